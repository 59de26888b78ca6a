import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * HTTP request: L(url) opens, c(method) and L(key,value) set it up, o() sends it and reads the
 * answer, j() gives the body as UTF-8 text, c() closes. Nothing throws; a request that fails
 * leaves the body "".
 */
public class H
{
	private HttpConnection conn;
	private String body="";
public void L(String url)
{
	try
	{
		conn=(HttpConnection)Connector.open(url);
	} catch (Exception e) { conn=null; }
}
public void c(String method)
{
	try
	{
		conn.setRequestMethod(method);
	} catch (Exception e) { }
}
public void L(String key, String value)
{
	try
	{
		conn.setRequestProperty(key, value);
	} catch (Exception e) { }
}
public void o()
{
	try
	{
		if (conn.getResponseCode()!=HttpConnection.HTTP_OK) return;
		InputStream in=conn.openInputStream();
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		byte buf[]=new byte[1024];
		int len;
		while ((len=in.read(buf))!=-1) out.write(buf, 0, len);
		in.close();
		body=new String(out.toByteArray(), "UTF-8");
	} catch (Exception e) { body=""; }
}
public String j()
{
	return body;
}
public void c()
{
	try
	{
		conn.close();
	} catch (Exception e) { }
}
}
