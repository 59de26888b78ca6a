/*
 * Covers URL encoding, numeric character references, the diary's ten-note window, the tag-by-tag
 * XML reader and lookup of elements by exact name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that a fetch rests on. */
public class ParsingTest
{
	@Test
	public void urlencodeWritesEveryUtf8ByteAsHex() throws Exception
	{
		// Every byte, ASCII too, becomes % and two lowercase hex digits: space is %20 and 1 is
		// %31.
		assertEquals("%d0%91%d0%be%d0%b3%20%31", myfuncs.urlencode("Бог 1"));
		assertEquals("", myfuncs.urlencode(""));
	}

	@Test
	public void html2unicodeDecodesOneToFourDigitCodes() throws Exception
	{
		assertEquals("Абв", myfuncs.html2unicode("&#1040;бв"));
		assertEquals("xAy\t", myfuncs.html2unicode("x&#65;y&#9;"));
		// An ampersand not followed by # and digits stays as it is.
		assertEquals("a & b", myfuncs.html2unicode("a & b"));
		assertEquals("", myfuncs.html2unicode(""));
	}

	@Test
	public void diaryKeepsTheLastTenNotesOnce() throws Exception
	{
		myfuncs.cleanvars();
		for (int i=1; i<=12; i++)
		{
			// Field 19 holds the latest note; calling getdiary twice with it must add it once.
			myfuncs.xmlval[19-1]="note "+i;
			myfuncs.getdiary();
			myfuncs.getdiary();
		}
		for (int i=0; i<10; i++)
		{
			// Notes 1 and 2 drop out, leaving 3 to 12, oldest first.
			assertEquals("note "+(i+3), myfuncs.diary[i]);
			assertTrue(myfuncs.diarytime[i].matches("\\d\\d:\\d\\d"));
		}
	}

	@Test
	public void xmlParserReadsTagsTextCommentsAndAttributes()
	{
		Lib_xml2.load("<a x=\"1 2\" y=\"z\">text</a><!-- c --><b/><c v=\"1 2\"/>");
		// read gives 1 for each item and 0 at the end.
		assertEquals(1, Lib_xml2.read());
		assertEquals("a", Lib_xml2.name());
		assertEquals("1 2", Lib_xml2.attr("x"));
		assertEquals("z", Lib_xml2.attr("y"));
		assertEquals("", Lib_xml2.attr("q"));
		Lib_xml2.read();
		assertEquals("#TEXT", Lib_xml2.name());
		assertEquals("text", Lib_xml2.attr("value"));
		Lib_xml2.read();
		assertEquals("/a", Lib_xml2.name());
		Lib_xml2.read();
		assertEquals("#COMMENT", Lib_xml2.name());
		assertEquals(" c ", Lib_xml2.attr("value"));
		Lib_xml2.read();
		// A self-closing tag keeps its slash in the name.
		assertEquals("b/", Lib_xml2.name());
		Lib_xml2.read();
		assertEquals("1 2", Lib_xml2.attr("v"));
		assertEquals(0, Lib_xml2.read());
	}

	@Test
	public void readxmlTakesTheFirstElementOfTheExactName() throws Exception
	{
		String xml="<hero><pet_name>Шарик</pet_name><name>&#1040;ня</name><name>Б</name><clan></clan></hero>";
		// pet_name must not match name, and only the first name counts, decoded.
		assertEquals("Аня", myfuncs.readxml("name", xml));
		assertEquals("", myfuncs.readxml("clan", xml));
		assertEquals("", myfuncs.readxml("motto", xml));
		myfuncs.readxmlinventory("<inventory><item>&#1089;ыр</item><item>нож</item></inventory>");
		assertEquals("сыр", myfuncs.inventory[0]);
		assertEquals("нож", myfuncs.inventory[1]);
	}
}
