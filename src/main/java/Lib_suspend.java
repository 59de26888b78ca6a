import javax.microedition.lcdui.Display;

public class Lib_suspend
{
/**
 * Passing null to setCurrent asks the device to background the application; FW.MP is set even if
 * that throws.
 */
public static void start() // приостанавливает работу и выключает экранный режим
{
	try
	{
		Display.getDisplay(FW.fw).setCurrent(null);
	} catch (Exception e) { }
	FW.MP=-1;
}
public static void finish() // возобновляет работу и включает экранный режим
{
	FW.CD=FW.fw.display.getCurrent();
	Display.getDisplay(FW.fw).setCurrent(FW.CD);
	M.T.repaint();
	M.T.serviceRepaints();
	FW.MP=0;
}
}
