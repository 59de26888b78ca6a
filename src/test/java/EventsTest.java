/*
 * Checks that low health at a timed fetch, while the program is put aside, pops up the message box
 * with its sound and brings the program back, and that fire closes the box.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class EventsTest
{
	/** Whether the message box's left edge stands in the image. */
	static boolean boxShown()
	{
		int[] rgb=Phone.pixels();
		// Shown means column 20 is black in every row but the top and bottom 40.
		for (int y=40; y<M.I.getHeight()-40; y++) if (rgb[y*M.I.getWidth()+20]!=0) return false;
		return true;
	}

	@Test
	public void lowHealthAtTheNextFetchPopsUpTheWarningAndBringsTheProgramBack() throws Exception
	{
		Phone.startOnSample();
		assertEquals(0, mydraw.msgactive);
		Phone.key(-11);
		Phone.serve(Phone.SAMPLE, Phone.sample("<health>118<", "<health>15<"));
		Phone.waitFor("the next fetch's warning and its sound", () -> Sound.player!=null, 35000);
		assertEquals(-1, mydraw.msgactive);
		assertTrue(boxShown());
		assertEquals(0, FW.MP);
		Phone.action(Canvas.FIRE);
		assertEquals(0, mydraw.msgactive);
		assertFalse(boxShown());
	}
}
