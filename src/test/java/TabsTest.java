import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tabs 1 to 4 and the tab keys, on the sample god. The timer is cancelled after the first fetch,
 * so that the data that a test sets stays until it is drawn.
 */
public class TabsTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.startOnSample();
		Lib_timer.cancel();
	}

	/** Lines of text that start at the left margin, below the header: runs of ink 3 rows apart. */
	static int leftRows()
	{
		int[] rgb=Phone.pixels();
		int w=M.I.getWidth(), rows=0, blank=3;
		for (int y=mydraw.headheight; y<M.I.getHeight(); y++)
		{
			boolean ink=false;
			for (int x=5; x<15; x++) ink|=rgb[y*w+x]==0;
			if (ink&(blank>=3)) rows++;
			blank=ink ? 0 : blank+1;
		}
		return rows;
	}

	@Test
	public void infoTabShowsClanAndPetRowsOnlyWithThem() throws Exception
	{
		Phone.goToTab(1);
		assertEquals(13, leftRows());
		myfuncs.xmlval[23-1]="";
		M.drawtab();
		assertEquals(11, leftRows());
		myfuncs.xmlval[24-1]="";
		M.drawtab();
		assertEquals(8, leftRows());
		myfuncs.getxmlvalues(Phone.SAMPLE);
	}

	@Test
	public void statsTabFillsEachBarToItsShare() throws Exception
	{
		Phone.goToTab(2);
		int[] rgb=Phone.pixels();
		int w=M.I.getWidth();
		int[][] shares={ {41, 100}, {118, 140}, {75, 100}, {3, 27}, {64, 100} };
		int bar=0;
		for (int y=mydraw.headheight; y<M.I.getHeight()-1; y++)
		{
			if ((rgb[y*w+5]!=0)|(rgb[(y-1)*w+5]==0)) continue; // the top of a bar's frame
			int right=0;
			for (int x=5; x<w; x++) if ((rgb[(y+1)*w+x]>>16==0xFF)&((rgb[(y+1)*w+x]&0xFF)<0xC0)) right=x;
			assertEquals("bar "+(bar+1), (w-10)*shares[bar][0]/shares[bar][1]+4, right);
			bar++;
		}
		assertEquals(5, bar);
	}

	@Test
	public void diaryTabFollowsTheEndUntilScrolledByHand() throws Exception
	{
		for (int i=0; i<10; i++)
		{
			myfuncs.diary[i]="Запись номер "+i+": герой шёл по дороге и думал о том, как хорошо быть героем.";
			myfuncs.diarytime[i]="12:0"+i;
		}
		Phone.goToTab(3);
		int end=mydraw.scrollvar;
		assertTrue(end>0);
		assertTrue(mydraw.diaryvar<=M.I.getHeight());
		Phone.action(Canvas.UP);
		assertEquals(-1, M.manualscroll);
		assertEquals(end-50, mydraw.scrollvar);
		Phone.action(Canvas.DOWN);
		assertEquals(end, mydraw.scrollvar);
		Phone.key('1');
		assertEquals(0, mydraw.scrollvar);
		Phone.key('7');
		assertEquals(0, M.manualscroll);
		assertEquals(end, mydraw.scrollvar);
	}

	@Test
	public void questTabListsTheItemsOrNothing() throws Exception
	{
		Phone.goToTab(4);
		int withitems=leftRows();
		myfuncs.xmlval[8-1]="0";
		M.drawtab();
		// three item lines give way to the one "пока ничего"
		assertEquals(withitems-2, leftRows());
		myfuncs.xmlval[8-1]="3";
	}

	@Test
	public void leftAndRightCycleTheTabsAndResetScrollAndCursor()
	{
		Phone.goToTab(1);
		mydraw.scrollvar=100;
		mydraw.settingsvar=4;
		Phone.action(Canvas.RIGHT);
		assertEquals(2, M.tabnum);
		assertEquals(0, mydraw.scrollvar);
		assertEquals(1, mydraw.settingsvar);
		for (int tab : new int[] { 3, 4, 5, 1 })
		{
			Phone.action(Canvas.RIGHT);
			assertEquals(tab, M.tabnum);
		}
		Phone.action(Canvas.LEFT);
		assertEquals(5, M.tabnum);
		Phone.action(Canvas.LEFT);
		assertEquals(4, M.tabnum);
	}
}
