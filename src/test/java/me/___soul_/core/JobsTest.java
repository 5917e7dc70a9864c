/*
 * Runs the plugin end to end: each test feeds command lines through standard input to the stub
 * Server's main, which starts a fresh server, and compares everything printed with an expected
 * transcript. Config.yml and its folder are deleted first, so runs start from the plugin's
 * defaults unless a test writes the file. ON and OFF are the output when Steve gains or loses
 * flight.
 */
package me.___soul_.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// One test a job; "mark", an unknown command, marks a place.
public class JobsTest {
	static final File CONFIG = new File("plugins/SkullFlight/config.yml");
	static final String LOADED = "loaded\n";
	static final String FOUND = "config.yml found, now loading!\n";
	static final String SKULL = "pickup Steve SKULL_ITEM &5FlySkull\n";
	static final String PLAIN_AND_ID_40 = "pickup Steve SKULL_ITEM\npickup Steve RED_MUSHROOM\n";
	static final String ON = "[Steve] \u00a7bflight enabled\nSteve may fly: true\n";
	static final String OFF = "Steve may fly: false\n[Steve] \u00a7cflight disable\n";

	@Before
	public void emptyPlugins() {
		CONFIG.delete();
		// The folder goes only once it is empty; File.delete returns false otherwise.
		CONFIG.getParentFile().delete();
	}

	static String run(String lines) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(output, true, "UTF-8"));
		try {
			Server.main(null);
		} finally {
			System.setOut(out);
		}
		return output.toString("UTF-8");
	}

	static void writeConfig(String text) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), text.getBytes());
	}

	@Test
	public void start() throws Exception {
		assertEquals(LOADED, run(""));
		assertEquals("name: FlySkull\nnightflyonly: false\n", new String(Files.readAllBytes(CONFIG.toPath())));
		writeConfig("name: Other\n");
		assertEquals(FOUND + LOADED + ON, run(SKULL.replace("FlySkull", "Other")));
	}

	@Test
	public void plexAndAnUndeclaredCommand() throws Exception {
		// plex is declared in plugin.yml, so the plugin answers it; fly is not, so the stub
		// rejects it.
		assertEquals(LOADED + "this plugin was create by SampleAuthor\nUnknown command\n", run("plex\nfly"));
	}

	@Test
	public void pickup() throws Exception {
		// Only Steve prints: Alex is in creative mode and Bob only picks up unnamed items; OFF
		// comes by the end, after Steve clicks the named skull out of slot 0.
		assertEquals(LOADED + ON + OFF, run("gamemode Alex CREATIVE\n" + SKULL.replace("Steve", "Alex")
				+ SKULL + PLAIN_AND_ID_40 + "click Steve 0\npickup Steve STONE\npickup Bob SKULL_ITEM\npickup Bob STONE"));
	}

	@Test
	public void drop() throws Exception {
		assertEquals(LOADED + ON + "Unknown command\n" + OFF, run(SKULL + SKULL + PLAIN_AND_ID_40 + "drop Steve 0\nmark\ndrop Steve 1"));
	}

	@Test
	public void click() throws Exception {
		// Shift-clicking the named skull is cancelled but shift-clicking the plain one is not, and
		// moving the named skull via the cursor into slot 5 prints nothing before mark.
		assertEquals(LOADED + ON + "cancelled\nUnknown command\n" + OFF, run(SKULL + PLAIN_AND_ID_40 + "click Steve 0 shift\n"
				+ "click Steve 1 shift\nclick Steve 0\nclick Steve 5\nmark\nclick Steve 5\nopen Steve container.chest\nclick Steve 5"));
	}

	@Test
	public void use() throws Exception {
		assertEquals(LOADED + ON + "cancelled\n", run("pickup Bob SKULL_ITEM\nuse Bob\n" + SKULL + "use Steve"));
	}

	@Test
	public void nightFlight() throws Exception {
		assertEquals(LOADED + ON, run(SKULL + "tick 13500"));
		writeConfig("nightflyonly: true\n");
		// Time carries over between tick commands: 13499 ticks withdraw flight as daytime, the
		// next tick prints nothing, and flight returns within the final 20.
		assertEquals(FOUND + LOADED + ON + "Steve may fly: false\n[Steve] \u00a7cyou cannot fly during daytime\n"
				+ "Unknown command\nSteve may fly: true\n", run(SKULL + "pickup Bob SKULL_ITEM\ntick 13499\nmark\ntick 1\npickup Steve SKULL_ITEM\nclick Steve 0\ntick 20"));
	}

	@Test
	public void death() throws Exception {
		assertEquals(LOADED + ON + OFF, run(SKULL + "die Steve"));
	}

	@Test
	public void stopKeepsAnEditMadeWhileRunning() throws Exception {
		run("");
		writeConfig("nightflyonly: true\n");
		main.getPlugin(main.class).onDisable();
		assertEquals("nightflyonly: true\n", new String(Files.readAllBytes(CONFIG.toPath())));
	}
}
