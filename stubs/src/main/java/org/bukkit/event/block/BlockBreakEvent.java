// Stand-in for Bukkit's BlockBreakEvent
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import lombok.Data;

@Data
public class BlockBreakEvent {
	final Block block;
	final Player player;
	/**
	 * Only a flag: this stub's callEvent never checks it, unlike Bukkit's ignoreCancelled
	 * handling.
	 */
	boolean cancelled;
}
