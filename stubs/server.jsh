// The start: enables the plugin; then type calls to play the server
import org.bukkit.*; import org.bukkit.block.*; import org.bukkit.command.*; import org.bukkit.entity.*; import org.bukkit.event.block.*; import org.bukkit.event.player.*; import org.bukkit.inventory.*;
var plugin = new com.galnoto.ice.Main();
plugin.onEnable();
