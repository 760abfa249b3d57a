// Stand-in for Bukkit's plug-in.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface Plugin {
	PluginDescriptionFile getDescription();

	void saveDefaultConfig();

	void reloadConfig();

	/**
	 * Returns a Properties-based Config here, unlike Bukkit's YAML FileConfiguration.
	 */
	JavaPlugin.Config getConfig();
}
