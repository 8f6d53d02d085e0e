/*
 * Checks the plugin end to end through the Bukkit stub: players join by name with permission
 * lists, chat and command lines are replayed, and the asserts read list names, display names, the
 * team on Main.sb and the last message each player got. The plugin loads once per class and
 * players stay registered, so each test uses its own names.
 */
package net.velsaro;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class TablistTest {

	@BeforeClass
	public static void enable() throws Exception {
		// Must run before any test line, because it enables the plugin and registers the commands
		// that cmd lines look up.
		Bukkit.load();
	}

	/**
	 * Returns the player named by the second word, so every line needs one; join creates him
	 * first.
	 */
	static Player run(String line) throws Exception {
		Bukkit.run(line);
		return Bukkit.players.get(line.split(" ")[1]);
	}

	static String last(Player p) {
		// Throws if the player has received nothing yet.
		return p.got.get(p.got.size() - 1);
	}

	@Test
	public void joinPutsPlayerInHisRanksTeam() throws Exception {
		Player admin = run("join JoinAdmin tablist.admin");
		Player plain = run("join JoinPlain");
		assertEquals("00001Admin", Main.sb.teamOf.get(admin));
		assertEquals("§4Admin §7• §4JoinAdmin", admin.listName);
		assertEquals("§4Admin §7• §4JoinAdmin", admin.getDisplayName());
		// A player with no tablist permission lands in Spieler with a §9 name.
		assertEquals("Spieler", Main.sb.teamOf.get(plain));
		assertEquals("§9JoinPlain", plain.listName);
	}

	@Test
	public void chatIsFormattedByRank() throws Exception {
		Player owner = run("join ChatOwner tablist.owner");
		Player plain = run("join ChatPlain");
		run("join ChatPremium tablist.premium+");
		// The % in 50% off must come out unchanged, since the stub passes the text as a format
		// argument.
		run("chat ChatOwner 50% off");
		assertEquals("§4Owner §7• §4ChatOwner §8» §750% off", last(plain));
		run("chat ChatPlain hi");
		assertEquals("§9Spieler §8• §9ChatPlain §8» §7hi", last(owner));
		assertEquals(last(owner), last(plain));
		run("chat ChatPremium hi");
		assertEquals("§6Premium+ §8• §6ChatPremium §8» §7hi", last(plain));
	}

	@Test
	public void globalmuteSilencesAllButTheTeam() throws Exception {
		Player team = run("join MuteTeam uvery.team lobby.team");
		Player plain = run("join MutePlain");
		run("cmd MuteTeam globalmute");
		assertEquals("§eNordvale §7| §7Der GlobalMute wurde von  §aAktiviert!", last(plain));
		run("chat MutePlain hi");
		assertEquals(Main.prefix + "§cDu darfst nicht schreiben, weil der GlobalMute Aktiviert ist!", last(plain));
		assertEquals("§eNordvale §7| §7Der GlobalMute wurde von  §aAktiviert!", last(team));
		// Team members may still chat under the mute, and without a tablist permission they show
		// as Spieler.
		run("chat MuteTeam hallo");
		assertEquals("§9Spieler §8• §9MuteTeam §8» §7hallo", last(plain));
		run("cmd MuteTeam globalmute aus");
		// Any argument gets the usage reply and leaves the mute on.
		assertEquals(Main.prefix + "§cVerwende /globalmute", last(team));
		run("cmd MutePlain globalmute");
		assertEquals(Main.prefix + "§cDu darfst nicht reden, während der Chat deaktiviert ist!", last(plain));
		assertEquals(false, globalmute.chat);
		run("cmd MuteTeam globalmute");
		assertEquals("§eNordvale §7| §7Der GlobalMute wurde  §cDeaktiviert!", last(plain));
		run("chat MutePlain hi");
		assertEquals("§9Spieler §8• §9MutePlain §8» §7hi", last(team));
	}

	@Test
	public void clearchatNeedsLobbyTeam() throws Exception {
		run("join ClearTeam lobby.team");
		Player plain = run("join ClearPlain");
		run("cmd ClearTeam clearchat");
		// 1000 lines of §a come first, so the notice sits at index 1000.
		assertEquals(Collections.nCopies(1000, "§a"), plain.got.subList(0, 1000));
		assertEquals("§eNordvale §8» §7Der Chat wurde von §e§9ClearTeam §7gesäubert.", plain.got.get(1000));
		run("cmd ClearPlain clearchat");
		// Without lobby.team nothing is sent, not even a refusal, so the count stays 1000 + 1 =
		// 1001.
		assertEquals(1001, plain.got.size());
	}

	@Test
	public void togglerangHidesTheRank() throws Exception {
		Player nick = run("join NickAdmin tablist.admin Nick.use");
		run("cmd NickAdmin togglerang");
		assertEquals("§eSystem §7| §7Du hast deinen Rang geändert", last(nick));
		// With Nick.use, togglerang shows the admin as a plain player until he toggles again.
		assertEquals("§9NickAdmin", nick.listName);
		run("chat NickAdmin hi");
		assertEquals("§9Spieler §8• §9NickAdmin §8» §7hi", last(nick));
		run("cmd NickAdmin togglerang");
		assertEquals("§4Admin §7• §4NickAdmin", nick.listName);
		run("chat NickAdmin hi");
		assertEquals("§4Admin §7• §4NickAdmin §8» §7hi", last(nick));
		Player other = run("join NickOther tablist.admin");
		// Without Nick.use the toggle leaves his rank in chat.
		run("cmd NickOther togglerang");
		run("chat NickOther hi");
		assertEquals("§4Admin §7• §4NickOther §8» §7hi", last(other));
	}
}
