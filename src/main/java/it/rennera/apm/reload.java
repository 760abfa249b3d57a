/*
 * A second executor for the same command names that rereads the configuration and refreshes main's
 * power and update values, leaving delay as it was.
 */
package it.rennera.apm;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("anti-personnel-mine") || cmd.getName().equalsIgnoreCase("apm")) { 
			
			// The action needs more than one argument: "/apm reload" alone sends nothing, while
			// "/apm reload x" reaches the permission check, since only args[0] is inspected.
			if(args.length > 1){
				if(args[0].equalsIgnoreCase("r") || args[0].equalsIgnoreCase("reload")){
					if(sender.hasPermission("apm.reload")){
						try{
							main.getPlugin().reloadConfig();
							main.power = main.getPlugin().getConfig().getInt("power");
							main.update = main.getPlugin().getConfig().getString("update");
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
			}
			// Matched names return true even when nothing was sent, so no usage text appears.
			return true; 
		} 
		return false; 
	}
}
