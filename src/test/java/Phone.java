import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.microemu.app.Headless;

/**
 * Runs the program as start.sh does, in this JVM: the stand-ins of stubs/ as processes (the god
 * files served from a folder of the test's own) and the MIDlet FW in MicroEmulator. Surefire's
 * argLine gives the JVM start.sh's proxy and hosts settings. Keys go to the canvas M.T.
 */
class Phone
{
	static final String SAMPLE="Громовержец";
	static final File gods=newFolder();
	static final StringBuffer apiLog=new StringBuffer(), holdLog=new StringBuffer();

	static File newFolder()
	{
		try
		{
			return Files.createTempDirectory("gods").toFile();
		} catch (Exception e) { throw new RuntimeException(e); }
	}

	/** The sample god's file with each pair of strings replaced. */
	static String sample(String... replacements) throws Exception
	{
		String xml=new String(Files.readAllBytes(new File("stubs/gods/"+SAMPLE+".xml").toPath()), StandardCharsets.UTF_8);
		for (int i=0; i<replacements.length; i+=2) xml=xml.replace(replacements[i], replacements[i+1]);
		return xml;
	}

	static void serve(String name, String xml) throws Exception
	{
		Files.write(new File(gods, name+".xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
	}

	/** Starts the stand-ins on the first call, then the emulator with its arguments and FW. */
	static void start(String... emulatorArgs) throws Exception
	{
		if (apiLog.length()==0)
		{
			standin(apiLog, "GodApi: serving", "stubs/GodApi.java", System.getProperty("http.proxyPort"), gods.getPath());
			standin(holdLog, "Hold: listening", "stubs/Hold.java");
		}
		String[] args=new String[emulatorArgs.length+3];
		System.arraycopy(emulatorArgs, 0, args, 0, emulatorArgs.length);
		args[emulatorArgs.length]="--appclassloader";
		args[emulatorArgs.length+1]="system";
		args[emulatorArgs.length+2]="FW";
		Headless.main(args);
	}

	private static void standin(StringBuffer log, String ready, String... args) throws Exception
	{
		String[] command=new String[args.length+1];
		command[0]=System.getProperty("java.home")+"/bin/java";
		System.arraycopy(args, 0, command, 1, args.length);
		Process process=new ProcessBuilder(command).redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		Thread reader=new Thread(() ->
		{
			try (BufferedReader in=new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)))
			{
				for (String line; (line=in.readLine())!=null; ) log.append(line).append('\n');
			} catch (Exception e) { }
		});
		reader.setDaemon(true);
		reader.start();
		waitFor("stand-in "+args[0], () -> log.indexOf(ready)>=0);
	}

	/** A first start on the sample god, up to the first fetch. */
	static void startOnSample() throws Exception
	{
		serve(SAMPLE, sample());
		start();
		enterName(SAMPLE);
	}

	/** Answers the name box as a user does, and waits for the first fetch. */
	static void enterName(String name)
	{
		waitFor("the name box", () -> (FW.TB!=null)&&(FW.fw.display.getCurrent()==FW.TB));
		FW.TB.setString(name);
		FW.fw.commandAction(new Command("OK", Command.SCREEN, 1), FW.TB);
		waitFor("the first fetch", () -> M.ready!=0);
	}

	/** A game action such as Canvas.LEFT. */
	static void action(int gameAction)
	{
		key(M.T.getKeyCode(gameAction));
	}

	static void key(int code)
	{
		M.T.keyPressed(code);
		M.T.keyReleased(code);
		pause(300);
	}

	/** The hold connection (record 2), vibration (3) or sound (4) setting. */
	static int setting(int record) throws Exception
	{
		return record==2 ? mystorage.getholdconnection() : record==3 ? mystorage.geteventvibro() : mystorage.geteventsound();
	}

	static int count(StringBuffer log, String text)
	{
		int n=0;
		for (int i=log.indexOf(text); i>=0; i=log.indexOf(text, i+1)) n++;
		return n;
	}

	static void goToTab(int tab)
	{
		while (M.tabnum!=tab) action(Canvas.RIGHT);
	}

	static void waitFor(String what, BooleanSupplier condition)
	{
		waitFor(what, condition, 15000);
	}

	static void waitFor(String what, BooleanSupplier condition, long ms)
	{
		long end=System.currentTimeMillis()+ms;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis()>end) fail("timed out waiting for "+what);
			pause(50);
		}
	}

	static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		} catch (InterruptedException e) { throw new RuntimeException(e); }
	}

	/** The off-screen image's pixels, RGB without alpha. */
	static int[] pixels()
	{
		int w=M.I.getWidth(), h=M.I.getHeight();
		int[] rgb=new int[w*h];
		M.I.getRGB(rgb, 0, w, 0, 0, w, h);
		for (int i=0; i<rgb.length; i++) rgb[i]&=0xFFFFFF;
		return rgb;
	}
}
