import javax.microedition.rms.RecordStore;

/**
 * Strings in records as UTF-8 bytes; record ids start at 1. An empty record reads back as "".
 */
public class Lib_rms
{
public static void addstring(RecordStore rs, String str) throws Exception
{
	byte b[]=str.getBytes("UTF-8");
	rs.addRecord(b, 0, b.length);
}
public static String loadstring(RecordStore rs, int id) throws Exception
{
	byte b[]=rs.getRecord(id);
	if (b==null) return "";
	return new String(b, "UTF-8");
}
public static void savestring(RecordStore rs, String str, int id) throws Exception
{
	byte b[]=str.getBytes("UTF-8");
	rs.setRecord(id, b, 0, b.length);
}
}
