import javax.microedition.lcdui.Graphics;

public class Lib_gradient
{
	public static Graphics G;
/**
 * Row y gets clr1 plus (clr2-clr1)*y/height per channel, so the last row stops one step short of
 * clr2; height 0 draws nothing.
 */
public static void drawgradient(int clr1, int clr2, int startx, int starty, int endx, int height)
{
	int r1=(clr1 >> 16) & 255;
	int g1=(clr1 >>  8) & 255;
	int b1=(clr1 >>  0) & 255;
	int r2=(clr2 >> 16) & 255;
	int g2=(clr2 >>  8) & 255;
	int b2=(clr2 >>  0) & 255;
	int r_s=(r2-r1);
	int g_s=(g2-g1);
	int b_s=(b2-b1);
	for (int y=0;y<height;y++)
	{
		int r=r1+((r_s)*y/height);
		int g=g1+((g_s)*y/height);
		int b=b1+((b_s)*y/height);
		int clr=(r << 16) | (g << 8) | (b << 0);
		M.G.setColor(clr);
		M.G.drawLine(startx, starty+y, endx, starty+y);
	}
}
}
