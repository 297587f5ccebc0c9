/*
 * Checks three configuration helpers against files written into a per-test temporary folder:
 * AppConfig's load of a properties file, FileConfigManager's edit, save and reload cycle, and
 * PerfTimer's elapsed-time lines captured from a print stream. Each test builds its own input
 * file, so no test reads another's files. AppConfig is reached only through static calls, so what
 * init loads is held in static state rather than in an instance.
 */
package com.torvivex.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the content as ISO-8859-1, the encoding Properties.load(InputStream) reads, so any
	 * non-ASCII text would come back unchanged.
	 */
	private File write(String name, String content) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	@Test
	public void appConfigReadsTheConfigFile() throws Exception {
		File file = write("app.properties", "mail.host=localhost\npage.size = 20\n");
		AppConfig.init(file.getPath());
		// The spaces around "=" in "page.size = 20" must not end up in the key or the value, or
		// the lookup of "page.size" below returns null or a padded value.
		assertEquals("localhost", AppConfig.getProperties().getProperty("mail.host"));
		assertEquals("20", AppConfig.getProperties().getProperty("page.size"));
		// The size check fails if anything beyond the two entries in the file was loaded.
		assertEquals(2, AppConfig.getProperties().size());
	}

	@Test
	public void fileConfigManagerSavesAndReadsBack() throws Exception {
		File file = write("config.properties", "name = value  \nold=1\n");
		FileConfigManager config = new FileConfigManager(file.getPath(), "Settings");
		// Properties.load keeps trailing whitespace in a value, so expecting plain "value" here
		// means the manager trims what it returns.
		assertEquals("value", config.getProperty("name"));
		assertNull(config.getProperty("absent"));
		config.setProperty("added", "2");
		config.removeProperty("old");
		config.save();

		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
		// The second constructor argument is expected back as the first line of the saved file,
		// written as a "#" comment.
		assertEquals("#Settings", lines.get(0));
		// Reading through the stream constructor shows only what save wrote, so the added key must
		// be present and the removed one gone.
		FileConfigManager reread = new FileConfigManager(new FileInputStream(file));
		assertEquals("2", reread.getProperty("added"));
		assertEquals("value", reread.getProperty("name"));
		assertNull(reread.getProperty("old"));
	}

	@Test
	public void perfTimerPrintsTotalAndLap() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PerfTimer timer = new PerfTimer(new PrintStream(bytes, true));
		Thread.sleep(20);
		timer.elapsedTime("first");
		timer.elapsedTime("second");
		String[] lines = bytes.toString().split(System.lineSeparator());
		// The backreference \1 requires the lap figure to equal the total on the first call, since
		// no earlier mark exists to measure from.
		assertTrue(lines[0], lines[0].matches("Elapsed time: (\\d+) ms first \\(\\1 ms\\)"));
		Matcher second = Pattern.compile("Elapsed time: (\\d+) ms second \\((\\d+) ms\\)").matcher(lines[1]);
		assertTrue(lines[1], second.matches());
		// The second lap must be shorter than the total, because the 20 ms sleep lies before the
		// first mark only.
		assertTrue(lines[1], Long.parseLong(second.group(2)) < Long.parseLong(second.group(1)));
	}
}
