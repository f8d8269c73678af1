package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in of Bukkit's JavaPlugin: what the host hands a plug-in before onEnable, and its
 * config.yml in the data folder.
 */
public abstract class JavaPlugin {

	private File dataFolder;
	private Logger logger;
	private PluginDescriptionFile description;
	private FileConfiguration config;

	/**
	 * Called by the stand-in server before onEnable. The data folder is not created here.
	 */
	public final void init(File dataFolder, Logger logger, PluginDescriptionFile description) {
		this.dataFolder = dataFolder;
		this.logger = logger;
		this.description = description;
	}

	/**
	 * Loads config.yml from the data folder on the first call, where it exists.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			if (file.exists()) {
				try {
					config.load(file);
				} catch (IOException e) {
					logger.severe("Cannot load " + file + ": " + e);
				}
			}
		}
		return config;
	}

	public void saveConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			getConfig().save(file);
		} catch (IOException e) {
			logger.severe("Could not save config to " + file + ": " + e);
		}
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
