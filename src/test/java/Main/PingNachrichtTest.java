/*
 * Each test drives the plug-in through StandInServer: console lines go in, and everything printed
 * (messages, log lines prefixed "[PingNachricht]") comes back as one string. A local HTTP server
 * answers the plug-in's feed request, reached through the JVM's HTTP proxy properties. Tests
 * change the feed by reassigning items before a run, because the handler reads it on each request.
 * The temporary folder keeps config.yml between runs in one test, so a second run acts as a
 * restart.
 */
package Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import com.sun.net.httpserver.HttpServer;

import server.StandInServer;

/**
 * Runs the plug-in in the stand-in server, which loads it from plugin.yml, with the version feed
 * served on this machine through the JVM's HTTP proxy settings.
 */
public class PingNachrichtTest {

	private static final String LINK = "http://dev.bukkit.org/bukkit-plugins/pingnachricht/files/9-ping-nachricht-v9-9/";

	@TempDir
	File folder;

	private HttpServer feedServer;
	/**
	 * Items inside the channel; the first one counts as the newest version.
	 */
	private String items;
	/**
	 * Read from the same plugin.yml the server loads, so an item titled with it means no update.
	 */
	private String version = String.valueOf(
			new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("version"));

	@BeforeEach
	void serveFeed() throws IOException {
		// The one-word title is taken whole as the feed version, so by default a check finds
		// nothing newer.
		items = item(version);
		// Port 0 lets the system pick a free port.
		feedServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// HttpServer matches contexts by path prefix, so only the feed path gets this body.
		feedServer.createContext("/bukkit-plugins/pingnachricht/files.rss", exchange -> {
			byte[] body = ("<rss><channel><title>PingNachricht</title>" + items + "</channel></rss>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		feedServer.start();
		// URL.openStream reads these properties for http URLs, so the feed request reaches this
		// server whatever host the feed URL names; they stay set after the test.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(feedServer.getAddress().getPort()));
	}

	@AfterEach
	void stopFeed() {
		feedServer.stop(0);
	}

	private String item(String title) {
		return "<item><title>" + title + "</title><link>" + LINK + "</link></item>";
	}

	/**
	 * Each call builds a new server, which enables the plug-in again; the joined lines end the
	 * input, so the console loop returns after the last one.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		new StandInServer(folder, new PrintStream(output, true, "UTF-8"))
				.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return output.toString("UTF-8");
	}

	private File config() {
		return new File(folder, "plugins/PingNachricht/config.yml");
	}

	private void writeConfig(String yaml) throws IOException {
		Files.writeString(config().toPath(), yaml);
	}

	/**
	 * Expects every setting under the top-level key "PingNachricht".
	 */
	private Object configValue(String key) throws IOException {
		Map<String, Map<String, Object>> loaded = new Yaml().load(Files.readString(config().toPath()));
		return loaded.get("PingNachricht").get(key);
	}

	@Test
	void firstStartWritesDefaultsAndPingShowsEditedLinesAfterRestart() throws Exception {
		// No config exists yet, so the ping shows the default lines.
		String output = run("ping");
		assertTrue(output.endsWith("§3§m------------------------\n§7§lWillkommen!\n§3§m------------------------\n"), output);
		assertTrue(new File(folder, "plugins/PingNachricht/RESET.FILE").exists());
		assertEquals(true, configValue("Auto-Updater"));
		assertEquals("en", configValue("Language"));
		assertEquals(List.of("§3§m------------------------", "§7§lWillkommen!", "§3§m------------------------"),
				configValue("PlayerCountMessage"));

		// "&b" becomes "§b", but "& " stays, because a space is no colour code.
		writeConfig("PingNachricht:\n  Auto-Updater: true\n  Language: de\n  PlayerCountMessage: ['&bEins', 'Zwei & drei']\n");
		output = run("ping", "pn");
		assertTrue(output.startsWith("§bEins\nZwei & drei\n"), output);
		assertTrue(output.contains("\n§7Haupt-Befehl!\n"), output);
	}

	@Test
	void helpForConsoleAndOperator() throws Exception {
		// The console runs the short label; alice becomes operator, then uses the full name.
		String output = run("pn", "op alice", "player alice PingNachricht");
		assertTrue(output.contains("\n§7Main Command!\n§7Alias: §b/pn\n"), output);
		assertTrue(output.contains("\n§b/PingNachricht check\n"), output);
		assertTrue(output.contains("[to alice] §7Main Command!\n"), output);
		assertTrue(output.contains("[to alice] §b/PingNachricht check\n"), output);
	}

	@Test
	void languageChangeIsSavedAndUsed() throws Exception {
		// Console switches to German; alice, as operator, lists languages and picks pt-br; the
		// last console listing is then in Portuguese.
		String output = run("pn language de", "pn", "op alice", "player alice pn language", "player alice pn language pt-br",
				"pn language");
		assertTrue(output.contains("§b§lPingNachricht §7>> Sprache geaendert zu: §aDeutsch\n"), output);
		assertTrue(output.contains("\n§7Haupt-Befehl!\n"), output);
		assertTrue(output.contains("[to alice] §aDeutsch: de [Ausgewählt]\n"), output);
		assertTrue(output.contains("[to alice] §b§lPingNachricht §7>> Idioma alterado para: §aPortuguês\n"), output);
		assertTrue(output.contains("\n§7Alemão: de\n§7Inglês: en\n§aPortuguês: pt-br\n"), output);
		assertEquals("pt-br", configValue("Language"));
	}

	@Test
	void playerWithoutOpIsDenied() throws Exception {
		// bob was never made operator, so every permission check fails.
		String output = run("player bob pn");
		assertTrue(output.contains("[to bob] §b§lPingNachricht §7>> §4No Permissions!\n"), output);
		assertFalse(output.contains("Main Command"), output);
	}

	@Test
	void checkShowsNewerVersionAndLink() throws Exception {
		// "PingNachricht v9.9" has two words; the last, without its "v", gives 9.9, which differs
		// from the own version.
		items = item("PingNachricht v9.9") + item("PingNachricht v" + version);
		String output = run("pn check");
		assertTrue(output.contains("\n§7Own Version: §6" + version + "\n§7New Version: §69.9\n"), output);
		assertTrue(output.contains("\n§3" + LINK + "\n"), output);
	}

	@Test
	void checkWithoutNewerVersion() throws Exception {
		String none = "\n§7There is no new Version aviable...\n";
		assertTrue(run("pn check").contains(none));

		// No item in the feed, so the check logs a warning and answers false.
		items = "";
		String output = run("pn check");
		assertTrue(output.contains(none) && output.contains("[PingNachricht] The version could not be checked"), output);

		// The port was just freed, so the proxied connection is expected to fail.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		output = run("pn check");
		assertTrue(output.contains(none) && output.contains("[PingNachricht] The version could not be checked"), output);
	}

	@Test
	void startupNoticeFollowsAutoUpdater() throws Exception {
		items = item("PingNachricht v9.9");
		// No console lines: only enabling runs, which checks the feed at startup.
		String output = run();
		assertTrue(output.contains("[PingNachricht] New Version: 9.9\n"), output);
		assertTrue(output.contains("[PingNachricht] " + LINK + "\n"), output);

		writeConfig("PingNachricht:\n  Auto-Updater: false\n  Language: en\n  PlayerCountMessage: []\n");
		output = run();
		assertTrue(output.contains("[PingNachricht] Auto-Updater set to 'false'.\n"), output);
		assertFalse(output.contains("New Version"), output);
	}
}
