/*
 * Sets each chat message's format to a rank label and the sender's name, with the label taken from
 * the first tablist permission the player holds. While globalmute.chat is false, messages from
 * players without lobby.team are cancelled. Players listed in Main.IsNicked always get the plain
 * Spieler label.
 */
package net.velsaro;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		// '%' escaped because the message is put into the format string
		String msg = e.getMessage().replace("%", "%%");
		
		// A false flag means the mute is on. No return follows, so a cancelled event still gets a
		// format below.
		if(globalmute.chat == false){
			if(!e.getPlayer().hasPermission("lobby.team")){
				e.setCancelled(true);
				e.getPlayer().sendMessage(Main.prefix + "§cDu darfst nicht schreiben, weil der GlobalMute Aktiviert ist!");
			}
		}
		
		// The checks run from highest rank down and the first match wins, so a player with both
		// tablist.mod and tablist.premium is shown as Moderator.
		if(p.hasPermission("tablist.owner")) {
			e.setFormat("§4Owner §7• §4" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.admin")) {
			e.setFormat("§4Admin §7• §4" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.dev")) {
			e.setFormat("§bDeveloper §7• §b" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.srmod")) {
			e.setFormat("§cSrModerator §7• §c" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.mod")) {
			e.setFormat("§cModerator §7• §c" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.supporter")) {
			e.setFormat("§9Supporter §7• §9" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.content")) {
			e.setFormat("§bContent §8• §b" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.builder")) {
			e.setFormat("§aBuilder §8• §a" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.youtuber")) {
			e.setFormat("§5YouTuber §8• §5" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.premium+")) {
			e.setFormat("§6Premium+ §8• §6" + p.getName() + " §8» §7" + msg);
			
		}else if(p.hasPermission("tablist.premium")) {
			e.setFormat("§6Premium §8• §6" + p.getName() + " §8» §7" + msg);
			
		}else {		
			e.setFormat("§9Spieler §8• §9" + p.getName() + " §8» §7" + msg);			
		}
		// This runs after the rank choice so that /togglerang hides any rank.
		if(Main.IsNicked.contains(p.getName())) {
			e.setFormat("§9Spieler §8• §9" + p.getName() + " §8» §7" + msg);
		}
		
		
	}


}
