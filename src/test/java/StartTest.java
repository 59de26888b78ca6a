/*
 * Checks a first start: the titled name box appears, the entered name is stored as UTF-8 in record
 * 1 of the program's store, and the canvas shows tab 1 with the fetched hero and a drawn header.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest
{
	@Test
	public void firstStartAsksTheNameStoresItAndShowsTabOne() throws Exception
	{
		Phone.serve(Phone.SAMPLE, Phone.sample());
		Phone.start();
		Phone.waitFor("the name box", () -> (FW.TB!=null)&&(FW.fw.display.getCurrent()==FW.TB));
		assertEquals("Введите имя бога", FW.TB.getTitle());
		Phone.enterName(Phone.SAMPLE);
		assertEquals(Phone.SAMPLE, new String(RecordStore.openRecordStore("JGodville", false).getRecord(1), "UTF-8"));
		assertEquals(M.T, FW.fw.display.getCurrent());
		assertEquals(1, M.tabnum);
		assertEquals("Добрыня", myfuncs.xmlval[0]);
		// the header is drawn over the light background
		assertNotEquals(0xE6E6E6, Phone.pixels()[M.I.getWidth()/2]);
	}
}
