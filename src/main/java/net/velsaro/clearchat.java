/*
 * For senders with lobby.team, broadcasts 1000 blank lines to push earlier chat out of view, then
 * announces the clear by the sender's display name, which carries their rank prefix.
 */
package net.velsaro;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			if(p.hasPermission("lobby.team")) {
				//Chat löschen mit einer for Schleife
				for(int i = 0; i < 1000; i++) {
					Bukkit.broadcastMessage("§a");
				}			
				
			}
			if(p.hasPermission("lobby.team")) {
				Bukkit.broadcastMessage("§eNordvale §8» §7Der Chat wurde von §e" + p.getDisplayName() + " §7gesäubert.");
			}
		}else {
			p.sendMessage("§cKeine Rechte");
		}
		
		
	


	return true;
	}

}
