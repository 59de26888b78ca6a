/*
 * Checks that key -11 sets FW.MP from 0 to -1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PutAsideTest
{
	@Test
	public void keyMinus11PutsTheProgramAside() throws Exception
	{
		Phone.startOnSample();
		assertEquals(0, FW.MP);
		Phone.key(-11);
		assertEquals(-1, FW.MP);
	}
}
