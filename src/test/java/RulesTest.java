/*
 * Runs the program up to the first fetch and cancels the timer, so no later fetch overwrites the
 * fields a test sets. Records 2 to 4 read as on (-1) unless they hold "disabled", and each change
 * writes the other of "enabled" and "disabled".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The settings' on/off rule and the events' thresholds, in the running program, its timer cancelled. */
public class RulesTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.startOnSample();
		Lib_timer.cancel();
	}

	static void change(int record) throws Exception
	{
		if (record==2) mystorage.changeholdconnection();
		if (record==3) mystorage.changeeventvibro();
		if (record==4) mystorage.changeeventsound();
	}

	@Test
	public void onlyDisabledTurnsASettingOffAndChangeFlipsIt() throws Exception
	{
		for (int record=2; record<=4; record++)
		{
			Lib_rms.savestring(mystorage.rs, "", record);
			assertEquals(-1, Phone.setting(record));
			Lib_rms.savestring(mystorage.rs, "что-то", record);
			assertEquals(-1, Phone.setting(record));
			Lib_rms.savestring(mystorage.rs, "disabled", record);
			assertEquals(0, Phone.setting(record));
			change(record);
			assertEquals("enabled", Lib_rms.loadstring(mystorage.rs, record));
			assertEquals(-1, Phone.setting(record));
			change(record);
			assertEquals("disabled", Lib_rms.loadstring(mystorage.rs, record));
		}
	}

	/** Whether a message pops up when field (1-based) goes from before to now, the rest quiet. */
	static boolean fires(int field, String before, String now) throws Exception
	{
		// Quiet values for the first 22 fields: 2 non-empty, 5 at 5, 6 at 50, 12 at 10, 14 and 22
		// false.
		String[] quiet={ "", "g", "", "", "5", "50", "", "", "", "", "", "10", "", "false", "", "", "", "", "", "", "", "false" };
		System.arraycopy(quiet, 0, myfuncs.xmlval, 0, quiet.length);
		myfuncs.xmlval[field-1]=before;
		M.checkevents(-1);
		myfuncs.xmlval[field-1]=now;
		// Clearing msgactive after the baseline check leaves only the second check's message to
		// count.
		mydraw.msgactive=0;
		M.checkevents(0);
		return mydraw.msgactive==-1;
	}

	@Test
	public void eventsFireOnCrossingTheirThresholds() throws Exception
	{
		assertFalse(fires(6, "50", "50"));
		assertTrue("stale", fires(14, "false", "true"));
		assertTrue("fetch error", fires(2, "g", ""));
		assertTrue("no operational data", fires(6, "50", ""));
		// Health crossing below 20 fires; falling further, 19 to 15, stays quiet.
		assertTrue("low health", fires(6, "20", "19"));
		assertFalse(fires(6, "19", "15"));
		// Reaching 0 fires, staying at 0 does not.
		assertTrue("death", fires(6, "5", "0"));
		assertFalse(fires(6, "0", "0"));
		assertTrue("level", fires(5, "5", "6"));
		// A level after an empty one does not fire.
		assertFalse(fires(5, "", "6"));
		// Quest progress reaching 100 fires once.
		assertTrue("quest", fires(12, "99", "100"));
		assertFalse(fires(12, "100", "100"));
		assertTrue("arena", fires(22, "false", "true"));
		assertFalse(fires(22, "true", "true"));
	}
}
