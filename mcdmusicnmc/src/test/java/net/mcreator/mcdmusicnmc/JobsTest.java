/*
 * End-to-end tests that start a fresh server process through Server, type console lines into it
 * and compare the lines it prints. Short checks use Server.run for a one-off process. Longer ones
 * hold one Server open so that flags and timers carry over between typed batches.
 * playerVariablesReachThePlayersClient instead runs the server's main inside this JVM so it can
 * read the client player's capability directly.
 */
package net.mcreator.mcdmusicnmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.mcdmusicnmc.network.AdaptiveMcdMusicModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;

/**
 * One test for each job of the mod, typed into the stand-in server as a user would.
 */
class JobsTest {
	/**
	 * Printed on each tick that a song flag is set. Most song starts expect it right before the
	 * sound line.
	 */
	private static final String STOP_MUSIC = "command stopsound @p music";

	@Test
	void loadingPutsBothDiscsInToolsAndUtilitiesAndRegistersTheGameRules() throws IOException {
		// The expected lines are both discs in the tools tab, an empty combat tab, and the rule
		// defaults: songDifficultylevel 4 and all three boss rules on.
		assertEquals(List.of("tab minecraft:tools_and_utilities: adaptive_mcd_music:stuga adaptive_mcd_music:wet_feet", "tab minecraft:combat:", "songDifficultylevel = 4", "dragonBossMusic = true", "dragonVictoryMusic = true", "witherBossMusic = true"),
				Server.run("tab", "gamerule songDifficultylevel", "gamerule dragonBossMusic", "gamerule dragonVictoryMusic", "gamerule witherBossMusic"));
	}

	@Test
	void eachDiscPlaysItsOwnSoundInAJukebox() throws IOException {
		// Each disc line gives its sound, its length in ticks and its comparator signal. The
		// wet_feet disc plays the sound wetfeet, not wet_feet.
		assertEquals(List.of("jukebox adaptive_mcd_music:stuga plays adaptive_mcd_music:stuga for 3200 ticks, comparator 8", "jukebox adaptive_mcd_music:wet_feet plays adaptive_mcd_music:wetfeet for 2360 ticks, comparator 12"),
				Server.run("jukebox adaptive_mcd_music:stuga", "jukebox adaptive_mcd_music:wet_feet"));
	}

	@Test
	void musPlayingShowsTheSongFlag() throws IOException {
		assertEquals(List.of("chat Song playing = false"), Server.run("/MCD_MusPlaying"));
	}

	@Test
	void amIInDangerShowsTheDangerFlag() throws IOException {
		assertEquals(List.of("chat In Danger = false"), Server.run("/AMiINdanger"));
	}

	@Test
	void devCheckShowsCustomOnTheActionBarAndTooManyInChat() throws IOException {
		assertEquals(List.of("action bar custom no", "chat too no"), Server.run("/zemusicdevcheck"));
	}

	@Test
	void devCheck2ShowsDragonOnTheActionBarAndWitherInChat() throws IOException {
		assertEquals(List.of("action bar dragon no", "chat wither no"), Server.run("/zemusicdevcheck2"));
	}

	@Test
	void caveSongPlaysDeepUnderARoofWhenHurtAndHungryUntilItsTimerEnds() throws IOException {
		try (Server server = new Server()) {
			// The stone at y 30 roofs the player at y 20, and health 5 and food 5 make the player
			// hurt and hungry.
			server.type("tp 0 20 0", "setblock 0 30 0 stone", "health 5", "food 5");
			assertTheClientPlaysNothingOfItsOwn(server);
			// The song starts at random, so up to 20000 single ticks are allowed.
			assertSongStarts(server, "sound adaptive_mcd_music:cavesso ambient at 0 20 0 volume 1.0 pitch 1.0", 20000);
			// Healed, the player cannot start the song again.
			assertSongFlagClearsAfterItsTimer(server, "health 20");
		}
	}

	@Test
	void viewSongPlaysHighUpUnderTheSkyOverAir() throws IOException {
		try (Server server = new Server()) {
			server.type("tp 0 200 0");
			assertSongStarts(server, "sound adaptive_mcd_music:greatview ambient at 0 200 0 volume 1.0 pitch 1.0", 20000);
			assertEquals(List.of("chat Song playing = true"), server.type("/MCD_MusPlaying"));
		}
	}

	@Test
	void vanillaMusicIsStoppedEachTickWhileASongIsFlagged() throws IOException {
		try (Server server = new Server()) {
			// With no song flagged, ten ticks print nothing.
			assertEquals(List.of(), server.type("tick 10"));
			server.type("dimension end", "summon dragon 10 64 0", "tick");
			// Exactly one stopsound per tick while the dragon track's flag holds.
			assertEquals(Collections.nCopies(10, STOP_MUSIC), server.type("tick 10"));
		}
	}

	@Test
	void aMobTargetingThePlayerStartsTheDangerTrack() throws IOException {
		// A mob 3 blocks off that targets the player starts the danger track within the same tick.
		assertEquals(List.of(STOP_MUSIC, "sound adaptive_mcd_music:danger ambient at 0 64 0 volume 1.0 pitch 1.0", "chat In Danger = true", "action bar custom yes", "chat too no"),
				Server.run("summon mob 3 64 0 target", "tick", "/AMiINdanger", "/zemusicdevcheck"));
	}

	@Test
	void nightTrackPlaysUnderTheNightSkyUntilItsTimerEnds() throws IOException {
		try (Server server = new Server()) {
			server.type("time night");
			assertTheClientPlaysNothingOfItsOwn(server);
			// The night track plays at volume 10 and is allowed up to 100000 ticks to start.
			assertSongStarts(server, "sound adaptive_mcd_music:freshnight ambient at 0 64 0 volume 10.0 pitch 1.0", 100000);
			// By day the track cannot start again.
			assertSongFlagClearsAfterItsTimer(server, "time day");
		}
	}

	@Test
	void aDragonNearbyInTheEndStartsTheDragonTrack() throws IOException {
		// The dragon track goes out as a playsound command, not a positioned sound, and sets the
		// custom, too and dragon flags together.
		assertEquals(List.of(STOP_MUSIC, "command playsound adaptive_mcd_music:fightdragon ambient @p", "action bar custom yes", "chat too yes", "action bar dragon yes", "chat wither no"),
				Server.run("dimension end", "summon dragon 10 64 0", "tick", "/zemusicdevcheck", "/zemusicdevcheck2"));
	}

	@Test
	void aWitherNearbyStartsTheWitherTrack() throws IOException {
		assertEquals(List.of(STOP_MUSIC, "command playsound adaptive_mcd_music:fightwither ambient @p", "action bar custom yes", "chat too yes", "action bar dragon no", "chat wither yes"),
				Server.run("summon wither 10 64 0", "tick", "/zemusicdevcheck", "/zemusicdevcheck2"));
	}

	@Test
	void playerVariablesReachThePlayersClient() throws Exception {
		// The client runs none of the checks: what its copy holds came from the server. The server runs in
		// this process, so that the copy can be read.
		System.setIn(new ByteArrayInputStream("summon mob 3 64 0 target\ntick\n".getBytes()));
		// Main.main is expected to return after reading the two lines, leaving the client player
		// ready for the read below.
		Main.main(new String[0]);
		AdaptiveMcdMusicModVariables.PlayerVariables client = Minecraft.m_91087_().f_91074_.getCapability(AdaptiveMcdMusicModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The targeting mob pushes difficulty below -5.5, and the client copy must show that along
		// with both flags.
		assertTrue(client.indanger && client.customsongplayingf && client.difficulty < -5.5);
	}

	/**
	 * Only the server rolls for a song: over a long stretch the client plays none of its own.
	 */
	private static void assertTheClientPlaysNothingOfItsOwn(Server server) throws IOException {
		// 30000 ticks with no line starting with "local sound".
		assertTrue(server.type("tick 30000").stream().noneMatch(line -> line.startsWith("local sound")));
	}

	/**
	 * Ticks until the sound plays, right after vanilla music is stopped.
	 */
	private static void assertSongStarts(Server server, String sound, int bound) throws IOException {
		// Only the first two lines of the starting tick are compared.
		assertEquals(List.of(STOP_MUSIC, sound), server.tickUntil(sound, bound).subList(0, 2));
	}

	/**
	 * Once the typed line keeps the song from starting again, its flag holds for 2310 to 2593 ticks.
	 */
	private static void assertSongFlagClearsAfterItsTimer(Server server, String line) throws IOException {
		// 2300 ticks is under the 2310 minimum, so the flag must still hold. The next 300 make
		// 2600, past the 2593 maximum, so it must be clear.
		assertEquals("chat Song playing = true", server.last(line, "tick 2300", "/MCD_MusPlaying"));
		assertEquals("chat Song playing = false", server.last("tick 300", "/MCD_MusPlaying"));
	}
}
