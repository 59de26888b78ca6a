import java.util.Timer;
import java.util.TimerTask;

/**
 * Calls M.on_timer after delay ms and then every period ms on a thread of its own; an exception
 * ends only that tick.
 */
public class Lib_timer
{
	static Timer timer;
public static void schedule(int delay, int period)
{
	timer=new Timer();
	timer.schedule(new TimerTask()
	{
		public void run()
		{
			try
			{
				M.on_timer();
			} catch (Exception e) { }
		}
	}, delay, period);
}
public static void cancel()
{
	if (timer!=null) timer.cancel();
}
}
