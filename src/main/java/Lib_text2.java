import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Multi-line text on M.G. set_text_par takes the box, the line height, the font's size, style and
 * face, and the text; draw_mult_str wraps the text at spaces to the box's width, draws the lines
 * that fit in its height in M.G's colour and returns how many it drew.
 */
public class Lib_text2
{
	private static int x, y, width, height, lineheight;
	private static Font font;
	private static String text;
public static void init()
{
	set_text_par(0, 0, 0, 0, 0, Font.SIZE_MEDIUM, Font.STYLE_PLAIN, Font.FACE_SYSTEM, "");
}
public static void set_text_par(int tx, int ty, int twidth, int theight, int tlineheight, int size, int style, int face, String str)
{
	x=tx; y=ty; width=twidth; height=theight; lineheight=tlineheight;
	font=Font.getFont(face, style, size);
	text=str;
}
/**
 * A word wider than the box stands on a line of its own.
 */
public static int draw_mult_str()
{
	M.G.setFont(font);
	int lines=0;
	String line="";
	int pos=0;
	while (pos<=text.length())
	{
		int end=text.indexOf(' ', pos);
		if (end==-1) end=text.length();
		String word=text.substring(pos, end);
		pos=end+1;
		if (word.length()==0) continue;
		if (line.length()==0) line=word;
		else if (font.stringWidth(line+" "+word)<=width) line=line+" "+word;
		else
		{
			if (!drawline(line, lines)) return lines;
			lines++;
			line=word;
		}
	}
	if ((line.length()>0)&&drawline(line, lines)) lines++;
	return lines;
}
private static boolean drawline(String line, int num)
{
	if ((num+1)*lineheight>height) return false;
	M.G.drawString(line, x, y+num*lineheight, Graphics.TOP | Graphics.LEFT);
	return true;
}
}
