/*
 * Starts the plugin by storing itself in a static field, reading power, update and delay from the
 * configuration, and optionally reporting a newer version to the console. It then registers the
 * join listeners and binds both command names to infocommand. These static fields are shared
 * state: infocommand rewrites them on reload, and onlogin reads update and updatenotification on
 * each join. They must therefore be set here before any event or command arrives.
 */
package it.rennera.apm;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	/**
	 * Set in onEnable and cleared in onDisable, so getPlugin returns null outside that window.
	 */
	private static Plugin plugin;
	/**
	 * Filled from an integer config read, so it holds whole numbers despite its float type.
	 */
	public static float power;
	public static String update;
	public static int delay;
	protected static Logger log;
	protected static updatenotification updatenotification;
	
	public void onEnable(){
		// Copies the bundled config into the data folder only if it is absent, so the reads below
		// find the keys.
		saveDefaultConfig();
		plugin = this;
		update = getConfig().getString("update");
		try{
	         Metrics metrics = new Metrics(this);
	         metrics.start();
	    }catch(IOException e){
	    }
		update = getConfig().getString("update");
		power = getConfig().getInt("power");
		delay = getConfig().getInt("delay");
		log = getLogger();
		// Created even when off, as a reload may turn the check on for onlogin.
		updatenotification = new updatenotification(this,"http://dev.bukkit.org/bukkit-plugins/Anti-personnel-mine/files.rss");
		// Only "true", "yes" or "ok" turn the check on. Any other value, or a missing key (null),
		// turns it off.
		if("true".equals(update) || "yes".equals(update) || "ok".equals(update)){
        	if(updatenotification.newupdate()){
    			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"[Anti personnel mine] "+ChatColor.GOLD+"A new version is available: "+ChatColor.GREEN+updatenotification.getVersion());
    			Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"[Anti personnel mine] "+ChatColor.GOLD+"Get it from: "+ChatColor.GREEN+updatenotification.getLink());
        	}
        }else{
        	Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"[Anti personnel mine] "+ChatColor.RED+"Updatenotification is disabled!");
        }
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+"[Anti personnel mine]"+ChatColor.GOLD+" has been"+ChatColor.GREEN + " enabled" + ChatColor.WHITE +" | "+ ChatColor.RED + "Plugin by Orvel");
	    registerEvents(this, new onenter(),new onlogin());
	    getCommand("anti-personnel-mine").setExecutor(new infocommand());
	    getCommand("apm").setExecutor(new infocommand());
	}
	public void onDisable(){
		plugin = null;
	}
	
	/**
	 * Registers each listener against the given plugin; an empty argument list registers nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
 
    public static Plugin getPlugin() {
        return plugin;
    }
}
