/*
 * Bukkit plug-in that replaces the player sample in every outgoing server-list status response
 * with configured text lines, and offers a /PingNachricht command for help, choosing a language
 * and checking the version. onEnable runs first: it writes default config values once, guarded by
 * a marker file, turns each PlayerCountMessage line into a game profile held in message, and
 * registers a ProtocolLib listener that puts that list into each server-info packet. The Language
 * setting (en, de or pt-br) picks the text of every chat and log message, and the command's
 * language subcommand rewrites and saves it. The UpdateChecker built in onEnable is shared by the
 * startup log and the check subcommand, so onCommand depends on onEnable having run.
 */
package Main;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerOptions;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedGameProfile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plug-in class; the host creates it, calls onEnable when the plug-in is enabled, and then
 * routes its commands to onCommand.
 */
public class PingNachricht extends JavaPlugin {

	/**
	 * Plug-in logger, assigned in onEnable and used only for the startup version notices there.
	 */
	protected Logger log;
	/**
	 * Set once in onEnable; both the check subcommand and the startup notice query it, so it must
	 * exist before any command arrives.
	 */
	protected UpdateChecker updateChecker;

	/**
	 * Sample entries for the server-list hover, one profile per configured line. Filled once in
	 * onEnable and read by the async packet listener on each ping, so config edits made later
	 * reach the ping only on a later enable.
	 */
	private List<WrappedGameProfile> message = new ArrayList<WrappedGameProfile>();
	
	/**
	 * Players need pingnachricht.main, while other senders such as the console skip the permission
	 * check. Every path returns true, so the host never prints its usage text, even for unknown
	 * subcommands, which send nothing.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// p stays null for non-player senders; the null check below splits the method into a
		// player half and a sender half that carry the same texts.
		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}
		// getName is the registered command name, so an alias typed by the user still matches this
		// test.
		if (cmd.getName().equalsIgnoreCase("PingNachricht")) {
			if (p != null) {
				// Without the permission, the else branch near the end answers with a refusal in
				// the configured language.
				if (p.hasPermission("pingnachricht.main")) {
					// No arguments prints the help page. The language is read from config on each
					// comparison; a value other than the three codes matches no branch and falls
					// through to the final return without output.
					if (args.length == 0) {

						if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {
							p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht");
							p.sendMessage("§7Main Command!");
							p.sendMessage("§7Alias: §b/pn");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht language [shortcut]");
							p.sendMessage("§7Change the language!");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht check");
							p.sendMessage("§7Checks the version!");
							p.sendMessage("");

							return true;
						} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {
							p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht");
							p.sendMessage("§7Haupt-Befehl!");
							p.sendMessage("§7Alias: §b/pn");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht language [Abkürzung]");
							p.sendMessage("§7Ändert die Sprache!");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht check");
							p.sendMessage("§7Überprüft die Version!");
							p.sendMessage("");

							return true;
						} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {
							p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht");
							p.sendMessage("§7Comandos: §b/pn");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht language [abreviatura]");
							p.sendMessage("§7Alterar o idioma!");
							p.sendMessage("");
							p.sendMessage("§b/PingNachricht check");
							p.sendMessage("§7Verifica a versão!");
							p.sendMessage("");

							return true;
						}

					} else if (args.length >= 1) {

						// A recognised code is matched case-insensitively but stored in lower
						// case, written to config and saved at once so it survives a restart; the
						// reply is already in the new language.
						if (args[0].equalsIgnoreCase("language")) {

							// args.length >= 2 is tested first in each branch so args[1] is read
							// only when it exists; /pn language alone goes on to the list below.
							if (args.length >= 2 && args[1].equalsIgnoreCase("de")) {
								getConfig().set("PingNachricht.Language", "de");
								saveConfig();
								p.sendMessage("§b§lPingNachricht §7>> Sprache geändert zu: §aDeutsch");
								return true;
							} else if (args.length >= 2 && args[1].equalsIgnoreCase("en")) {
								getConfig().set("PingNachricht.Language", "en");
								saveConfig();
								p.sendMessage("§b§lPingNachricht §7>> Language changed to: §aEnglish");
								return true;
							} else if (args.length >= 2 && args[1].equalsIgnoreCase("pt-br")) {
								getConfig().set("PingNachricht.Language", "pt-br");
								saveConfig();
								p.sendMessage("§b§lPingNachricht §7>> Idioma alterado para: §aPortuguês");
								return true;
							} else if (args.length < 2 || (!args[1].equalsIgnoreCase("pt-br")) || (!args[1].equalsIgnoreCase("de"))
									|| (!args[1].equalsIgnoreCase("en")) || (args[1].equalsIgnoreCase(""))) {
								// The stored language is read again to choose which list to show
								// and which entry to highlight in green with §a.
								if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Verfügbare Sprachen");
									p.sendMessage("");
									p.sendMessage("§aDeutsch: de [Ausgewählt]");
									p.sendMessage("§7Englisch: en");
									p.sendMessage("§7Portugiesisch: pt-br");
									p.sendMessage("");
									p.sendMessage("§b/pn language [Abkürzung]");

									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Aviable languages");
									p.sendMessage("");
									p.sendMessage("§7German: de");
									p.sendMessage("§aEnglish: en [selected]");
									p.sendMessage("§7Portuguese: pt-br");
									p.sendMessage("");
									p.sendMessage("§b/pn language [shortcut]");
									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Idiomas disponíveis");
									p.sendMessage("");
									p.sendMessage("§7Alemão: de");
									p.sendMessage("§7Inglês: en");
									p.sendMessage("§aPortuguês: pt-br");
									p.sendMessage("");
									p.sendMessage("§b/pn language [abreviatura]");

									return true;
								}
							}
						} else if (args[0].equalsIgnoreCase("check")) {
							// When updateNeedet is true the reply shows the running version from
							// the plug-in description next to getVersion and getlink from the
							// checker; otherwise the else branch sends a short notice.
							if (updateChecker.updateNeedet()) {
								if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Eine neue Vesrion ist verfügbar!");
									p.sendMessage("");
									p.sendMessage("§7Eigene Version: §6" + this.getDescription().getVersion());
									p.sendMessage("§7Neue Version: §6" + updateChecker.getVersion());
									p.sendMessage("");
									p.sendMessage("§7Link:");
									p.sendMessage("§3" + updateChecker.getlink());
									p.sendMessage("");

									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7A new version is aviable!");
									p.sendMessage("");
									p.sendMessage("§7Own Version: §6" + this.getDescription().getVersion());
									p.sendMessage("§7New Version: §6" + updateChecker.getVersion());
									p.sendMessage("");
									p.sendMessage("§7Link:");
									p.sendMessage("§3" + updateChecker.getlink());
									p.sendMessage("");

									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Uma nova versão está disponível!");
									p.sendMessage("");
									p.sendMessage("§7Versão antiga: §6" + this.getDescription().getVersion());
									p.sendMessage("§7Nova versão: §6" + updateChecker.getVersion());
									p.sendMessage("");
									p.sendMessage("§7Detalhes da nova versão:");
									p.sendMessage("§3" + updateChecker.getlink());
									p.sendMessage("");

									return true;
								}
							} else {

								// No newer version reported: a short notice in the configured
								// language, again with no output for an unknown language.
								if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Es ist keine neue Version verfügbar...");
									p.sendMessage("");

									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7There is no new Version aviable...");
									p.sendMessage("");

									return true;
								} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

									p.sendMessage("");
									p.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
									p.sendMessage("");
									p.sendMessage("§7Não nenhuma nova versão disponível...");
									p.sendMessage("");

									return true;
								}

							}
						}
					}
				} else {

					// Refusal for players lacking pingnachricht.main. These are separate if
					// statements rather than else-if, but each returns, so at most one refusal is
					// sent.
					if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {
						p.sendMessage("§b§lPingNachricht §7>> §4No Permissions!");
						p.sendMessage("");

						return true;
					}
					if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {
						p.sendMessage("§b§lPingNachricht §7>> §4Keine Permissions!");
						p.sendMessage("");

						return true;
					}
					if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {
						p.sendMessage("§b§lPingNachricht §7>> §4nenhuma permissão!");
						p.sendMessage("");

						return true;
					}
				}
			} else {

				// Sender half: the same help, language and check handling for non-players, sent
				// through sender because p is null here. Some German lines spell umlauts out as ae
				// or ue.
				if (args.length == 0) {

					if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {
						sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht");
						sender.sendMessage("§7Main Command!");
						sender.sendMessage("§7Alias: §b/pn");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht language [shortcut]");
						sender.sendMessage("§7Change the language!");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht check");
						sender.sendMessage("§7Checks the version!");
						sender.sendMessage("");

						return true;
					} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {
						sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht");
						sender.sendMessage("§7Haupt-Befehl!");
						sender.sendMessage("§7Alias: §b/pn");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht language [Abkürzung]");
						sender.sendMessage("§7Aendert die Sprache!");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht check");
						sender.sendMessage("§7Ueberprueft die Version!");
						sender.sendMessage("");

						return true;
					} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {
						sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht");
						sender.sendMessage("§7Comandos: §b/pn");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht language [abreviatura]");
						sender.sendMessage("§7Alterar o idioma!");
						sender.sendMessage("");
						sender.sendMessage("§b/PingNachricht check");
						sender.sendMessage("§7Verifica a versão!");
						sender.sendMessage("");

						return true;
					}

				} else if (args.length >= 1) {

					// As in the player half, the change is saved immediately, and later commands
					// and startup logs read the new value.
					if (args[0].equalsIgnoreCase("language")) {

						if (args.length >= 2 && args[1].equalsIgnoreCase("de")) {
							getConfig().set("PingNachricht.Language", "de");
							saveConfig();
							sender.sendMessage("§b§lPingNachricht §7>> Sprache geaendert zu: §aDeutsch");
							return true;
						} else if (args.length >= 2 && args[1].equalsIgnoreCase("en")) {
							getConfig().set("PingNachricht.Language", "en");
							saveConfig();
							sender.sendMessage("§b§lPingNachricht §7>> Language changed to: §aEnglish");
							return true;
						} else if (args.length >= 2 && args[1].equalsIgnoreCase("pt-br")) {
							getConfig().set("PingNachricht.Language", "pt-br");
							saveConfig();
							sender.sendMessage("§b§lPingNachricht §7>> Idioma alterado para: §aPortuguês");
							return true;
						} else if (args.length < 2 || (!args[1].equalsIgnoreCase("pt-br")) || (!args[1].equalsIgnoreCase("de"))
								|| (!args[1].equalsIgnoreCase("en")) || (args[1].equalsIgnoreCase(""))) {
							// Any leftover argument, or none, reaches this list, as in the player
							// half; the current language picks the highlighted entry.
							if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Verfügbare Sprachen");
								sender.sendMessage("");
								sender.sendMessage("§aDeutsch: de [Ausgewaehlt]");
								sender.sendMessage("§7Englisch: en");
								sender.sendMessage("§7Portugiesisch: pt-br");
								sender.sendMessage("");
								sender.sendMessage("§b/pn language [Abkuerzung]");

								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Aviable languages");
								sender.sendMessage("");
								sender.sendMessage("§7German: de");
								sender.sendMessage("§aEnglish: en [selected]");
								sender.sendMessage("§7Portuguese: pt-br");
								sender.sendMessage("");
								sender.sendMessage("§b/pn language [shortcut]");
								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Idiomas disponíveis");
								sender.sendMessage("");
								sender.sendMessage("§7Alemão: de");
								sender.sendMessage("§7Inglês: en");
								sender.sendMessage("§aPortuguês: pt-br");
								sender.sendMessage("");
								sender.sendMessage("§b/pn language [abreviatura]");

								return true;
							}
						}
					} else if (args[0].equalsIgnoreCase("check")) {
						// updateNeedet is called anew on each use of check, and whatever it
						// returns decides which reply is sent.
						if (updateChecker.updateNeedet()) {
							if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Eine neue Vesrion ist verfuegbar!");
								sender.sendMessage("");
								sender.sendMessage("§7Eigene Version: §6" + this.getDescription().getVersion());
								sender.sendMessage("§7Neue Version: §6" + updateChecker.getVersion());
								sender.sendMessage("");
								sender.sendMessage("§7Link:");
								sender.sendMessage("§3" + updateChecker.getlink());
								sender.sendMessage("");

								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7A new version is aviable!");
								sender.sendMessage("");
								sender.sendMessage("§7Own Version: §6" + this.getDescription().getVersion());
								sender.sendMessage("§7New Version: §6" + updateChecker.getVersion());
								sender.sendMessage("");
								sender.sendMessage("§7Link:");
								sender.sendMessage("§3" + updateChecker.getlink());
								sender.sendMessage("");

								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Uma nova versão está disponível!");
								sender.sendMessage("");
								sender.sendMessage("§7Versão antiga: §6" + this.getDescription().getVersion());
								sender.sendMessage("§7Nova versão: §6" + updateChecker.getVersion());
								sender.sendMessage("");
								sender.sendMessage("§7Detalhes da nova versão:");
								sender.sendMessage("§3" + updateChecker.getlink());
								sender.sendMessage("");

								return true;
							}
						} else {

							if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Es ist keine neue Version verfuegbar...");
								sender.sendMessage("");

								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7There is no new Version aviable...");
								sender.sendMessage("");

								return true;
							} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {

								sender.sendMessage("");
								sender.sendMessage("§7§m----------{§r §b§lPingNachricht §7§m}----------");
								sender.sendMessage("");
								sender.sendMessage("§7Não nenhuma nova versão disponível...");
								sender.sendMessage("");

								return true;
							}

						}
					}
				}
			}
		}

		// Fallback for every path that sent nothing: an unknown subcommand, an unrecognised stored
		// language, or a different command name. Returning true keeps the host's usage message
		// suppressed.
		return true;
	}

	/**
	 * Sets up state in a fixed order: logger and update checker first, then config defaults, then
	 * the sample list, which needs the saved PlayerCountMessage, then the packet listener that
	 * reads that list, and last the version notice.
	 */
	@Override
	public void onEnable() {

		log = this.getLogger();
		// The checker receives this plug-in and a feed address; what it fetches and when is
		// decided inside UpdateChecker.
		updateChecker = new UpdateChecker(this, "http://dev.bukkit.org/bukkit-plugins/pingnachricht/files.rss");

		// RESET.FILE marks that defaults were written. Defaults are set only while the marker is
		// absent, so later starts keep the edited config. The data folder is created first, as the
		// host leaves that to the plug-in and createNewFile needs it.
		if (!new File(getDataFolder(), "RESET.FILE").exists()) {
			try {
				// Defaults: auto-update on, English, and a three-line sample whose lines already
				// carry § colour codes.
				getConfig().set("PingNachricht.Auto-Updater", true);
				getConfig().set("PingNachricht.Language", "en");
				getConfig().set("PingNachricht.PlayerCountMessage",
						Arrays.asList("§3§m------------------------", "§7§lWillkommen!", "§3§m------------------------"));
				// mkdirs returning false because the folder already exists is ignored; only
				// createNewFile below can throw the caught IOException.
				getDataFolder().mkdirs();
				// If this throws, the catch prints the trace and the in-memory defaults are still
				// saved below, but without the marker the defaults are applied again on the next
				// start.
				new File(getDataFolder(), "RESET.FILE").createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Runs on every start: on the first one it writes the defaults to disk, later it rewrites
		// the values loaded from the file.
		saveConfig();
		// Each configured line becomes one sample entry, in order. An empty or absent list leaves
		// message empty, and the ping then carries no sample lines.
		for (String line : getConfig().getStringList("PingNachricht.PlayerCountMessage")) {
			// & codes become § codes, so lines may use either form; every entry shares the same id
			// string and uses the line as its name, which the client lists in the hover.
			message.add(new WrappedGameProfile("1", ChatColor.translateAlternateColorCodes('&', line)));
		}

		// Registered once for outgoing status responses. ASYNC lets ProtocolLib call the adapter
		// off the main server thread; it only reads message, which is no longer changed after this
		// point.
		ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL,
				Arrays.asList(PacketType.Status.Server.OUT_SERVER_INFO), ListenerOptions.ASYNC) {

			@Override
			public void onPacketSending(PacketEvent event) {
				// Replaces the player sample of the first server-ping field in the outgoing
				// response with message; the player counts in the ping are left as they are.
				event.getPacket().getServerPings().read(0).setPlayers(message);
			}
		});

		// With Auto-Updater set to false the version check is skipped and the cancel notice is
		// logged; otherwise a newer version is announced. An unknown language logs nothing.
		if (!getConfig().getBoolean("PingNachricht.Auto-Updater") || updateChecker.updateNeedet()) {
			// Inside the outer test this is true only when updateNeedet also returned true, so
			// this branch logs the new-version notice with the running and offered versions and
			// the checker's link.
			if (getConfig().getBoolean("PingNachricht.Auto-Updater")) {
				if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("A new version is aviable!");
					log.info("");
					log.info("Own Version: " + this.getDescription().getVersion());
					log.info("New Version: " + updateChecker.getVersion());
					log.info("");
					log.info("Link:");
					log.info(updateChecker.getlink());
					log.info("==============================================");
					log.info("");

				} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("Eine neue Version ist verfuegbar!");
					log.info("");
					log.info("Eigene Version: " + this.getDescription().getVersion());
					log.info("Neue Version: " + updateChecker.getVersion());
					log.info("");
					log.info("Link:");
					log.info(updateChecker.getlink());
					log.info("==============================================");
					log.info("");

				} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("Uma nova versão está disponível!");
					log.info("");
					log.info("Versão antiga: " + this.getDescription().getVersion());
					log.info("Nova versão: " + updateChecker.getVersion());
					log.info("");
					log.info("Detalhes da nova versão:");
					log.info(updateChecker.getlink());
					log.info("==============================================");
					log.info("");

				}
			} else if (!getConfig().getBoolean("PingNachricht.Auto-Updater")) {
				if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("en")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("Auto-Updater set to 'false'.");
					log.info("Checking of the version canceled!");
					log.info("");
					log.info("==============================================");
					log.info("");

				} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("de")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("Auto-Updater ist auf 'false'.");
					log.info("Ueberpruefen der Version abgebrochen!");
					log.info("");
					log.info("==============================================");
					log.info("");

				} else if (getConfig().getString("PingNachricht.Language").equalsIgnoreCase("pt-br")) {
					log.info("");
					log.info("==============================================");
					log.info("");
					log.info("Auto-Updater mudado para 'false'.");
					log.info("Verificação de versão desabilitado!");
					log.info("");
					log.info("==============================================");
					log.info("");

				}
			}
		}
	}

}
