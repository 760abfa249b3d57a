/*
 * Handles the plugin's two command names. With no arguments it prints a banner that shows the
 * version from the plugin description. With "r" or "reload" it rereads the configuration into
 * main's static fields, but only for senders holding apm.reload. Any other first argument is
 * reported as unknown.
 */
package it.rennera.apm;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class infocommand implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("anti-personnel-mine") || cmd.getName().equalsIgnoreCase("apm")) { 
			
			// A bare "/apm" takes the banner path, "/apm reload" takes the next branch, and "/apm
			// foo" ends in the unknown-command message.
			if(args.length < 1){
					PluginDescriptionFile pdf = main.getPlugin().getDescription();
					sender.sendMessage(ChatColor.BLUE+"=========="+ChatColor.YELLOW+"[Anti personnel mine]"+ChatColor.BLUE+"==========");
					sender.sendMessage(ChatColor.GREEN+"Plugin by Orvel");
					sender.sendMessage(ChatColor.GREEN+"Version: "+ChatColor.DARK_GREEN+pdf.getVersion());
					sender.sendMessage(ChatColor.GOLD+"Have Fun");
					sender.sendMessage(ChatColor.BLUE+"=========="+ChatColor.YELLOW+"[Anti personnel mine]"+ChatColor.BLUE+"==========");
			}else if(args[0].equalsIgnoreCase("r") || args[0].equalsIgnoreCase("reload")){
					if(sender.hasPermission("apm.reload")){
						try{
							// Writing the bundled default first restores a deleted config file
							// before reloadConfig reads it, so the lookups below find their keys.
							main.getPlugin().saveDefaultConfig();
							main.getPlugin().reloadConfig();
							// These assignments overwrite the static values that main and onlogin
							// read, so a changed update key turns join notices on or off without a
							// restart.
							main.power = main.getPlugin().getConfig().getInt("power");
							main.update = main.getPlugin().getConfig().getString("update");
							main.delay = main.getPlugin().getConfig().getInt("delay");
							sender.sendMessage(ChatColor.YELLOW+"[APM]"+ChatColor.GOLD+" Config reloaded!");
						}catch(Exception e){
							sender.sendMessage(ChatColor.YELLOW+"[APM]"+ChatColor.GOLD+" Could not reload.");
						}
					}else{
						sender.sendMessage(ChatColor.YELLOW+"[APM]"+ChatColor.GOLD+" Sorry, but you don't have permission to do that.");
					}
			}else{
				sender.sendMessage(ChatColor.YELLOW+"[APM]"+ChatColor.GOLD+" Unknown command.");
			}
			// Returning true for every matched name keeps Bukkit from printing the command's usage
			// text, even after an error message.
			return true; 
		} 
		return false; 
	}
}
