import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class M extends GameCanvas implements Runnable
{
public static Random RNG;
public static Image I;
public static M T;
public static Graphics G;
public static int KC,KP;
public static int mykey, empty, appexit, manualscroll, mykeypressed, oldhealth, oldquest, ready, tabnum;
public static String oldarena, oldlevel;
public void paint(Graphics g) { g.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT); }
/**
 * Any exception from mainloop ends the loop silently and skips destroyApp.
 */
public void run() { try { mainloop(); } catch (Exception e) { } }
public M()
{
	super(false);
	setFullScreenMode(true);
}
/**
 * KC holds the last press until the loop consumes it; KP stays nonzero only while a key is held.
 */
public void keyPressed(int KCC) { KC=KCC; KP=KCC; }
public void keyReleased(int KCC) { KP=0; }
public static void onerror(int a,String b,String c, int d) throws Exception { }

public static void drawtab() throws Exception
{
	if(tabnum!=3) manualscroll=0;
	if(tabnum==1) { mydraw.drawclear(); mydraw.drawinfo(); mydraw.drawheader("Общее инфо [1/5]"); T.repaint(); T.serviceRepaints(); }
	if(tabnum==2) { mydraw.drawclear(); mydraw.drawstats(); mydraw.drawheader("Статистика [2/5]"); T.repaint(); T.serviceRepaints(); }
	if(tabnum==3)
	{
		// без ручной прокрутки дневник прокручивается до конца
		if(manualscroll==0)
		{ 
			// Measures the diary at scroll 0, then scrolls in 50-pixel steps until it fits the
			// image. For example, dvar 420 and height 320 give scrollvar 100.
			mydraw.scrollvar=0; mydraw.drawdiary(); int dvar=mydraw.diaryvar;
			while(mydraw.diaryvar>I.getHeight()) { mydraw.scrollvar+=50; mydraw.diaryvar=dvar-mydraw.scrollvar; }
		}
		mydraw.drawclear(); mydraw.drawdiary(); mydraw.drawheader("Дневник [3/5]"); T.repaint(); T.serviceRepaints();
	}
	if(tabnum==4) { mydraw.drawclear(); mydraw.drawquestanditems(); mydraw.drawheader("Дело и вещи [4/5]"); T.repaint(); T.serviceRepaints(); }
	if(tabnum==5) { mydraw.drawclear(); mydraw.drawsettings(); mydraw.drawheader("Настройки [5/5]"); T.repaint(); T.serviceRepaints(); }
}

/**
 * A nonzero init snapshots health, quest, arena and level. A zero init compares current values
 * with that snapshot and reports threshold crossings; a level change is skipped while the stored
 * level is "". Each xmlval index is written as a 1-based position minus 1.
 */
public static void checkevents(int init) throws Exception
{
	if(init!=0) { oldhealth=S.parseInt(myfuncs.xmlval[6-1]); oldquest=S.parseInt(myfuncs.xmlval[12-1]); String arena=myfuncs.xmlval[22-1];oldarena=new String(arena); String oldlvl=myfuncs.xmlval[5-1];oldlevel=new String(oldlvl); }
	else
	{
		if(myfuncs.xmlval[14-1].compareTo("true")==0) { mydraw.drawmessage("Внимание, данные устарели! Зайдите в игру с браузера, чтобы информация обновилась."); }
		if(myfuncs.xmlval[2-1].compareTo("")==0) { mydraw.drawmessage("Ошибка получения данных. Проверьте имя бога и связь с интернетом."); }
		else if(myfuncs.xmlval[6-1].compareTo("")==0) { mydraw.drawmessage("Ошибка получения оперативных данных! Поставьте галочку \"Оперативные данные в API\" в настройках вашего профиля."); }
		if((oldhealth>=20)&(S.parseInt(myfuncs.xmlval[6-1])<20)) { mydraw.drawmessage("У вашего героя менее 20 пунктов здоровья!"); }
		if((oldhealth>0)&(S.parseInt(myfuncs.xmlval[6-1])==0)) { mydraw.drawmessage("Похоже, что герой умер =("); }
		if((oldlevel.compareTo(myfuncs.xmlval[5-1])!=0)&(oldlevel.compareTo("")!=0)) { mydraw.drawmessage("Получен новый уровень!"); }
		if((oldquest<100)&(S.parseInt(myfuncs.xmlval[12-1])==100)) { mydraw.drawmessage("Герой выполнил квест!"); }
		if((oldarena.compareTo("false")==0)&(myfuncs.xmlval[22-1].compareTo("true")==0)) { mydraw.drawmessage("Внимание, ваш герой сражается на арене!"); }
	}
}
/**
 * Snapshot before fetching and compare after, so each tick reports only changes since the previous
 * tick. Setting ready enables key handling in mainloop.
 */
public static void on_timer() throws Exception
{
	checkevents(-1);
	myfuncs.getxmlvalues(mystorage.getname());
	myfuncs.getdiary();
	if(mydraw.msgactive!=-1) drawtab();
	checkevents(0);
	ready=-1;
}
public static void startholdconnection(int cmd) throws Exception
{
	if(cmd!=0) { Lib_binsock.debug_register(0); Lib_binsock.enable_debug(-1);
	empty=Lib_binsock.open("socket://server4.operamini.com:1080"); }
	else Lib_binsock.close();
}
/**
 * Item 3 toggles the stored setting, then opens or closes the connection to match its new value.
 */
public static void changesettings() throws Exception
{
	if(mydraw.settingsvar==1) mydraw.drawmessage("JGodville 1.3 - следилка для Godville.net. Автор - ExampleDev (aka Тестовый Автор).");
	if(mydraw.settingsvar==2) { mystorage.nameinput(); on_timer(); }
	if(mydraw.settingsvar==3)
	{
		mystorage.changeholdconnection(); drawtab();
		if(mystorage.getholdconnection()==-1) startholdconnection(-1);
		else startholdconnection(0);
	}
	if(mydraw.settingsvar==4) { mystorage.changeeventvibro(); drawtab(); }
	if(mydraw.settingsvar==5) { mystorage.changeeventsound(); drawtab(); }
	if(mydraw.settingsvar==6) appexit=-1;
}
public static void mainloop() throws Exception
{
	RNG=new Random();
	KC=0;KP=0;tabnum=0;M.mykey=0;mykeypressed=0;empty=0;oldhealth=0;oldquest=0;ready=0;appexit=0;manualscroll=0;
	oldarena=new String(); oldlevel=new String();
	mystorage.openrms();
	if(mystorage.getname().compareTo("")==0) mystorage.nameinput();

	ready=0;appexit=0;tabnum=1;oldhealth=0;oldarena=new String("false");mydraw.settingsvar=1;
	
	mydraw.drawclear(); mydraw.drawheader("Загрузка..."); T.repaint(); T.serviceRepaints();
	
	Lib_text2.init();
	mydraw.scrollvar=0;
	Lib_timer.schedule(0, 30000);
	if(mystorage.getholdconnection()!=0) startholdconnection(-1);
	while (true)
	{
		// KC is read and cleared once per 100 ms pass, so several presses between passes collapse
		// into the last one.
		M.mykey=KC; KC=0; mykeypressed=KP;
		if(ready!=0)
		{
			if(mydraw.msgactive==0)
			{
				// LEFT and RIGHT cycle through tabs 1..5 and reset the scroll and settings cursor.
				if((M.mykey!=0?T.getGameAction(M.mykey):0)==Canvas.LEFT) { mydraw.scrollvar=0; mydraw.settingsvar=1; if(tabnum>1) tabnum--; else tabnum=5; drawtab(); }
				if((M.mykey!=0?T.getGameAction(M.mykey):0)==Canvas.RIGHT) { mydraw.scrollvar=0; mydraw.settingsvar=1; if(tabnum<5) tabnum++; else tabnum=1; drawtab(); }
				// On tab 5, UP and DOWN cycle the settings cursor over 1..6; elsewhere they scroll
				// in 50-pixel steps. Any vertical move on tab 3 turns off auto-scroll to the diary
				// end.
				if((M.mykey!=0?T.getGameAction(M.mykey):0)==Canvas.UP) { if(tabnum==3) manualscroll=-1; if((tabnum!=5)&(mydraw.scrollvar>0)) mydraw.scrollvar-=50; else { if(mydraw.settingsvar>1) mydraw.settingsvar--; else if(mydraw.settingsvar==1) mydraw.settingsvar=6; } drawtab(); }
				if((M.mykey!=0?T.getGameAction(M.mykey):0)==Canvas.DOWN) { if(tabnum==3) manualscroll=-1; if(tabnum!=5) mydraw.scrollvar+=50; else { if(mydraw.settingsvar<6) mydraw.settingsvar++; else if(mydraw.settingsvar==6) mydraw.settingsvar=1; } drawtab(); }
				// Key codes equal the digit characters: 49 is '1' (top, manual scroll) and 55 is
				// '7' (back to auto-scroll).
				if(M.mykey==Canvas.KEY_NUM1) { manualscroll=-1; mydraw.scrollvar=0; drawtab(); }
				if(M.mykey==Canvas.KEY_NUM7) { manualscroll=0; drawtab(); }
			}
			if((M.mykey!=0?T.getGameAction(M.mykey):0)==Canvas.FIRE) { if(mydraw.msgactive==-1) { mydraw.msgactive=0; drawtab(); } else if(tabnum==5) changesettings();}
			if(M.mykey==-11) Lib_suspend.start();
		}
		Thread.sleep(100);
		// Key '0' (48) or settings item 6 ends the loop; the timer and connection are closed
		// before destroyApp.
		if((M.mykey==Canvas.KEY_NUM0)|(appexit!=0)) break;
	}
	Lib_timer.cancel();
	if(mystorage.getholdconnection()!=0) startholdconnection(0);
	FW.fw.destroyApp(true);
}
}
