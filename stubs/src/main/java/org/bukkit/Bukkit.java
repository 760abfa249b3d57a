// Stand-in for Bukkit and a Minecraft server: a console server that loads a plug-in jar and plays lines typed in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	final List<Listener> listeners = new ArrayList<>();
	final ScheduledExecutorService tasks = Executors.newSingleThreadScheduledExecutor();

	public static Bukkit getServer() { return server; }

	public static Bukkit getScheduler() { return server; }

	/**
	 * The console is a Player here, unlike Bukkit, where the console sender is not a player.
	 */
	public static CommandSender getConsoleSender() { return new Player("CONSOLE", true); }

	public Bukkit getPluginManager() { return this; }

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * Runs the task on a separate executor thread after ticks × 50 ms. This differs from Bukkit,
	 * which runs sync tasks on the main server thread.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks) { tasks.schedule(task, ticks * 50, TimeUnit.MILLISECONDS); }

	void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
		PluginDescriptionFile pdf = new PluginDescriptionFile();
		pdf.load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(pdf.getProperty("main")).getConstructor().newInstance();
		plugin.description = pdf;
		plugin.dataFolder = new File(jar.getParent(), pdf.getName());
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			Player p = new Player(w[0], w[0].equals("CONSOLE") || Arrays.asList(args).contains(w[0]));
			try {
				if (w[1].equals("login")) server.call(new PlayerJoinEvent(p));
				else if (w[1].equals("step")) server.call(new PlayerInteractEvent(Action.PHYSICAL,
						new Block(Material.valueOf(w[2]), new World(), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]))));
				else {
					Command c = plugin.getCommand(w[1]);
					if (!c.executor.onCommand(p, c, w[1], Arrays.copyOfRange(w, 2, w.length))) p.sendMessage(pdf.getProperty("usage"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.tasks.shutdown();
		server.tasks.awaitTermination(1, TimeUnit.DAYS);
		plugin.onDisable();
	}
}
