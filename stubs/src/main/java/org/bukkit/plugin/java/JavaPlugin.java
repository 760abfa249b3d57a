// Stand-in for Bukkit's JavaPlugin: plugin.yml, config.yml (read as Properties), commands and logger.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	public PluginDescriptionFile description;
	public File dataFolder;
	final Map<String, Command> commands = new HashMap<>();
	Config config;

	public void onEnable() {}

	public void onDisable() {}

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public Command getCommand(String name) { return description.containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null; }

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (IOException alreadyThere) {
		}
	}

	public void reloadConfig() {
		config = new Config();
		try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
			config.load(in);
		} catch (IOException e) {
			// A missing config.yml throws here, unlike Bukkit, which logs it and keeps an empty
			// config.
			throw new UncheckedIOException(e);
		}
	}

	public Config getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public static class Config extends Properties {
		/**
		 * A missing or non-numeric key throws here, unlike Bukkit, whose getInt returns 0.
		 */
		public int getInt(String key) { return Integer.parseInt(getProperty(key)); }

		public String getString(String key) { return getProperty(key); }
	}
}
