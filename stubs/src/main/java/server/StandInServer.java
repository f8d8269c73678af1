package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedServerPing;

/**
 * Stand-in of a Minecraft server with Bukkit and ProtocolLib, not the real host. It loads the
 * plug-in that plugin.yml on the class path names, enables it, and then takes console lines:
 * "<label> [args...]", "op <name>", "player <name> <label> [args...]", "ping" and "stop".
 */
public class StandInServer {

	private final File folder;
	private final PrintStream out;
	private final Set<String> ops = new HashSet<String>();
	private final ProtocolManager protocolManager = new ProtocolManager();
	private Map<String, Object> description;
	private JavaPlugin plugin;

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		new StandInServer(new File("."), out)
				.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/**
	 * Enables the plug-in, then runs the console lines until "stop" or the end of input.
	 */
	public void run(BufferedReader console) throws Exception {
		ProtocolLibrary.setProtocolManager(protocolManager);
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		plugin.init(new File(folder, "plugins/" + name), logger,
				new PluginDescriptionFile(String.valueOf(description.get("version"))));
		plugin.onEnable();

		String line;
		while ((line = console.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("stop")) {
				return;
			} else if (words[0].equals("op") && words.length == 2) {
				ops.add(words[1]);
			} else if (words[0].equals("player") && words.length >= 3) {
				command(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("ping")) {
				ping();
			} else if (!words[0].isEmpty()) {
				command(message -> out.println(message), words);
			}
		}
	}

	/**
	 * Operators have every permission, as pingnachricht.main defaults to op; other players have
	 * none.
	 */
	private Player player(String name) {
		return new Player() {
			@Override
			public void sendMessage(String message) {
				out.println("[to " + name + "] " + message);
			}

			@Override
			public boolean hasPermission(String permission) {
				return ops.contains(name);
			}
		};
	}

	@SuppressWarnings("unchecked")
	private void command(CommandSender sender, String[] words) {
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			List<Object> labels = new ArrayList<Object>(Arrays.asList(command.getKey()));
			if (command.getValue() != null && command.getValue().get("aliases") instanceof List) {
				labels.addAll((List<Object>) command.getValue().get("aliases"));
			}
			for (Object label : labels) {
				if (words[0].equalsIgnoreCase(String.valueOf(label))) {
					plugin.onCommand(sender, new Command(command.getKey()), words[0],
							Arrays.copyOfRange(words, 1, words.length));
					return;
				}
			}
		}
		out.println("Unknown command");
	}

	/**
	 * A server-list ping: the status response starts with an empty player sample, goes through
	 * the packet listeners, and the sample it then carries is printed.
	 */
	private void ping() {
		WrappedServerPing serverPing = new WrappedServerPing();
		protocolManager.sendServerPacket(new PacketContainer(PacketType.Status.Server.OUT_SERVER_INFO, serverPing));
		for (WrappedGameProfile profile : serverPing.getPlayers()) {
			out.println(profile.getName());
		}
	}
}
