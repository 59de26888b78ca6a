import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

/**
 * Static byte buffer shared by every peek/poke helper; each pos argument is an index into it, and
 * a write past its end throws or makes the method return its failure value.
 */
class Lib_bytes
{
	static byte data[]; // массив с данными в байтах (в кейжаве нет указателей)
public static void clear() // очистка памяти
{
	System.gc();
}
/**
 * Replaces the buffer with len fresh zero bytes and drops the old contents; len 0 only requests
 * garbage collection and keeps the old buffer. A negative len returns -1.
 */
public static int dim(int len) // задает размерность массива, необходимо вызвать перед запуском pokeXXX
{
	try
	{
		if (len==0) clear();
		else data=new byte[len];
		return 0;
	} catch (Exception e) { return -1; }
}
/**
 * Throws NullPointerException if dim has not yet allocated the buffer.
 */
public static int getlen() // возвращает кол-во эл-тов в массиве
{
	return data.length;
}
public static void pokebyte(int pos, int val) // записывает целочисленной значение в виде байта по адресу
{
	data[pos]=(byte)val;
}
/**
 * Java bytes are signed, so a stored 200 reads back as -56.
 */
public static int peekbyte(int pos) // читает байт
{
	return data[pos];
}
public static void pokeint16(int pos, int val) // записывает 16-битное число
{
	data[pos]=(byte)(val & 255);
	data[pos+1]=(byte)((val >> 8) & 255);
}
public static int peekint16(int pos) // читает 16-битное число
{
	int int1=0, int2=0;
	int2|=data[pos+1] << 8;
	int1|=data[pos] & 255;
	int1|=int2;
	return int1;
}
public static void pokeint32(int pos, int val) // записывает 32-битное число
{
	data[pos]=(byte)(val & 255);
	data[pos+1]=(byte)((val >> 8) & 255);
	data[pos+2]=(byte)((val >> 16) & 255);
	data[pos+3]=(byte)((val >> 24) & 255);
}
public static int peekint32(int pos) // читает 32-битное число
{
	int int1=0, int2=0;
	int2|=data[pos+3] << 24;
	int2|=(data[pos+2] & 255) << 16;
	int2|=(data[pos+1] & 255) << 8;
	int1|=data[pos] & 255;
	int1|=int2;
	return int1;
}
/**
 * Each pixel is written as a 4-byte big-endian ARGB int, so a 10x10 image takes 400 bytes from
 * pos. Any exception, including running past the buffer end, returns 0.
 */
public static int pokeimage(int pos, Image img) // записывает картинку в массив, возвращает размер массива по значению, и 0 по ошибке
{
	try
	{
		ByteArrayOutputStream ba_out=new ByteArrayOutputStream();
		DataOutputStream ds_out=new DataOutputStream(ba_out);
		int fresh[]=new int[img.getHeight()*img.getWidth()];
		img.getRGB(fresh, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		for(int i=0;i<fresh.length;i++)
		{
			ds_out.writeInt(fresh[i]);
		}
		byte[] fresh_byte=new byte[img.getHeight()*img.getWidth()*4];
		fresh_byte=ba_out.toByteArray();
		int writed=fresh_byte.length;
		for(int i=0;i<writed;i++)
			data[pos+i]=fresh_byte[i];
		
		fresh_byte=null; fresh=null; ba_out=null; ds_out=null;
		return writed;
	} catch (Exception e) { return 0; } 
}
/**
 * Expects the same big-endian ARGB layout pokeimage writes, so w and h must match the stored
 * image; alpha is kept. Returns null on any exception.
 */
public static Image peekimage(int pos, int w, int h) // читает картинку из памяти с размером w x h
{
	try
	{
		int totalpixels=w*h*4;
		byte[] fresh_byte=new byte[totalpixels];
		for(int i=0;i<totalpixels;i++) fresh_byte[i]=data[pos+i];
		int fresh[]=new int[w*h];
		ByteArrayInputStream ba_in=new ByteArrayInputStream(fresh_byte);
		DataInputStream ds_in=new DataInputStream(ba_in);
		for(int i=0;i<fresh.length;i++) fresh[i]=ds_in.readInt();

		fresh_byte=null; ba_in=null; ds_in=null;
		return Image.createRGBImage(fresh, w, h, true);
	} catch (Exception e) { return null; } 
}
/**
 * writeUTF prefixes a 2-byte length, so "abc" gives 5. Pass this count unchanged as len to
 * peekutf.
 */
public static int pokeutf(int pos, String str) // записывает строку в массив, возвращает кол-во записанных байт
{
	try
	{
		ByteArrayOutputStream ba_out=new ByteArrayOutputStream();
		DataOutputStream ds_out=new DataOutputStream(ba_out);
		ds_out.writeUTF(str);
		byte[] fresh_byte=ba_out.toByteArray();
		int writed=fresh_byte.length;
		for(int i=0;i<writed;i++)
			data[pos+i]=fresh_byte[i];
		
		return writed;
	} catch (Exception e) { return 0; } 
}
/**
 * len must include the 2-byte length prefix; short, malformed or out-of-range input returns "".
 */
public static String peekutf(int pos, int len) // читает строку
{
	try
	{
		byte[] read_bytes=new byte[len];
		for(int i=0;i<len;i++)
			read_bytes[i]=data[pos+i];
		ByteArrayInputStream ba_in=new ByteArrayInputStream(read_bytes);
		DataInputStream ds_in=new DataInputStream(ba_in);
		return ds_in.readUTF();
	} catch (Exception e) { return ""; } 
}
}
