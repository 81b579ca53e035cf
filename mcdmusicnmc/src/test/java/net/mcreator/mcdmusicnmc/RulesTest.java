/*
 * Tests the timings, thresholds and game-rule guards behind each track, using the same process
 * driver as JobsTest. Several cases keep one server and step time by exact counts, so that a flag
 * must still be set at one count and must be cleared at a slightly later one.
 */
package net.mcreator.mcdmusicnmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules, timers and guards that the jobs rest on.
 */
class RulesTest {
	private static final String WITHER_TRACK = "command playsound adaptive_mcd_music:fightwither ambient @p";

	@Test
	void dangerFlagClearsAfterItsTimerOrSoonAfterTheDangerPasses() throws IOException {
		try (Server server = new Server()) {
			server.type("summon mob 3 64 0 target", "tick");
			// The summon tick plus 3326 makes 3327 ticks, one short of the 3328 minimum, so the
			// flag must hold.
			assertEquals("chat In Danger = true", server.last("tick 3326", "/AMiINdanger"));
			// Out of the mob's reach the early release waits at least 116 ticks, so only the 3328 to 3432
			// tick timer can clear the flag this soon.
			assertEquals("chat In Danger = false", server.last("tp 100 64 0", "tick 106", "/AMiINdanger"));
		}
		try (Server server = new Server()) {
			// At songDifficultylevel 100 the targeting mob no longer counts as danger, so the
			// early release is what clears the flag.
			server.type("summon mob 3 64 0 target", "tick", "gamerule songDifficultylevel 100");
			assertEquals("chat In Danger = true", server.last("tick 115", "/AMiINdanger"));
			// Released, the danger track stops too.
			List<String> printed = server.type("tick 41", "/AMiINdanger");
			assertTrue(printed.contains("command stopsound @p ambient adaptive_mcd_music:danger"));
			assertEquals("chat In Danger = false", printed.get(printed.size() - 1));
		}
	}

	@Test
	void bossTrackFlagsClearAfterTheirTimers() throws IOException {
		try (Server server = new Server()) {
			server.type("dimension end", "summon dragon 10 64 0", "tick");
			// 1 + 3019 = 3020 ticks, and the dragon track still holds toomany.
			assertEquals("chat too yes", server.last("tick 3019", "/zemusicdevcheck"));
			// Out of the End the dragon track cannot start again.
			server.type("dimension overworld", "tick 30");
			// After 30 ticks in the Overworld, custom and too are cleared but dragonfightstarted
			// is still reported as yes.
			assertEquals(List.of("action bar custom no", "chat too no", "action bar dragon yes", "chat wither no"), server.type("/zemusicdevcheck", "/zemusicdevcheck2"));
		}
		try (Server server = new Server()) {
			server.type("summon wither 10 64 0", "tick");
			// 1 + 2539 = 2540 ticks, and the wither track still holds toomany.
			assertEquals("chat too yes", server.last("tick 2539", "/zemusicdevcheck"));
			server.type("tp 100 64 0", "tick 30");
			assertEquals(List.of("action bar custom no", "chat too no"), server.type("/zemusicdevcheck"));
		}
	}

	@Test
	void dangerWeighsOnlyMobsTargetingThePlayerInReachAndEachTntOrArrow() throws IOException {
		try (Server server = new Server()) {
			// The idle mob at 3 blocks is not weighed, and the targeting one at 9 blocks is out of
			// reach, so there is no danger.
			assertEquals(List.of("chat In Danger = false"), server.type("summon mob 3 64 0", "summon mob 9 64 0 target", "tick", "/AMiINdanger"));
			// The player weighs 20 / 1.4 + 1 + 4; each TNT or arrow 1.5, so it takes 17 to reach -5.5.
			for (int i = 0; i < 8; i++)
				server.type("summon tnt 1 64 0", "summon arrow 0 64 1");
			assertEquals(List.of("chat In Danger = false"), server.type("tick", "/AMiINdanger"));
			// The 17th object brings the total to 19.29 - 25.5 = -6.21, below -5.5.
			assertEquals("chat In Danger = true", server.last("summon arrow 0 64 -1", "tick", "/AMiINdanger"));
		}
		// A wither has no attack damage: it weighs 20 / 1.55 - 2 + 2 all the same.
		try (Server server = new Server()) {
			assertEquals("chat In Danger = true", server.last("gamerule songDifficultylevel -10", "summon wither 3 64 0 target", "tick", "/AMiINdanger"));
		}
	}

	@Test
	void gameRulesKeepTheirTracksOff() throws IOException {
		// Each gamerule line first echoes the new value. Level 20 keeps the targeting mob from
		// counting as danger.
		assertEquals(List.of("songDifficultylevel = 20", "chat In Danger = false"), Server.run("gamerule songDifficultylevel 20", "summon mob 3 64 0 target", "tick", "/AMiINdanger"));
		assertEquals(List.of("dragonBossMusic = false", "action bar dragon no"), Server.run("gamerule dragonBossMusic false", "dimension end", "summon dragon 10 64 0", "tick", "/zemusicdevcheck2").subList(0, 2));
		assertEquals(List.of("witherBossMusic = false", "action bar dragon no", "chat wither no"), Server.run("gamerule witherBossMusic false", "summon wither 10 64 0", "tick", "/zemusicdevcheck2"));
	}

	@Test
	void witherTrackWaitsForTheDragonTrackAndRearmsOutOfTheWithersReach() throws IOException {
		// While the dragon track is flagged, a wither summoned 5 blocks away must not start its
		// own track.
		List<String> printed = Server.run("dimension end", "summon dragon 10 64 0", "tick", "summon wither 5 64 0", "tick", "/zemusicdevcheck2");
		assertFalse(printed.contains(WITHER_TRACK));
		assertEquals("chat wither no", printed.get(printed.size() - 1));
		try (Server server = new Server()) {
			server.type("summon wither 10 64 0", "tick");
			// 40 blocks off the wither is out of the 65 box it starts in, but not out of the 100 box.
			assertEquals("chat wither yes", server.last("tp 50 64 0", "tick", "/zemusicdevcheck2"));
			// At 90 blocks from the wither, the player is beyond the 50 on each side of the 100
			// box, so the wither flag clears.
			assertEquals("chat wither no", server.last("tp 100 64 0", "tick", "/zemusicdevcheck2"));
		}
	}

	@Test
	void commandsTypedAtTheConsoleShowNothing() throws IOException {
		// Every console run gets a fake player, and none of the four commands may print anything
		// for it.
		assertEquals(Collections.emptyList(), Server.run("console /MCD_MusPlaying", "console /AMiINdanger", "console /zemusicdevcheck", "console /zemusicdevcheck2"));
	}
}
