/*
 * Vibrates the phone ms milliseconds through the display of FW.fw.
 */
import javax.microedition.lcdui.Display;

public class Lib_vibra
{
public static void vibrate(int ms)
{
	Display.getDisplay(FW.fw).vibrate(ms);
}
}
