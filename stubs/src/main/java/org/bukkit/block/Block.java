// Stand-in for Bukkit's block.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Material getType, World getWorld, int getX, int getY, int getZ) {}
