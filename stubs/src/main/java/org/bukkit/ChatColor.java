// Stand-in for Bukkit's ChatColor
package org.bukkit;

public enum ChatColor {
	DARK_RED, GOLD, GREEN, AQUA;

	public String toString() {
		return "\u00A7" + "46ab".charAt(ordinal());
	}
}
