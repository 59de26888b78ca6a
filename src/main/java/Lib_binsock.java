import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * One socket kept open. open returns -1 when it is open and 0 when it failed; nothing throws.
 * With debug on, open and close print what they did or why they failed, tagged with the
 * registered number.
 */
public class Lib_binsock
{
	private static StreamConnection conn;
	private static int debug=0;
	private static int debugid=0;
public static void debug_register(int id)
{
	debugid=id;
}
public static void enable_debug(int flag)
{
	debug=flag;
}
private static void log(String str)
{
	if (debug!=0) System.out.println("Lib_binsock["+debugid+"]: "+str);
}
public static int open(String url)
{
	try
	{
		conn=(StreamConnection)Connector.open(url);
		log("opened "+url);
		return -1;
	} catch (Exception e) { log("open "+url+" failed: "+e); return 0; }
}
public static void close()
{
	try
	{
		if (conn!=null) conn.close();
		log("closed");
	} catch (Exception e) { log("close failed: "+e); }
	conn=null;
}
}
