/*
 * On each player join, tells operators and holders of the fuelbomb.update permission whether a
 * newer version is available, using main's shared update setting and notifier. Other players get
 * no message.
 */
package it.rennera.apm;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onlogin implements Listener{
	
	@EventHandler
	public void login(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Either test is enough, so an operator passes even without the permission.
		if(p.isOp() || p.hasPermission("fuelbomb.update")){	
			// The same values as at enable turn the notice on.
			if("true".equals(main.update) || "yes".equals(main.update) || "ok".equals(main.update)){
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
