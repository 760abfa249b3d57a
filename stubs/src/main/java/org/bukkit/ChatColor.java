// Stand-in for Bukkit's chat colours: each gives its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f');

	final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
