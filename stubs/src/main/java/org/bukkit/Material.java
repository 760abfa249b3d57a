// Stand-in for Bukkit's block types: the pressure plates.
package org.bukkit;

public enum Material { STONE_PLATE, WOOD_PLATE }
