package it.rennera.apm;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class onlogin implements Listener{
	
	@EventHandler
	public void login(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// Only ops or holders of this permission get a notice at login.
		if(p.isOp() || p.hasPermission("fuelbomb.update")){	
			// Exactly "true" is required, and in that case main has created updatenotification, so
			// it is non-null here.
			if("true".equals(main.update)){
				if(main.updatenotification.newupdate()){
    				p.sendMessage(ChatColor.YELLOW+"[APM] "+ChatColor.GOLD+"A new version is available: "+ChatColor.GREEN+main.updatenotification.getVersion());
    				p.sendMessage(ChatColor.YELLOW+"[APM] "+ChatColor.GOLD+"Get it from: "+ChatColor.GREEN+main.updatenotification.getLink());
				}
			}else{
				p.sendMessage(ChatColor.YELLOW+"[APM] "+ChatColor.RED+"Updatenotification is disabled!");
			}
		}
	}	
}
