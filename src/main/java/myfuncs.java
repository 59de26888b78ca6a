import java.util.Calendar;
import java.util.Date;

/**
 * Holds every value read from the god's XML, plus a ten-entry diary history with matching times.
 */
public class myfuncs {

  // api arrays
  public static String[] xmlval = new String[26];
  public static String[] inventory;
  public static String[] diary;
  public static String[] diarytime;
  
  // static initializer
  static {
    // allocate memory for api String arrays
    // standard
    for (int i=0; i <= 25; i++) {
      // Every slot starts as a non-null empty string, so compareTo calls in getdiary and elsewhere
      // never meet null.
      xmlval[i] = new String();
    }
    // inventory
    inventory = new String[50];
    for (int i=0; i <= 49; i++) {
      inventory[i] = new String();
    }
    diary = new String[10];
    for (int i=0; i <= 9; i++) {
      diary[i] = new String();
    }
    diarytime = new String[10];
    for (int i=0; i <= 9; i++) {
      diarytime[i] = new String();
    }
  }
  
  // drop old data for new character name
  public static void cleanvars() throws Exception {
    int i = 0;
    
    // clean 
    for (i=1; i <= 26; i++) {
      xmlval[i-1] = "";
    }
    for (i=1; i <= 50; i++) {
      inventory[i-1] = "";
    }
    for (i=1; i <= 10; i++) {
      diary[i-1] = "";
    }
    for (i=1; i <= 10; i++) {
      diarytime[i-1] = "";
    }
  }
  
  // function:
  //   returns time in form 00:00 (hh:mm)
  public static String gettime() throws Exception {
    // time - current time in seconds
    // hour - hour string
    // minute - minute string
  
    // get current time
    int time = (int)(System.currentTimeMillis()/1000);
  
    // get current hour
    Calendar tmp_cal = Calendar.getInstance();
    // Both fields are read from one captured second, so hour and minute cannot straddle a minute
    // boundary.
    tmp_cal.setTime(new Date(((long) time)*1000));
    String hour;
    if (tmp_cal.get(Calendar.HOUR_OF_DAY) < 10) {
      // Hours below 10 get a leading zero, so 9 becomes "09" and the result always has five
      // characters, such as "09:05".
      hour = String.valueOf(tmp_cal.get(Calendar.HOUR_OF_DAY));
      // pad with leading zero
      hour = '0' + hour;
    } else {
      hour = String.valueOf(tmp_cal.get(Calendar.HOUR_OF_DAY));
    }
    // get current minute
    String minute;
    if (tmp_cal.get(Calendar.MINUTE) < 10) {
      minute = String.valueOf(tmp_cal.get(Calendar.MINUTE));
      // pad with leading zero
      minute = '0' + minute;
    } else {
      minute = String.valueOf(tmp_cal.get(Calendar.MINUTE));
    }
  
    // return time string
    return hour + ':' + minute;
  }
  
  // function:
  //   stores diary last note with its time
  public static void getdiary() throws Exception{
    // i - cycle index
  
    int i = 0;
    // Stops at the note if it is already stored; otherwise the note goes into the first empty slot
    // along with the current time.
    for (i=1; i <= 10; i++) {
      // if our note is already stored, stop
      if (diary[i-1].compareTo(xmlval[19-1]) == 0) {
        break;
      }
      // if not hole, continue
      if (diary[i-1].compareTo("") != 0) {
        continue;
      }
      diary[i-1] = xmlval[19-1];
      diarytime[i-1] = gettime();
      break;
    }
    // if last slot is taken and is not our note
    if ((diary[10-1].compareTo("") != 0) & (diary[10-1].compareTo(xmlval[19-1]) != 0)) {
      // shift 
      for (i=1; i <= 9; i++) {
        // Shifting left drops the oldest entry in slot 0 and frees slot 9 for the newest note.
        diary[i-1] = diary[i+1-1];
        diarytime[i-1] = diarytime[i+1-1];
      }
      diary[10-1] = xmlval[19-1];
      diarytime[10-1] = gettime();
    }
  
  }
  
  // function: 
  //   gets standard values from xml api
  //   parameter: char *god_name
  public static void getxmlvalues(String godname) throws Exception {
    // xml - loaded xml
  
    // Each readxml call below reloads this XML and scans it from the start.
    String xml = new String(loadxml(godname));
  
    xmlval[1-1] = readxml("name",xml);
    xmlval[2-1] = readxml("godname",xml);
    xmlval[3-1] = readxml("gender",xml);
    xmlval[4-1] = readxml("gold_approx",xml);
    xmlval[5-1] = readxml("level",xml);
    xmlval[6-1] = readxml("health",xml);
    xmlval[7-1] = readxml("max_health",xml);
    xmlval[8-1] = readxml("inventory_num",xml);
    xmlval[9-1] = readxml("inventory_max_num",xml);
    xmlval[10-1] = readxml("motto",xml);
    xmlval[11-1] = readxml("clan_position",xml);
    xmlval[12-1] = readxml("quest_progress",xml);
    xmlval[13-1] = readxml("exp_progress",xml);
    xmlval[14-1] = readxml("expired",xml);
    xmlval[15-1] = readxml("godpower",xml);
    xmlval[16-1] = readxml("alignment",xml);
    xmlval[17-1] = readxml("quest",xml);
    xmlval[18-1] = readxml("bricks_cnt",xml);
    // Slot 18 (diary_last) is the note that getdiary records.
    xmlval[19-1] = readxml("diary_last",xml);
    xmlval[20-1] = readxml("town_name",xml);
    xmlval[21-1] = readxml("distance",xml);
    xmlval[22-1] = readxml("arena_fight",xml);
    xmlval[23-1] = readxml("clan",xml);
    xmlval[24-1] = readxml("pet_name",xml);
    xmlval[25-1] = readxml("pet_class",xml);
    xmlval[26-1] = readxml("pet_level",xml);
    readxmlinventory(xml);
  }
  
  // function:
  //   returns characters encoded with %XX
  public static String urlencode(String string) throws Exception {
    // encoded - encoded string
    // length - end position of utf8 bytes
    // b - current byte
    String encoded = new String("");
    
    // initialize lib_bytes
    Lib_bytes.dim(1024);
  
    // write string as utf8 bytes
    int length = Lib_bytes.pokeutf(0,string);
  
    // skip first 2 bytes
    for (int i=2; i <= length-1; i++) { 
      // convert byte presentation to encoded string
      int b = Lib_bytes.peekbyte(i);
      // make byte unsigned
      if (b < 0) {
        // Bytes come back signed, so -48 becomes 208, which is then written in base 16 after a
        // '%'.
        b += 256;
      }
      encoded += '%';
      encoded += Lib_radix.int2any(b,0x10);
    }
                       
    // clean unused memory
    Lib_bytes.dim(0);
    Lib_bytes.clear();
    
    return new String(encoded);
  }
  
  // function:
  //    retrieve xml from godville.net  
  public static String loadxml(String nick) throws Exception {
    // encodednick - url encoded nick
    // url - request url
    // xml - loaded xml
  
    // to make connection with server 
    Http conn = new Http();
    String encodednick = urlencode(nick);
    // The request path is the API prefix, then the escaped nick, then ".xml".
    String url = "http://godville.net/gods/api/" + encodednick;
    conn.open(url + ".xml");
    conn.setmethod("GET");
    conn.setheader("User-agent","JGodville client");
    conn.send();
  
    // retrive xml
    String xml = new String(conn.body());
  
    // close HttpConnection
    conn.close();
  
    // return xml string
    return xml;
  }
  
  // function:
  //   converts html unicode representation to unicode characters
  public static String html2unicode(String str) throws Exception {
    // decoded - decoded string
    // pos - current pos
    // codelen - decoding len
    int codelen = 0;
    String decoded = new String("");  
    
    // initialize vars
    int pos = 0;
  
    // cycle check of entire line
    if (str.length() > 0) { 
      do { 
        // if sequense to decode
        if ((S.charcode(str,pos) == '&') & (S.charcode(str,pos+1) == '#')) { 
          // fetch code length (position of ';') and decode it
          codelen = 0;
          for (int i=1; i <= 5; i++) {
            // Position pos+2+i is checked for the first ';', which allows 1 to 5 digits,
            // enough for any char. For "&#1040;", codelen is 4.
            if ((codelen == 0) & (S.charcode(str,pos+1+i+1) == ';')) {
              codelen = i;
            }
          }
          // with no ';' the '&' is plain text
          if (codelen == 0) {
            decoded += '&';
            pos++;
            continue;
          }
          int code = S.parseInt(str.substring(pos+2,pos+2+codelen));
          decoded += (char)code;
          // This skips "&#", the digits and ';': 3+4 = 7 characters for "&#1040;".
          pos += 3+codelen;
        } else { 
          // else copy character
          decoded += (char)S.charcode(str,pos);
          pos++;
        }
      } while (pos != str.length());
    }
  
    return new String(decoded);
  }

  // function read inventory from xml
  public static void readxmlinventory(String xmlbuffer) throws Exception{
    int index = 1; // inventory items indexes
      
    Lib_xml2.load(xmlbuffer);
    // Each "item" element fills the next inventory slot in document order, starting at slot 0.
    while (Lib_xml2.read() > 0) {
      if (Lib_xml2.name().compareTo("item") == 0) {
         // The value attribute is taken from the node read right after the matching element.
         Lib_xml2.read();
         inventory[index-1] = html2unicode(Lib_xml2.attr("value"));
         index++;
      }
    }
  }  
  
  // function read char atr from xml
  public static String readxml(String name ,String xmlbuffer) throws Exception {
    // value - str to store element
    // decoded - decoded string
    
    // If the element is absent, the result is an empty string.
    String value = new String("");
  
    Lib_xml2.load(xmlbuffer);
    while (Lib_xml2.read() > 0) {
      if (Lib_xml2.name().compareTo(name) == 0) {
        Lib_xml2.read();
        value = new String(Lib_xml2.attr("value"));  
        break;
      }
    }
  
    String decoded = html2unicode(value);
  
    return new String(decoded);
  }   
}
