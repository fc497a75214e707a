/*
 * Runs a server plugin whose block-break listener turns ice into water in the worlds listed under
 * Options.Worlds, subject to permissions and an optional silk-touch rule. onEnable registers this
 * class and a JoinEvent listener and prepares the config. When Update.UpdateCheck is true, it also
 * builds an UpdateCheck and prints whether a newer release exists. The break handler and the
 * reload command both read settings through getConfig each time, so a reload changes behaviour
 * without registering anything again. replaceColors turns ampersand codes in messages into chat
 * formatting codes.
 */
package com.galnoto.ice;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set only when update checking is enabled; otherwise it stays null.
	 */
	protected UpdateCheck updateCheck;
	@Override
	public void onEnable() {

		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new JoinEvent(this), this);

		System.out.println("[" + getDescription().getVersion() + "] " + "NetherIce is enabled.");

		// Copying defaults and then saving writes any keys missing from the file on disk, taken
		// from the bundled defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getConfig().set("Options.Worlds", new ArrayList<String>());
		reloadConfig();
		saveConfig();
		if(this.getConfig().getBoolean("Update.UpdateCheck")) {
			updateCheck = new UpdateCheck(this, "http://dev.bukkit.org/bukkit-plugins/netherice/files.rss");
			if (updateCheck.updateNeeded())  {
				System.out.println("[NetherIce] A new version is now available: " + updateCheck.getVersion());
				System.out.println("Get it from: " + updateCheck.getLink());
			}
			else {
				System.out.println("[NetherIce] You have the latest version of NetherIce.");
			}
		}
	}
	@Override
	public void onDisable() {
		System.out.println("[" + getDescription().getVersion() + "] "  + "NetherIce is disabled.");
	}

	//Turns broken ice into water in the configured worlds
	@EventHandler
	public void onIceBreakInNetherEvent(BlockBreakEvent e) { 


		Block b = e.getBlock();
		Player p = e.getPlayer();
		List<String> worlds = getConfig().getStringList("Options.Worlds");
		// Matching is by exact world name, so list entries must match case; in any other world the
		// break goes ahead normally.
		if(worlds.contains(b.getWorld().getName())) {//in a configured world
			if(b.getType() == Material.ICE) {//the block is ice
				if(p.hasPermission("netherice.break")) {//player is allowed to
					if(this.getConfig().getBoolean("Options.Silktouch")) {//they need silktouch
						if (p.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) { //and they are holding it

							b.setType(Material.WATER);//set the block to water
							// Cancelling stops the normal break, which would clear the block and
							// drop ice, so the water just set stays in place.
							e.setCancelled(true); //make sure they don't get ice
							if (this.getConfig().getBoolean("Text Stuff.Text On Break")) {
								if (p.hasPermission("netherice.seetext")) {
									p.sendMessage(replaceColors(this.getConfig().getString("Text Stuff.Text"))); 
								}
							}
						}
						else {//they arent holding it
							p.sendMessage(replaceColors("&4You need a &bsilktouch tool&4 to get water from &bice&4."));
							// Without silk touch the ice is left unbroken and nothing drops.
							e.setCancelled(true);
						}
					}
					else {//they don't need it
						b.setType(Material.WATER);//set the block to water
						e.setCancelled(true); //make sure they don't get ice
						if (this.getConfig().getBoolean("Text Stuff.Text On Break")) {
							if (p.hasPermission("netherice.seetext")) {
								p.sendMessage(replaceColors(this.getConfig().getString("Text Stuff.Text"))); 
							}
						}
					}
				}
				else {//they don't have permission
					p.sendMessage(replaceColors("&4You are not allowed to break ice."));
					e.setCancelled(true);
				}


			}
		}
	}

	//Commands
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if(cmd.getName().equalsIgnoreCase("netherice")) {
			if(args.length > 0) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(!sender.hasPermission("netherice.reload")) {
						sender.sendMessage(ChatColor.DARK_RED + "You do not have enough permissions to use this command.");
						return true;
					}
					// Reading from disk first and then saving writes the freshly loaded values
					// back unchanged.
					reloadConfig();
					saveConfig();
					sender.sendMessage(ChatColor.GREEN + "NetherIce has been reloaded.");
					return true;
				}
			}
			else {
				sender.sendMessage(ChatColor.AQUA + "--NetherIce " + this.getDescription().getVersion() + "--");
				sender.sendMessage(ChatColor.GREEN + "Made by frostwright.");
				sender.sendMessage(ChatColor.GOLD + "Available commands:");
				sender.sendMessage(ChatColor.GOLD + "  /netherice reload");        
			}
		}
		// Reached after the info listing and for unrecognised subcommands; Bukkit then shows the
		// command's usage text.
		return false;
	}

	//Replace the colors method
	static String replaceColors(String message){
        // Matching ignores case, so "&4Hi" becomes "§4Hi" and "&L" becomes "§L", keeping the
        // captured letter as written, while "&r" or "&z" stay unchanged.
        return message.replaceAll("(?i)&([a-f0-9lmnok])","\u00A7$1");
}
}
