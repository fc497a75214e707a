// Stand-in for Bukkit's Block
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data @AllArgsConstructor
public class Block {
	final World world;
	/**
	 * setType only stores the field; Bukkit's changes the block in its world.
	 */
	Material type;
}
