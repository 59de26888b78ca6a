/*
 * Checks that key '0' ends the loop thread, closes the held connection, ends the MIDlet and
 * cancels the timer.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.TimerTask;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void keyZeroCancelsTheTimerClosesTheConnectionAndEndsTheMIDlet() throws Exception
	{
		Phone.startOnSample();
		Phone.waitFor("the held connection", () -> Phone.holdLog.indexOf("Hold: opened")>=0);
		Thread loop=null;
		// The loop thread is the one with an M.mainloop frame in its stack.
		for (Thread t : Thread.getAllStackTraces().keySet())
			for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().equals("M")&&e.getMethodName().equals("mainloop")) loop=t;

		Phone.key('0');

		loop.join(5000);
		assertFalse(loop.isAlive());
		Phone.waitFor("the connection's close", () -> Phone.holdLog.indexOf("Hold: closed")>=0);
		assertNotSame(FW.fw, MIDletBridge.getCurrentMIDlet());
		try
		{
			// A cancelled Timer throws IllegalStateException on schedule, so getting past it fails
			// the test.
			Lib_timer.timer.schedule(new TimerTask() { public void run() { } }, 0);
			throw new AssertionError("the timer still runs");
		} catch (IllegalStateException cancelled) { }
	}
}
