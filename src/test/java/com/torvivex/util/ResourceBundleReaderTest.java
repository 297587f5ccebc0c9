/*
 * Drives ResourceBundleReader through its static init, getInstance and refresh calls, checking how
 * getMessage fills %1, %2 and %3 from its arguments and what main prints. Bundles are looked up by
 * base name on the test classpath, where messages.properties lives. Every test calls init before
 * getInstance, because init decides which bundle the shared reader holds.
 */
package com.torvivex.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.junit.Test;

public class ResourceBundleReaderTest {

	/** main's output once its loop has printed the first message */
	private static final String LOOPING = "(?s).*slow\\R[^\\n]+\\RMsg 1 = Hello Spain\\R";

	@Test
	public void buildsMessagesFromTheBundle() throws Exception {
		ResourceBundleReader.init("messages");
		ResourceBundleReader reader = ResourceBundleReader.getInstance();
		assertEquals("Hello %1", reader.getMessage("Msg1"));
		// Argument n replaces %n; placeholders without an argument stay as written and surplus
		// arguments are ignored, as the next lines show with one to four arguments.
		assertEquals("Hello Spain", reader.getMessage("Msg1", "Spain"));
		assertEquals("The car on the %2 goes %3", reader.getMessage("Msg2", "car"));
		assertEquals("The car on the road goes %3", reader.getMessage("Msg2", "car", "road"));
		assertEquals("The car on the road goes fast", reader.getMessage("Msg2", "car", "road", "fast"));
		assertEquals("The car on the road goes fast", reader.getMessage("Msg2", "car", "road", "fast", "far"));
		// A null argument is written into the text as "null".
		assertEquals("The person on the null goes slow",
			reader.getMessage("Msg2", new Object[] { "person", null, "slow" }));
		try {
			// An unknown key is expected to throw MissingResourceException rather than return
			// null.
			reader.getMessage("Msg3");
			fail("missing key");
		}
		catch (MissingResourceException expected) {
		}
	}

	@Test
	public void keepsABundleGivenDirectly() throws Exception {
		// init also accepts a ready-made bundle, which getInstance then serves without any file
		// lookup.
		ResourceBundleReader.init(new PropertyResourceBundle(new StringReader("Msg1=given")));
		assertEquals("given", ResourceBundleReader.getInstance().getMessage("Msg1"));
	}

	@Test
	public void refreshRereadsAChangedFile() throws Exception {
		// The bundle is written beside messages.properties so the class loader that found that
		// file also finds this one under the base name "changing"; the finally block deletes it so
		// later runs start without it.
		File folder = new File(getClass().getResource("/messages.properties").toURI()).getParentFile();
		File bundle = new File(folder, "changing.properties");
		try {
			Files.write(bundle.toPath(), "Msg1=old text".getBytes(StandardCharsets.ISO_8859_1));
			ResourceBundleReader.init("changing");
			assertEquals("old text", ResourceBundleReader.getInstance(false).getMessage("Msg1"));

			Files.write(bundle.toPath(), "Msg1=new text".getBytes(StandardCharsets.ISO_8859_1));
			// The file has changed on disk, and refresh is expected to make the next
			// getInstance(false) read the new text.
			ResourceBundleReader.refresh();
			assertEquals("new text", ResourceBundleReader.getInstance(false).getMessage("Msg1"));
		}
		finally {
			bundle.delete();
		}
	}

	@Test
	public void mainPrintsTheMessages() throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// main runs on its own thread because, as LOOPING shows, it keeps printing after the fixed
		// messages, so the test must stop it by interrupting.
		Thread main = new Thread(() -> ResourceBundleReader.main(new String[] { "messages" }));
		try {
			System.setOut(new PrintStream(bytes, true));
			// System.err is redirected too, so nothing main writes there during the run reaches
			// the console.
			System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
			main.start();
			// Polls at most 100 times at 50 ms, about five seconds, until the output shows the
			// loop has printed its first message.
			for (int i = 0; i < 100 && !bytes.toString().matches(LOOPING); i++) {
				Thread.sleep(50);
			}
		}
		finally {
			// The interrupt and the bounded join come before the streams are restored, so whatever
			// main prints while stopping still lands in the captured buffer.
			main.interrupt();
			main.join(5000);
			System.setOut(out);
			System.setErr(err);
		}
		String printed = bytes.toString();
		assertTrue(printed, printed.startsWith(String.join(System.lineSeparator(),
			"Msg 1 = Hello %1",
			"Msg 1 = Hello Spain",
			"Msg 2 = The car on the road goes fast",
			"Msg 2 = The person on the crosswalk goes slow")));
		assertTrue(printed, printed.matches(LOOPING));
	}
}
