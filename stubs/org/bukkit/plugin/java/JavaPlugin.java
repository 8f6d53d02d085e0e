// Stand-in for Bukkit's JavaPlugin: runs its commands until another executor is set.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin implements CommandExecutor {

	public Map<String, Command> commands = new HashMap<String, Command>();

	public void onEnable() {}
	public void onDisable() {}
	public Command getCommand(String name) { return commands.get(name); }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
