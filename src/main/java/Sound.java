import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * One sound at a time: load(resource, mime) creates the player, closing the one before,
 * setloopcount(count) sets its loop count and play() starts it.
 */
public class Sound
{
	static Player player;
public static void load(String resource, String mime) throws Exception
{
	if (player!=null) player.close();
	player=Manager.createPlayer(Sound.class.getResourceAsStream(resource), mime);
}
public static void setloopcount(int count) throws Exception
{
	player.setLoopCount(count);
}
public static void play() throws Exception
{
	player.start();
}
}
