import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * One sound at a time: a(resource, mime) creates the player, closing the one before, a(count)
 * sets its loop count and a() starts it.
 */
public class P
{
	static Player player;
public static void a(String resource, String mime) throws Exception
{
	if (player!=null) player.close();
	player=Manager.createPlayer(P.class.getResourceAsStream(resource), mime);
}
public static void a(int count) throws Exception
{
	player.setLoopCount(count);
}
public static void a() throws Exception
{
	player.start();
}
}
