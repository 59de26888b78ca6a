public class Lib_radix
{
public static String int2any(int nnnn, int radix)
{
	try
	{
		return Integer.toString(nnnn, radix);
	} catch (Exception e) { return ""; }
}
/**
 * Unparsable text or a radix outside 2..36 returns -1, the same as parsing "-1".
 */
public static int any2int(String str, int radix)
{
	try
	{
		return Integer.parseInt(str, radix);
	} catch (Exception e) { return -1; }
}
public static String any2any(String str, int from_r, int to_r)
{
	try
	{
		return Integer.toString(Integer.parseInt(str, from_r), to_r);
	} catch (Exception e) { return ""; }
}
}
