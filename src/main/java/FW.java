import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. Its first startApp creates the canvas M.T with its off-screen image and starts M's
 * loop on a thread; a later one (back from pause) changes nothing.
 */
public class FW extends MIDlet implements CommandListener
{
public static FW fw;
public static TextBox TB;
public static Displayable CD;
public static Command LC;
public static int MP;
public Display display;
public void startApp()
{
	if(display!=null) return;
	fw=this;
	display=Display.getDisplay(this);
	M.T=new M();
	M.I=Image.createImage(M.T.getWidth(), M.T.getHeight());
	M.G=M.I.getGraphics();
	CD=M.T;
	display.setCurrent(M.T);
	new Thread(M.T).start();
}
public void pauseApp() { }
public void destroyApp(boolean unconditional) { notifyDestroyed(); }
/**
 * Stores the command for mystorage.nameinput, which polls LC.
 */
public void commandAction(Command c, Displayable d) { LC=c; }
}
