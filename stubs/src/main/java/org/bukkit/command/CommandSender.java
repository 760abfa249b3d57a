// Stand-in for Bukkit's command sender: prints NAME: text; an op holds every permission.
package org.bukkit.command;

public interface CommandSender {
	String name();

	boolean isOp();

	default void sendMessage(String text) { System.out.println(name() + ": " + text.replaceAll("\u00a7.", "")); }

	default boolean hasPermission(String permission) { return isOp(); }
}
