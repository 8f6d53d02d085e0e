/*
 * Handles /globalmute, which flips the shared chat flag that Chat checks before letting non-team
 * players talk. Only uvery.team holders may toggle it, and any argument makes the command print
 * its usage instead.
 */
package net.velsaro;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class globalmute implements CommandExecutor, Listener {
	
	/**
	 * True means chat is open. The field is static, so the listener and executor instances see the
	 * same value.
	 */
	public static boolean chat = true;
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	Player p = (Player) cs;

	//Globalmute
	if(cmd.getName().equalsIgnoreCase("globalmute")) {
		if(cs.hasPermission("uvery.team")) {
			if(args.length == 0) {
				// Each call with no arguments flips the flag: true becomes false (mute on), and
				// the next call sets it back to true.
				if(chat == true) {
					chat = false;
					Bukkit.broadcastMessage("§eNordvale §7| §7Der GlobalMute wurde von  §aAktiviert!");
				} else if(chat == false) {
					chat = true;
					Bukkit.broadcastMessage("§eNordvale §7| §7Der GlobalMute wurde  §cDeaktiviert!");
				}		
				
			}else {
				cs.sendMessage(Main.prefix + "§cVerwende /globalmute");
			}
			
		}else {
		p.sendMessage(Main.prefix + "§cDu darfst nicht reden, während der Chat deaktiviert ist!");
	}
		
	}
		
	return true;
}
		
}
