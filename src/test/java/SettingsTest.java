/*
 * Walks the settings tab: the cursor wraps between rows 1 and 6, fire on row 1 opens and closes
 * the message box, row 2 reopens the name box on the current name and switches gods, rows 3 to 5
 * toggle their settings and redraw, and row 6 ends the MIDlet.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class SettingsTest
{
	/** The pixels of the settings tab's row n (1..6). */
	static int[] row(int n)
	{
		// A row is a small plain system font line plus 3 pixels, the first 5 pixels below the
		// header.
		int h=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight()+3;
		int top=mydraw.headheight+5+(n-1)*h, w=M.I.getWidth();
		return Arrays.copyOfRange(Phone.pixels(), top*w, (top+h)*w);
	}

	@Test
	public void cursorCyclesAndFireRunsEachItem() throws Exception
	{
		// A second god whose file differs in hero name and note, so its fetch can be told apart.
		Phone.serve("Перун", Phone.sample("Добрыня", "Святогор", "Нашёл", "Потерял"));
		Phone.startOnSample();
		Phone.action(Canvas.LEFT);
		assertEquals(5, M.tabnum);
		Phone.action(Canvas.UP);
		assertEquals(6, mydraw.settingsvar);
		Phone.action(Canvas.DOWN);
		assertEquals(1, mydraw.settingsvar);

		Phone.action(Canvas.FIRE);
		assertEquals(-1, mydraw.msgactive);
		Phone.action(Canvas.FIRE);
		assertEquals(0, mydraw.msgactive);

		Phone.action(Canvas.DOWN);
		Phone.action(Canvas.FIRE);
		Phone.waitFor("the name box", () -> FW.fw.display.getCurrent()==FW.TB);
		assertEquals(Phone.SAMPLE, FW.TB.getString());
		Phone.enterName("Перун");
		Phone.waitFor("the new god's diary", () -> myfuncs.diary[0].startsWith("Потерял"));
		assertEquals("Святогор", myfuncs.xmlval[0]);
		assertEquals("Перун", mystorage.getname());
		// After the switch the new god's note is first and the second slot is empty.
		assertEquals("", myfuncs.diary[1]);

		Phone.action(Canvas.DOWN);
		for (int item=3; item<=5; item++)
		{
			int[] on=row(item);
			Phone.action(Canvas.FIRE);
			assertEquals(0, Phone.setting(item-1));
			assertFalse(Arrays.equals(on, row(item)));
			Phone.action(Canvas.FIRE);
			assertEquals(-1, Phone.setting(item-1));
			assertArrayEquals(on, row(item));
			Phone.action(Canvas.DOWN);
		}

		assertEquals(6, mydraw.settingsvar);
		Phone.action(Canvas.FIRE);
		Phone.waitFor("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet()!=FW.fw);
	}
}
