import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * HTTP request: open(url) opens, setmethod(method) and setheader(key,value) set it up, send() sends
 * it and reads the answer, body() gives the body as UTF-8 text, close() closes. Nothing throws; a
 * request that fails leaves the body "".
 */
public class Http
{
	private HttpConnection conn;
	private String body="";
public void open(String url)
{
	try
	{
		conn=(HttpConnection)Connector.open(url);
	} catch (Exception e) { conn=null; }
}
public void setmethod(String method)
{
	try
	{
		conn.setRequestMethod(method);
	} catch (Exception e) { }
}
public void setheader(String key, String value)
{
	try
	{
		conn.setRequestProperty(key, value);
	} catch (Exception e) { }
}
public void send()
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
public String body()
{
	return body;
}
public void close()
{
	try
	{
		conn.close();
	} catch (Exception e) { }
}
}
