/*
 * Draws the app's screens: a grey background, a gradient title bar, a modal message box with an OK
 * button, and progress bars, plus the settings, diary, quest/inventory, stats and info pages. The
 * pages share static state: drawheader sets headheight and each page starts its first row at
 * headheight+5, so the header must be drawn first in a frame. scrollvar shifts the diary, quest,
 * stats and info pages upward, and settingsvar picks the bold settings row. Page data is read from
 * myfuncs.xmlval, indexed as the one-based field number minus one, and from myfuncs.diary,
 * diarytime and inventory. Toggle settings come from mystorage.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class mydraw {
    
    /**
     * Set only by drawdiary to the screen y just past the last diary entry, with the scroll offset
     * already subtracted.
     */
    public static int diaryvar = 0;
    /**
     * Subtracted from the start y of the diary, quest, stats and info pages, so a larger value
     * moves their content further up; the settings page ignores it.
     */
    public static int scrollvar = 0;
    /**
     * drawmessage sets this to -1 once the box has been pushed to the screen; nothing in this
     * class resets it.
     */
    public static int msgactive = 0;
    /**
     * Stays 0 until drawheader runs, so a page drawn before any header starts at y=5.
     */
    public static int headheight = 0;
    public static int settingsvar = 0;
        
    /**
     * Uses the same light grey (230,230,230) as the message box fill.
     */
    public static void drawclear() throws Exception{
        M.G.setColor(230, 230, 230);
        M.G.fillRect(0, 0, M.I.getWidth(), M.I.getHeight());
    }
    
    /**
     * Leaves the bold medium font selected afterwards, so later text must set its own font.
     * Centring example: screen width 240 and title width 100 give x=70, and the title is drawn 3
     * px further left at 67.
     */
    public static void drawheader(String title) throws Exception{
        int x, y;
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        // Bar height is the font height plus 3 px of padding above and below the title, which is
        // drawn at y=3.
        headheight = M.G.getFont().getHeight() + 6;
        Lib_gradient.drawgradient(0x404040, 0x1F1F1F, 0,0,M.I.getWidth(), headheight);
        M.G.setColor(255,255,255);
        x = (M.I.getWidth() - M.G.getFont().stringWidth(title))/2;
        y = 3;
        M.G.drawString(title, x-3,y, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     * Shows the box and calls the next steps in this order: outline, button, wrapped text, forced
     * repaint, then msgactive and the optional sound and vibration.
     */
    public static void drawmessage(String txt) throws Exception{
        int i = 0, w = 0, h = 0, x = 0, y = 0, rw = 0, rh = 0;
        M.G.setColor(230, 230, 230);
        // The box is inset 20 px from the left and right and 40 px from the top and bottom.
        M.G.fillRect(20, 40, M.I.getWidth()-40, M.I.getHeight()-80);
        M.G.setColor(0,0,0);
        M.G.drawRect(20, 40, M.I.getWidth()-40, M.I.getHeight()-80);
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        // The button is the "OK" width plus 10. For example, a label 20 px wide on a 240 px screen
        // gives w=30 and x=105, and y sits h+50 above the bottom edge.
        w  = M.G.getFont().stringWidth("OK");
        w += 10; h = M.G.getFont().getHeight();
        x = (M.I.getWidth()-w)/2;
        y = M.I.getHeight()-h-50;
        rw = w;
        rh = h+6;
        Lib_gradient.drawgradient(0x404040, 0x1F1F1F,x, y, (M.I.getWidth()+w)/2, rh);
        M.G.setColor(0,0,0);
        M.G.drawRect(x, y, rw, rh);
        M.G.setColor(255,255,255);
        // The label x is (width-w+h/2)/2. With width 240, w 30 and h 16 this gives 109. y is 3 px
        // below the button top.
        M.G.drawString("OK", (M.I.getWidth()-w+h/2)/2, M.I.getHeight()-h + 3-50, Graphics.TOP | Graphics.LEFT);
        M.G.setColor(0,0,0);
        // Wraps the text inside the box with a 5 px margin on every side, using the button font
        // height h as the line height.
        Lib_text2.set_text_par(20+5, 40+5, M.I.getWidth()-40-10, M.I.getHeight()-80-10, h, Font.SIZE_MEDIUM, Font.STYLE_PLAIN, Font.FACE_SYSTEM, txt);
        Lib_text2.draw_mult_str();
        // repaint followed by serviceRepaints makes the finished box reach the screen before the
        // sound and vibration calls below run.
        M.T.repaint();
        M.T.serviceRepaints();
        msgactive = -1;
        Lib_suspend.finish();
        // Any nonzero stored value triggers the sound, and the file is reloaded from resources on
        // each message. The settings page shows a toggle as on only when the value is -1.
        if(mystorage.geteventsound() != 0){
            Sound.load("/event.mp3", "audio/mpeg");
            Sound.setloopcount(1);
            Sound.play();
        }
        if(mystorage.geteventvibro() != 0){
            Lib_vibra.vibrate(350);
        }
    }
    
    /**
     * The gradient fill is drawn first so that the outline and label are painted over it. When pos
     * exceeds max the fill spills past the outline: width 100, max 100 and pos 150 give 154.
     */
    public static void drawprogress(String txt, int x, int y, int width, int height, int max, int pos, int color1, int color2) throws Exception{
        int w = 0;
        // No bar is drawn when pos is
        // 0 or less. The bar width is width*pos/max+4: width 100, max 100 and pos 30 give 34. With
        // max 0 and pos above 0 the division throws ArithmeticException.
        if(pos > 0){
            Lib_gradient.drawgradient( color1, color2,x, y, width*pos/max+4, height);
        }
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        M.G.setColor(0,0,0);
        M.G.drawRect(x, y, width, height);
        // Centres the label inside the outline. Width 200 and text width 60 put it at x+70, 3 px
        // below the top.
        w = M.G.getFont().stringWidth(txt);
        M.G.drawString(txt, x+(width-w)/2, y+3, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     * Draws six centred rows spaced by the small font height plus 3, starting at headheight+5.
     * Toggle rows read their stored value each time they are drawn.
     */
    public static void drawsettings() throws Exception{
        int x = 0, y = 0, h = 0;
        String aboutinapp = new String();
        String byefromgame = new String();
        String changegodname = new String();
        String holdconnection = new String();
        String eventvibra = new String();
        String eventsound = new String();
        
        // the selected item is drawn bold
        int about = Font.STYLE_PLAIN, changename = Font.STYLE_PLAIN, doholdconnection = Font.STYLE_PLAIN,
            doeventvibra = Font.STYLE_PLAIN, doeventsound = Font.STYLE_PLAIN, doexit = Font.STYLE_PLAIN;
        
        // Each flag is
        // passed straight in as the font style. Values 1 to 6 follow the drawing order of the
        // rows, and any other value leaves every row plain.
        if(settingsvar == 1){ about = Font.STYLE_BOLD; }
        if(settingsvar == 2){ changename = Font.STYLE_BOLD; }
        if(settingsvar == 3){ doholdconnection = Font.STYLE_BOLD; }
        if(settingsvar == 4){ doeventvibra = Font.STYLE_BOLD; }
        if(settingsvar == 5){ doeventsound = Font.STYLE_BOLD; }
        if(settingsvar == 6){ doexit = Font.STYLE_BOLD; }
        
        M.G.setColor(0, 0, 0);
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // The spacing is measured with the plain font before any row sets its own style, so bold
        // and plain rows are spaced alike.
        h = M.G.getFont().getHeight()+3;
        y = headheight+5;
        
        aboutinapp = new String("О программе");
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, about, Font.SIZE_SMALL));
        M.G.drawString(aboutinapp, (M.I.getWidth() - M.G.getFont().stringWidth(aboutinapp))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        changegodname = new String("Сменить имя бога");
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, changename, Font.SIZE_SMALL));
        M.G.drawString(changegodname, (M.I.getWidth() - M.G.getFont().stringWidth(changegodname))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        // Only -1 shows the on label; every other stored value shows off. The same rule applies to
        // the vibration and sound rows below.
        if(mystorage.getholdconnection() == -1){
            holdconnection = new String("Держать соед. [вкл]");
        }else{
            holdconnection = new String("Держать соед. [выкл]");
        }
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, doholdconnection, Font.SIZE_SMALL));
        M.G.drawString(holdconnection, (M.I.getWidth() - M.G.getFont().stringWidth(holdconnection))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        
        if(mystorage.geteventvibro() == -1){
            eventvibra = new String("Вибро в событиях [вкл]");
        }else{
            eventvibra = new String("Вибро в событиях [выкл]");
        }
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, doeventvibra, Font.SIZE_SMALL));
        M.G.drawString(eventvibra, (M.I.getWidth() - M.G.getFont().stringWidth(eventvibra))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        if(mystorage.geteventsound() == -1){
            eventsound = new String("Звук в событиях [вкл]");
        }else{
            eventsound = new String("Звук в событиях [выкл]");
        }
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, doeventsound, Font.SIZE_SMALL));
        M.G.drawString(eventsound, (M.I.getWidth() - M.G.getFont().stringWidth(eventsound))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        byefromgame = new String("Выход");
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, doexit, Font.SIZE_SMALL));
        M.G.drawString(byefromgame, (M.I.getWidth() - M.G.getFont().stringWidth(byefromgame))/2, y, Graphics.TOP | Graphics.LEFT);
        y += h;
    } 
    
    
    /**
     * Draws up to ten entries. Each is a bold time stamp in brackets, followed by its text wrapped
     * to the screen width less 5 px on each side.
     */
    public static void drawdiary() throws Exception{
        int x = 0, y = 0, h = 0;
        M.G.setColor(0, 0, 0);
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        
        h = M.G.getFont().getHeight();
        y = headheight+5;
        y = y-scrollvar;
        int i = 1;
        // stops at the first empty entry
        while(10 >= i && myfuncs.diary[i-1].compareTo("") != 0){
            M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            M.G.drawString(new String(""+'['+myfuncs.diarytime[i-1]+']'), 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            // The box height of 1000 lets long entries wrap over many lines. The return value of
            // draw_mult_str is used as a line count: 3 lines at h=14 advance y by 45, including
            // the 3 px gap.
            Lib_text2.set_text_par(5, y, M.I.getWidth()-5-5, 1000, h, Font.SIZE_SMALL, Font.STYLE_PLAIN, Font.FACE_SYSTEM, myfuncs.diary[i-1]);
            y += h*Lib_text2.draw_mult_str()+3;
            i++;
        }
        diaryvar = y;
 
    }
    
    /**
     * The task text is field 17. The item count in field 8 controls the item list.
     */
    public static void drawquestanditems() throws Exception{
        int x = 0, y = 0, h = 0;
        M.G.setColor(0, 0, 0);
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        
        h = M.G.getFont().getHeight();
        y = headheight+5;
        y = y-scrollvar;
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        M.G.drawString("Задание:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        Lib_text2.set_text_par(5, y, M.I.getWidth()-5-5, 1000, h, Font.SIZE_SMALL, Font.STYLE_PLAIN, Font.FACE_SYSTEM, myfuncs.xmlval[17-1]);
        // Adds the wrapped height of the task text plus 3 px, then one more line as a gap before
        // the items heading.
        y += Lib_text2.draw_mult_str()*M.G.getFont().getHeight()+3 + h;
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        M.G.drawString("У героя можно найти:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // Only the exact string "0" shows the placeholder. Any other count walks myfuncs.inventory
        // from index 0, so the count must not exceed that array's length.
        if(myfuncs.xmlval[8-1].compareTo(String.valueOf('0'))==0){
            M.G.drawString("пока ничего", 5, y, Graphics.TOP | Graphics.LEFT);
        }else{
            int i = 1;
            while(S.parseInt(myfuncs.xmlval[8-1]) >= i){
                int width = M.I.getWidth()-5-5;
                String item = myfuncs.inventory[i-1];
                Lib_text2.set_text_par(5, y, width, 1000, h, Font.SIZE_SMALL, Font.STYLE_PLAIN, Font.FACE_SYSTEM, "- "+item);
                // Items are stacked directly with no extra gap; each one advances y by its wrapped
                // line count times the font height.
                y += Lib_text2.draw_mult_str()*M.G.getFont().getHeight();
                i++;
            }
        }
    }
    
    /**
     * Draws five bars in this order: level progress (field 13 out of 100), health (fields 6 and
     * 7), prana (field 15 out of 100), inventory (fields 8 and 9), and task progress (field 12 out
     * of 100).
     */
    public static void drawstats() throws Exception{
        
        int x = 0, y = 0, h = 0;
        int exp = 0, health = 0, maxhealth = 0, prana = 0, items = 0, maxitems = 0, quest = 0;
        String sex = new String();
        String text = new String();
        
        // h is measured with whatever font is selected when the method starts. After drawheader
        // that is bold medium, even though the bar labels are drawn in bold small.
        h = M.G.getFont().getHeight()+3;
        y = headheight+5;
        y = y - scrollvar;
        
        exp = S.parseInt(myfuncs.xmlval[13-1]);
        text = "Уровень "+myfuncs.xmlval[5-1];
        drawprogress(new String(text), 5, y, M.I.getWidth()-5-5, h, 100, exp, 0xFFE97F, 0xFFD800);
        y += h + 5;
        
        health    = S.parseInt(myfuncs.xmlval[6-1]);
        maxhealth = S.parseInt(myfuncs.xmlval[7-1]);
        text = new String("Здоровье ("+myfuncs.xmlval[6-1]+"/"+myfuncs.xmlval[7-1]+')');
        // A maximum of 0 in field 7 or field 9 makes drawprogress divide by zero whenever the
        // current value is above 0.
        drawprogress(new String(text), 5, y, M.I.getWidth()-5-5, h,maxhealth, health, 0xFFE97F, 0xFFD800);
        y += h + 5;
        
        prana = S.parseInt(myfuncs.xmlval[15-1]);
        text = "Прана "+myfuncs.xmlval[15-1];
        drawprogress(new String(text+'%'), 5, y, M.I.getWidth()-5-5, h, 100, prana, 0xFFE97F, 0xFFD800);
        y += h + 5;
        
        items    = S.parseInt(myfuncs.xmlval[8-1]);
        maxitems = S.parseInt(myfuncs.xmlval[9-1]);
        text = new String("Инвентарь ("+myfuncs.xmlval[8-1]+"/"+myfuncs.xmlval[9-1]+')');
        drawprogress(new String(text), 5, y, M.I.getWidth()-5-5, h, maxitems, items, 0xFFE97F, 0xFFD800);
        y += h + 5;
        
        quest = S.parseInt(myfuncs.xmlval[12-1]);
        text = "Задание "+myfuncs.xmlval[12-1];
        drawprogress(new String(text+'%'), 5, y, M.I.getWidth()-5-5, h, 100, quest, 0xFFE97F, 0xFFD800);
    }
    
    
    /**
     * Works in two passes: first the bold labels at x=5, then, with y reset, the plain values
     * right-aligned 5 px from the edge. Both passes must add rows in the same order and under the
     * same conditions, or the values drift off their labels.
     */
    public static void drawinfo() throws Exception{
        int x = 0, y = 0, h = 0, w = 0;
        M.G.setColor(0, 0, 0);
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        
        h = M.G.getFont().getHeight()+3;
        y = headheight+5 - scrollvar;
        M.G.drawString("Имя:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString("Пол:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString("Золото:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString("Девиз:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString("Характер:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        
        // An empty field 20 switches this row from the city name to the distance label. The value
        // pass shows field 21 with " шт" in that case.
        if(myfuncs.xmlval[20-1].length() == 0){
            M.G.drawString("Столбов от столицы:", 5, y, Graphics.TOP | Graphics.LEFT);
        }else{
            M.G.drawString("Город:", 5, y, Graphics.TOP | Graphics.LEFT);
        }
        
        y += h;
        M.G.drawString("Кирпичей для храма:", 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString("Сражается ли на арене:", 5, y, Graphics.TOP | Graphics.LEFT);
        
        // Clan rows appear only when field 23 is non-empty, and pet rows only when field 24 is
        // non-empty. Each block advances y before drawing so the arena row needs no trailing step.
        if(myfuncs.xmlval[23-1].length() > 0){
            y += h;
            M.G.drawString("Клан:", 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString("Положение:", 5, y, Graphics.TOP | Graphics.LEFT);
        }
        if(myfuncs.xmlval[24-1].length() > 0){
            y += h;
            M.G.drawString("Питомец:", 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString("Вид питомца:", 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString("Уровень питомца:", 5, y, Graphics.TOP | Graphics.LEFT);
        }
        
        M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        y = headheight+5 - scrollvar;
        
        // The name's room is measured against the plain width of the label word without its colon.
        // Screen 240 and a 25 px label leave 200 px. A wider name starts just after the label; a
        // narrower one is right-aligned.
        if(M.G.getFont().stringWidth(myfuncs.xmlval[1-1]) > M.I.getWidth()-(5 + M.G.getFont().stringWidth("Имя")+5)-5){
            M.G.drawString(myfuncs.xmlval[1-1], 5 + M.G.getFont().stringWidth("Имя")+5, y, Graphics.TOP | Graphics.LEFT);
        }else{
            M.G.drawString(myfuncs.xmlval[1-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[1-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        }
        y += h;
        
        // Only "male" and "female" print a value; any other value leaves the row blank, but y
        // still advances so the following rows stay aligned.
        if(myfuncs.xmlval[3-1].compareTo("male")==0){
            M.G.drawString("мужской", M.I.getWidth() - M.G.getFont().stringWidth("мужской") - 5, y, Graphics.TOP | Graphics.LEFT);
        }if(myfuncs.xmlval[3-1].compareTo("female")==0){
            M.G.drawString("женский", M.I.getWidth() - M.G.getFont().stringWidth("женский") - 5, y, Graphics.TOP | Graphics.LEFT);
        }
        y += h;
        M.G.drawString(myfuncs.xmlval[4-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[4-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString(myfuncs.xmlval[10-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[10-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        M.G.drawString(myfuncs.xmlval[16-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[16-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        if(myfuncs.xmlval[20-1].length() == 0){
            M.G.drawString(myfuncs.xmlval[21-1]+" шт", M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[21-1]+" шт") - 5, y, Graphics.TOP | Graphics.LEFT);
        }else{
            M.G.drawString(myfuncs.xmlval[20-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[20-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        }
        
        y += h;
        M.G.drawString(myfuncs.xmlval[18-1], M.I.getWidth() - M.G.getFont().stringWidth(myfuncs.xmlval[18-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        y += h;
        // Only the exact string "true" shows the yes answer; anything else, including an empty
        // value, shows no.
        if(myfuncs.xmlval[22-1].compareTo("true")==0){
            M.G.drawString("да", M.I.getWidth()-M.G.getFont().stringWidth("да") - 5, y, Graphics.TOP | Graphics.LEFT);
        }else{
            M.G.drawString("нет", M.I.getWidth()-M.G.getFont().stringWidth("нет") - 5, y, Graphics.TOP | Graphics.LEFT);
        }
        
        // w is reused here to hold a string length as the condition, matching the checks in the
        // label pass above.
        w = myfuncs.xmlval[23-1].length();
        if(w > 0){
            y += h;
            M.G.drawString(myfuncs.xmlval[23-1], M.I.getWidth()-M.G.getFont().stringWidth(myfuncs.xmlval[23-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString(myfuncs.xmlval[11-1], M.I.getWidth()-M.G.getFont().stringWidth(myfuncs.xmlval[11-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        }
        w = myfuncs.xmlval[24-1].length();
        if(w > 0){
            y += h;
            M.G.drawString(myfuncs.xmlval[24-1], M.I.getWidth()-M.G.getFont().stringWidth(myfuncs.xmlval[24-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString(myfuncs.xmlval[25-1], M.I.getWidth()-M.G.getFont().stringWidth(myfuncs.xmlval[25-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
            y += h;
            M.G.drawString(myfuncs.xmlval[26-1], M.I.getWidth()-M.G.getFont().stringWidth(myfuncs.xmlval[26-1]) - 5, y, Graphics.TOP | Graphics.LEFT);
        }       
    }
}
