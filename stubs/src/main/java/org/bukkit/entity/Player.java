// Stand-in for Bukkit's player, also the console server's console.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean isOp) implements CommandSender {}
