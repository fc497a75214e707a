/*
 * Sends a player who has netherice.update, on joining, the feed's version and link when the
 * plugin's update checker exists and reports a different version.
 */
package com.galnoto.ice;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	private Main plugin;
	public JoinEvent(Main plugin) {
		this.plugin = plugin;
	}

	//Tells a joining player of a newer version
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(plugin.updateCheck != null && p.hasPermission("netherice.update")) {
			// Fetches the feed again on each join and fills in the version and link read below.
			if(plugin.updateCheck.updateNeeded()) {
				p.sendMessage(ChatColor.GOLD + "A new version is available: " + plugin.updateCheck.getVersion());
				p.sendMessage(ChatColor.GOLD + "Get it from: " + plugin.updateCheck.getLink());
			}
		}
	}
}
