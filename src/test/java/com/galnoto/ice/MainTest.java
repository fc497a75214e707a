/*
 * Tests Main through the Bukkit stubs: the plugin is enabled once for the class, then ice is
 * broken through the stub plugin manager and the block's new type is checked. The reload test
 * rewrites plugins/NetherIce/config.yml, reloads by command and restores the file in finally, even
 * on failure.
 */
package com.galnoto.ice;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Test;

public class MainTest {

	static Main plugin = new Main();
	static {
		plugin.onEnable();
	}

	static Material breakIce(String world, String... permissions) {
		Block block = new Block(new World(world), Material.ICE);
		// The player holds no item and has only the given permissions.
		Bukkit.getPluginManager().callEvent(new BlockBreakEvent(block, new Player(null, permissions)));
		return block.getType();
	}

	@Test
	public void breakAndReload() throws Exception {
		assertEquals(Material.WATER, breakIce("world_nether", "netherice.break"));
		assertEquals(Material.ICE, breakIce("world_nether"));
		Path file = Path.of("plugins/NetherIce/config.yml");
		String config = Files.readString(file);
		try {
			Files.writeString(file, config.replace("world_nether", "world_ice"));
			plugin.onCommand(new Player(null, "netherice.reload"), new Command("netherice"), "netherice", new String[] {"reload"});
			assertEquals(Material.WATER, breakIce("world_ice", "netherice.break"));
		}
		finally {
			Files.writeString(file, config);
		}
	}
}
