// Stand-in for Bukkit's Player: prints what it is sent
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(ItemStack getItemInHand, String... permissions) implements CommandSender {
	public boolean hasPermission(String permission) {
		return List.of(permissions).contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
