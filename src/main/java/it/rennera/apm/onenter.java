package it.rennera.apm;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onenter implements Listener{
	
	@EventHandler
	public void enter(PlayerInteractEvent e) {
		Block b = e.getClickedBlock();
		// Stepping on a stone pressure plate sets off the mine after the configured delay.
		if(e.getAction() == Action.PHYSICAL && b.getType() == Material.STONE_PLATE){
			Bukkit.getScheduler().scheduleSyncDelayedTask(main.getPlugin(), () -> b.getWorld().createExplosion(b.getX(), b.getY(), b.getZ(), main.power), main.delay);
		}
	}
}
