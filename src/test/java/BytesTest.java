/*
 * Round-trips bytes, 16- and 32-bit integers, UTF-8 text and ARGB images through the byte buffer,
 * and checks the radix conversions and their failure values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class BytesTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start(); // images need the phone's display
	}

	@Test
	public void valuesWrittenAtAPositionReadBackTheSame() throws Exception
	{
		Lib_bytes.dim(512);
		Lib_bytes.pokebyte(0, 200);
		// 200 is stored as one byte and read back signed: 200-256 = -56.
		assertEquals(-56, Lib_bytes.peekbyte(0));
		int[] shorts={ 1000, -1000, 32767, -32768, 0 };
		for (int v : shorts)
		{
			Lib_bytes.pokeint16(1, v);
			assertEquals(v, Lib_bytes.peekint16(1));
		}
		int[] ints={ 100000, -100000, Integer.MAX_VALUE, Integer.MIN_VALUE, 0x01020304 };
		for (int v : ints)
		{
			Lib_bytes.pokeint32(3, v);
			assertEquals(v, Lib_bytes.peekint32(3));
		}
		assertEquals(4, Lib_bytes.peekbyte(3)); // low byte first
		assertEquals(-56, Lib_bytes.peekbyte(0));
		// pokeutf reports 8 bytes for this text, so the image is placed at 7+8 = 15.
		assertEquals(8, Lib_bytes.pokeutf(7, "Бог"));
		assertEquals("Бог", Lib_bytes.peekutf(7, 8));
		int[] argb={ 0xFF102030, 0x80FFFFFF, 0x00000000, 0xFFABCDEF, 0xFF000000, 0x7F7F7F7F };
		Image image=Image.createRGBImage(argb, 3, 2, true);
		// 3x2 pixels at 4 bytes each make 24; every ARGB value, alpha included, must come back
		// unchanged.
		assertEquals(24, Lib_bytes.pokeimage(15, image));
		int[] back=new int[6];
		Lib_bytes.peekimage(15, 3, 2).getRGB(back, 0, 3, 0, 0, 3, 2);
		assertArrayEquals(argb, back);
		assertEquals("Бог", Lib_bytes.peekutf(7, 8));
		assertEquals(0, Lib_bytes.pokeutf(510, "Бог")); // past the end
	}

	@Test
	public void radixConversionsAndTheirFailures()
	{
		assertEquals("d0", Lib_radix.int2any(208, 16));
		assertEquals(208, Lib_radix.any2int("d0", 16));
		// A digit not valid in the radix gives -1 here, and "" from any2any.
		assertEquals(-1, Lib_radix.any2int("zz", 10));
		assertEquals("11111111", Lib_radix.any2any("ff", 16, 2));
		assertEquals("", Lib_radix.any2any("x", 10, 2));
	}
}
