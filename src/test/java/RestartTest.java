import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.nio.file.Files;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** With MicroEmulator's file record store in a home of the test's own, as start.sh keeps it. */
public class RestartTest
{
	@Test
	public void nameAndSettingsOutlastARestart() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		Phone.serve(Phone.SAMPLE, Phone.sample());
		Phone.start("--rms", "file");
		Phone.enterName(Phone.SAMPLE);
		Phone.goToTab(5);
		Phone.action(Canvas.DOWN);
		for (int item=3; item<=5; item++)
		{
			Phone.action(Canvas.DOWN);
			Phone.action(Canvas.FIRE);
		}
		Phone.key('0');
		FW first=FW.fw;
		Phone.waitFor("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet()!=first);

		M.ready=0; // still set by the first run, until the new one's M.mainloop clears it
		Phone.start("--rms", "file");
		Phone.waitFor("the first fetch, with no name box", () -> M.ready!=0);
		Phone.pause(1000); // time for a connection that should not open
		assertNotSame(first, FW.fw);
		assertEquals(Phone.SAMPLE, mystorage.getname());
		assertEquals(0, mystorage.getholdconnection());
		assertEquals(0, mystorage.geteventvibro());
		assertEquals(0, mystorage.geteventsound());
		assertEquals(1, Phone.count(Phone.holdLog, "Hold: opened"));
	}
}
