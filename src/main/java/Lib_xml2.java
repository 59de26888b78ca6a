import java.util.Vector;

/**
 * Pull parser with static state. Call load, then read repeatedly; each read leaves one tag, text
 * run or comment in tokens for name and attr. Only one document can be parsed at a time.
 */
public class Lib_xml2
{
	private static int POS=0;
	private static int POS2=0;
	private static int POS3;

	private static String XML="";
	private static String TAG;

	private static int attrIndex;
	private static Vector tokens=new Vector();

	/**
	 * Splits only on the first separator character, and a run of separators adds no empty tokens,
	 * so "a  b" gives [a, b].
	 */
	private static void line(String str, String separators)
	{
		tokens.removeAllElements();
		char sep=separators.charAt(0);
		int len=str.length();
		int pos=0;
		String TOK="";
		while(pos<len)
		{
			char s=str.charAt(pos);
			if(s==sep)
			{
				if(TOK.length()>0)
				{
					tokens.addElement(TOK);
					TOK="";
				}
			}
			else
			{
				TOK+=String.valueOf(s);
			}
			pos++;
		}
		if (TOK.length()>0)
		{
			tokens.addElement(TOK);
		}
	}
	private static String get(int index)
	{
		return (String)tokens.elementAt(index);
	}

	public static void load(String xml_src) // устанавливает источник для разбора файла
	{
		XML=xml_src;
		POS=0;
		POS2=0;
	}
	
	/**
	 * POS3 is where the previous tag ended. Text before the next '<', including whitespace, is
	 * returned first as #TEXT, and POS is rewound so the following call reads the tag itself.
	 */
	public static int read() // читает новый тег (возвращает 1) или 0 - если ошибка (конец файла, например)
	{
		POS3=POS2;
		POS=XML.indexOf('<',POS);
		if (POS==-1) return 0;
		POS2=XML.indexOf('>',POS2);
		if (POS2==-1) return 0;
		if (POS3==POS && XML.substring(POS+1,POS2).startsWith("!--"))
		{
			// The comment value is the text between "<!--" and "-->", and parsing resumes just
			// after "-->".
			POS2=XML.indexOf("-->",POS);
			tokens.removeAllElements();
			tokens.addElement("#COMMENT");
			tokens.addElement("value=\""+XML.substring(POS+4,POS2)+"\"");
			POS3=POS2+3;
			POS=POS3;
			POS2=POS;
			return 1;
		}
		if (POS3==POS)
		{
			TAG=XML.substring(POS+1,POS2);
			// The first token is the tag name, and a closing tag keeps its '/'. A self-closing
			// slash stays attached to the last token, so "<br/>" gives "br/".
			line(TAG," ");
			POS++;
			POS2++;
		}
		else
		{
			tokens.removeAllElements();
			tokens.addElement("#TEXT");
			tokens.addElement("value=\""+XML.substring(POS3,POS)+"\"");
			POS2=POS;
			POS=POS3;
		}
		return 1;
	}

	public static String name() // возвращает имя тега (#TEXT | #COMMENT)
	{
		return (String)tokens.elementAt(0);
	}
	
	/**
	 * Matches the first token that merely starts with arg. Quoted values split by spaces are
	 * rejoined until a token ends with a quote, or with a quote and a self-closing tag's slash. A
	 * missing or unterminated value returns "".
	 */
	public static String attr(String arg) // возвращает аттрибут текущего тега
	{
		try
		{
			String sval,name;
			int sindex=0;
			attrIndex=0;
			
			while (attrIndex<tokens.size())
			{
				name=(String)tokens.elementAt(attrIndex);
				if (name.startsWith(arg))
				{
					sval=(String)tokens.elementAt(attrIndex);
					while (!sval.endsWith("\"") && !sval.endsWith("\"/"))
					{
						attrIndex++;
						sval+=" "+tokens.elementAt(attrIndex);
					}
					sindex=sval.indexOf("\"");
					return sval.substring(sindex+1,sval.lastIndexOf('\"'));
				}
				attrIndex++;
			}
			return "";
		}
		catch(Exception e)
		{
			return ""; 
		}
	}
}
