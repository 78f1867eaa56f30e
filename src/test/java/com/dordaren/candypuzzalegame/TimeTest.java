/*
 * Plays level 1 and checks pausing and what happens when the time runs out, for games that miss
 * the target and games that reach it. play stores a last level and opens level 1, so only the
 * level that Next leads to depends on that argument. timeUp empties the bar and lets the game's
 * own timer end the game. reachTarget plays chains until the score reaches level 1's target of
 * 1000. The overlay buttons are pressed by tapping screen percentages.
 */
package com.dordaren.candypuzzalegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.scene.GameScene;
import com.example.scene.MenuScene;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pause and the end of a game's time. The time bar runs about 70 seconds; where a test is not
 * about its pace, it empties the bar (setWidth(0)) as if that time had passed, and the game's own
 * timer ends the game on its next tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimeTest {

	private GameDriver driver;
	private Board board;

	/**
	 * The argument changes only the last level stored; the game played is always level 1.
	 */
	private void play(int lastLevel) {
		board = Board.launch(lastLevel, 0);
		driver = board.driver;
		board.play(1);
	}

	private void timeUp() {
		board.timeBar().setWidth(0);
		// 0.6 seconds gives the game's timer a tick to notice the empty bar.
		driver.waitSeconds(0.6);
	}

	/** Plays the longest chains on the board until the score reaches the level's target. */
	private void reachTarget() {
		// At most 80 chains keep the loop bounded where the board gives only short chains.
		for (int chains = 0; chains < 80 && board.score() < 1000; chains++) {
			board.drag(board.chain(8));
		}
	}

	/** Touching candies of one kind away from the overlay's buttons. */
	private List<Integer> pairBesideTheButtons() {
		// Cells in the first two rows (index below 14) or in columns 0, 1, 5 and 6 are allowed,
		// which keeps the drag off the middle of the board where the pause buttons lie.
		return board.anyPair(cell -> cell < 14 || cell % 7 < 2 || cell % 7 > 4);
	}

	@Test
	public void backPausesAndResumeGoesOn() {
		play(1);
		// BACK during a game shows the pause overlay; a drag on the board must then neither shrink
		// the time bar nor score.
		driver.back();
		String screen = driver.screen();
		assertTrue(screen.contains("menusprite") && screen.contains("resumesprite"));
		driver.waitSeconds(0.3);
		float width = board.timeBar().getWidth();
		board.drag(pairBesideTheButtons());
		assertEquals("the time stands", width, board.timeBar().getWidth(), 0);
		assertEquals("the candies rest", 0, board.score());

		// A tap at 50,66 resumes the game; a tap at 44.5,52.5, where the menu button was, then
		// lands between candies and must keep the game scene.
		driver.tap(50, 66);
		assertFalse(driver.screen().contains("resumesprite"));
		driver.tap(44.5f, 52.5f);
		assertTrue("where the menu button was, between candies", driver.scene() instanceof GameScene);
		board.drag(board.chain(6));
		assertTrue(board.timeBar().getWidth() < width);
		assertTrue(board.score() != 0);

		driver.back();
		// On a second pause, 50,51 goes to the menu.
		driver.tap(50, 51);
		assertTrue(driver.scene() instanceof MenuScene);
	}

	@Test
	public void timeUpBelowTheTargetIsGameOver() {
		play(1);
		board.drag(board.chain(6));
		timeUp();
		assertTrue(driver.screen().contains("menuGameOverSprite"));
		// On game over, 50,66 replays level 1 with its texts reset and all 49 candies; after a
		// second time-up, 50,50 goes to the menu.
		driver.tap(50, 66);
		assertEquals(Arrays.asList("1", "0", "1000"), board.texts());
		assertEquals(49, board.candies().size());
		assertFalse(driver.screen().contains("menuGameOverSprite"));

		timeUp();
		driver.tap(50, 50);
		assertTrue(driver.scene() instanceof MenuScene);
	}

	@Test
	public void reachingTheTargetWinsRetryReplaysAndNextUnlocksTheNextLevel() {
		play(1);
		reachTarget();
		timeUp();
		assertTrue(driver.screen().contains("retrive"));
		// After a win, 50,81 replays the level, and 50,51 goes to level 2 with its target of 2000.
		// Level 2 is stored as the next level and the last level reached, and is marked unlocked
		// under key 1.
		driver.tap(50, 81);
		assertEquals(Arrays.asList("1", "0", "1000"), board.texts());

		reachTarget();
		timeUp();
		driver.tap(50, 51);
		assertTrue(driver.scene() instanceof GameScene);
		assertEquals(Arrays.asList("2", "0", "2000"), board.texts());
		assertEquals(2, board.preferences("NextlevelNumber").getInt("NextlevelNumber", 1));
		assertEquals(2, board.preferences("levelnumbers").getInt("levelnumbers", 1));
		assertEquals("level 2 unlocked", 1, board.preferences("LockUnlockFile").getInt("1", 0));
	}

	@Test
	public void nextAfterAnOlderLevelOnlyMovesOn() {
		// With level 3 stored as the last level, Next after winning level 1 opens level 2 but
		// leaves the last level at 3 and level 2's unlock key at 0.
		play(3);
		reachTarget();
		timeUp();
		driver.tap(50, 51);
		assertEquals("2", board.texts().get(0));
		assertEquals(3, board.preferences("levelnumbers").getInt("levelnumbers", 1));
		assertEquals(0, board.preferences("LockUnlockFile").getInt("1", 0));
	}

	@Test
	public void nextAfterTheLastLevelPlaysItAgain() {
		board = Board.launch(32, 0);
		driver = board.driver;
		board.play(32);
		timeUp();
		// No target is reached, so the time-up overlay is game over; Next is asked for by calling
		// the scene's button handler directly.
		driver.game.getGameScene().identifyClickButton("next");
		driver.waitSeconds(0.5);
		assertEquals(Arrays.asList("32", "0", "8200"), board.texts());
		assertEquals(32, board.preferences("NextlevelNumber").getInt("NextlevelNumber", 1));
		assertEquals(32, board.preferences("levelnumbers").getInt("levelnumbers", 1));
	}
}
