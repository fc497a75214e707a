// Stand-in for Bukkit's JavaPlugin: reads plugin.yml, keeps config.yml in plugins/<name>/
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

import dev.dejvokep.boostedyaml.YamlDocument;
import lombok.SneakyThrows;

public abstract class JavaPlugin {

	Config config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

	/**
	 * Parses plugin.yml again on every call; Bukkit reads it once when loading the plugin.
	 */
	@SneakyThrows
	public Description getDescription() {
		YamlDocument yaml = YamlDocument.create(getClass().getResourceAsStream("/plugin.yml"));
		return new Description(yaml.getString("name"), yaml.getString("version"));
	}

	public Config getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	//Reads the file, or writes it from the defaults when it is absent
	@SneakyThrows
	public void reloadConfig() {
		config = new Config(new File("plugins/" + getDescription().getName(), "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	@SneakyThrows
	public void saveConfig() {
		getConfig().save();
	}

	public record Description(String getName, String getVersion) {}

	public static class Config extends YamlDocument {

		Config(File file, InputStream defaults) throws IOException {
			super(file, defaults);
		}

		/**
		 * Returns the config itself here, not Bukkit's separate options object.
		 */
		public Config options() {
			return this;
		}

		@SneakyThrows
		public void copyDefaults(boolean copy) {
			if(copy) {
				update();
			}
		}
	}
}
