import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class mystorage {
  
  // storage
  public static int holdconn = 0;
  public static RecordStore rs;

  // function open or create storage
  public static void openrms() throws Exception {
    // The record store is opened under the name "JGodville".
    rs = RecordStore.openRecordStore("JGodville", true);
    
    // 1 - char name, 2 - hold connection, 3 - event vibro, 4 - event sound
    Lib_rms.addstring(rs,"");
    Lib_rms.addstring(rs,"");
    Lib_rms.addstring(rs,"");
    Lib_rms.addstring(rs,"");
  }

  public static void nameinput() throws Exception {
    FW.TB = new TextBox("Введите имя бога",Lib_rms.loadstring(rs,1),256,TextField.ANY);
    // activate textbox
    Display.getDisplay(FW.fw).setCurrent(FW.TB);
    FW.CD = FW.TB;  
    FW.TB.setCommandListener(FW.fw);
    // add OK button
    Command okcommand = new Command("OK",Command.SCREEN,1);
    FW.TB.addCommand(okcommand);
    Command command;
    do { 
      // Polls every 100 ms until the command listener stores a command in FW.LC.
      Thread.sleep(100); // wait for command
      command = FW.LC; // FW.LC - last command from CommandListener
      // Clearing FW.LC means a later wait never picks up this stale command.
      if (command != null) FW.LC = null;
    } while (command == null);
    
    // if name differs clean vars and save name
    if (FW.TB.getString().compareTo(getname()) != 0) {
      Lib_rms.savestring(rs,FW.TB.getString(),1);
      myfuncs.cleanvars (); // drop old name data
    }
    
    // activate gui
    Display.getDisplay(FW.fw).setCurrent(M.T);
    FW.CD = M.T;
  }

  // get nick from storage
  // return char *name
  public static String getname() throws Exception {
    // name - stored name
    
    // load name
    String name = new String(Lib_rms.loadstring(rs,1));
    
    return new String(name);
  }  

   // *************** Settings Section ******************//

  // function gets hold connection active or not
  // return 0 if disabled, -1 otherwise
  public static int getholdconnection() throws Exception{
    // value - str from rms    
        
    String value = Lib_rms.loadstring(rs,2);
    // Only the exact text "disabled" gives 0. An empty or any other value gives -1, so a new store
    // counts as enabled.
    int enabled = (value.compareTo("disabled")==0)?0:-1;
    
    return enabled;
  }

  // function change holdconnection (enabled/disabled)
  public static void changeholdconnection() throws Exception {
    // This toggles the setting: -1 (enabled) is saved as "disabled", and anything else is saved as
    // "enabled".
    if (getholdconnection()==-1) {
      Lib_rms.savestring(rs,"disabled",2);
    } else {
      Lib_rms.savestring(rs,"enabled",2);
    }
        
  }

  // function gets event vibration active or not
  // return 0 if disabled, -1 otherwise
  public static int geteventvibro() throws Exception{
    // value - str from rms
    
    String value = Lib_rms.loadstring(rs,3);
    // Same rule as hold connection, applied to record 3.
    int enabled = (value.compareTo("disabled")==0)?0:-1;
        
    return enabled;
  }

  // function change eventvibro (enabled/disabled)
  public static void changeeventvibro() throws Exception {
    if (geteventvibro()==-1) {
      Lib_rms.savestring(rs,"disabled",3);
    } else {
      Lib_rms.savestring(rs,"enabled",3);
    }
    
  }

  // function gets event sound active or not
  // return 0 if disabled, -1 otherwise
  public static int geteventsound() throws Exception{
    // value - str from rms
    
    String value = Lib_rms.loadstring(rs,4);
    // Same rule as hold connection, applied to record 4.
    int enabled = (value.compareTo("disabled")==0)?0:-1;
        
    return enabled;
  }
  
  // function change eventsound (enabled/disabled)
  public static void changeeventsound() throws Exception {
    if (geteventsound()==-1) {
      Lib_rms.savestring(rs,"disabled",4);
    } else {
      Lib_rms.savestring(rs,"enabled",4);
    }
    
  }
  
}
