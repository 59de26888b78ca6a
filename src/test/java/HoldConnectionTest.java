/*
 * Checks that the held connection opens once at start, closes on fire at settings row 3 and
 * reopens on a second fire.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HoldConnectionTest
{
	@Test
	public void connectionOpensAtStartAndFollowsTheSetting() throws Exception
	{
		Phone.startOnSample();
		Phone.waitFor("the connection at start", () -> Phone.count(Phone.holdLog, "Hold: opened")==1);
		Phone.goToTab(5);
		// Two downs from the first row reach row 3.
		Phone.action(Canvas.DOWN);
		Phone.action(Canvas.DOWN);
		Phone.action(Canvas.FIRE);
		Phone.waitFor("the connection's close", () -> Phone.count(Phone.holdLog, "Hold: closed")==1);
		Phone.action(Canvas.FIRE);
		Phone.waitFor("the connection again", () -> Phone.count(Phone.holdLog, "Hold: opened")==2);
		assertEquals(1, Phone.count(Phone.holdLog, "Hold: closed"));
	}
}
