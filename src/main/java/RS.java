import javax.microedition.rms.RecordStore;

public class RS
{
/**
 * Opens the record store, creating it if needed.
 */
public static RecordStore j(String name) throws Exception
{
	return RecordStore.openRecordStore(name, true);
}
}
