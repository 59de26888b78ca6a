public class S
{
/**
 * Text that is not a number, such as the "" left by a failed fetch, gives 0.
 */
public static int parseInt(String str)
{
	try
	{
		return Integer.parseInt(str);
	} catch (Exception e) { return 0; }
}
/**
 * Character code at pos, 0 outside the string.
 */
public static int charcode(String str, int pos)
{
	if ((pos<0)|(pos>=str.length())) return 0;
	return str.charAt(pos);
}
}
