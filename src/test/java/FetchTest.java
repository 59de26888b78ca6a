/*
 * Checks the first fetch: the request for the sample god, its name percent-encoded as UTF-8 and
 * answered 200, the parsed fields, the inventory and the first diary note with an hh:mm time.
 * After the served file changes, the next timed fetch must come more than 20 seconds later and add
 * the new note after the old.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FetchTest
{
	@Test
	public void fetchesTheHeroEvery30SecondsAndKeepsTheDiary() throws Exception
	{
		Phone.startOnSample();
		assertTrue(Phone.apiLog.toString(), Phone.apiLog.indexOf(
			"GET http://godville.net/gods/api/%d0%93%d1%80%d0%be%d0%bc%d0%be%d0%b2%d0%b5%d1%80%d0%b6%d0%b5%d1%86.xml 200")>=0);
		String[] expected={ "Добрыня", Phone.SAMPLE, "male", "около 300", "27", "118", "140", "3", "27",
			"Вперёд, к славе!", "рекрут", "64", "41", "false", "75", "добродушный",
			"собрать коллекцию ржавых подков", "312", "Нашёл на обочине старую подкову. Говорят, к удаче.",
			"", "42", "false", "Странники Севера", "Шарик", "ёжик", "3" };
		for (int i=0; i<expected.length; i++) assertEquals("field "+(i+1), expected[i], myfuncs.xmlval[i]);
		assertEquals("старая подкова", myfuncs.inventory[0]);
		assertEquals("банка с кузнечиками", myfuncs.inventory[2]);
		assertEquals(expected[18], myfuncs.diary[0]);
		assertTrue(myfuncs.diarytime[0].matches("\\d\\d:\\d\\d"));

		Phone.serve(Phone.SAMPLE, Phone.sample("Нашёл на обочине", "Обронил в канаве"));
		long start=System.currentTimeMillis();
		// The 35-second wait allows for one 30-second period plus slack.
		Phone.waitFor("the next fetch", () -> !myfuncs.diary[1].equals(""), 35000);
		assertTrue(System.currentTimeMillis()-start>20000);
		assertEquals("Обронил в канаве старую подкову. Говорят, к удаче.", myfuncs.diary[1]);
		assertEquals(expected[18], myfuncs.diary[0]);
	}
}
