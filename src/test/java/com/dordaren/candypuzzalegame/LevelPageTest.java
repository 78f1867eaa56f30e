/*
 * Checks the level page: its tiles on two pages of 16, moving between the pages by tapping near
 * the screen's edges or by flinging, and which tiles open a GameScene. launch stores the last
 * level reached and the stored score, then opens the page. Positions are in percent of the screen:
 * the page shown has its left edge at 10, and scene children 5 and 6 swap their visibility with
 * the page.
 */
package com.dordaren.candypuzzalegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.example.scene.GameScene;
import com.example.scene.LevelScene;
import com.example.scene.MenuScene;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The level page: its two pages, and which level a tap opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelPageTest {

	private GameDriver driver;
	private Board board;

	private void launch(int lastLevel, int storedScore) {
		board = Board.launch(lastLevel, storedScore);
		driver = board.driver;
	}

	/**
	 * Both pages are children of the scene's first child, page 1 at index 0 and page 2 at index 1.
	 */
	private Entity page(int number) {
		return driver.scene().getChildByIndex(0).getChildByIndex(number - 1);
	}

	private void assertPageShown(int number) {
		assertEquals(10, driver.box(page(number))[0], 0.5);
		// With page 1 shown, page 2 waits off to the right at 100; with page 2 shown, page 1 sits
		// off to the left at -80.
		assertEquals(number == 2 ? -80 : 100, driver.box(page(3 - number))[0], 0.5);
		assertTrue(driver.scene().getChildByIndex(number == 1 ? 5 : 6).isVisible());
		assertFalse(driver.scene().getChildByIndex(number == 1 ? 6 : 5).isVisible());
	}

	@Test
	public void pagesShowTheirLevelsAndSlideOnNextPreAndFlings() {
		launch(1, 0);
		String screen = driver.screen();
		// screen skips entities that are not visible, so the missing tag shows that page 2's tiles
		// are hidden.
		assertTrue(screen.contains("15Level") && !screen.contains("16Level"));
		// Each page has 16 tiles plus one lock per locked level; with last level 1, page 1 has 15
		// locks and page 2 has 16.
		assertEquals("a lock on levels 2 to 16", 16 + 15, page(1).getChildCount());
		assertEquals("a lock on levels 17 to 32", 16 + 16, page(2).getChildCount());

		// A tap at 95,70 asks for the next page; a tap at 5,70 asks for the previous one.
		driver.tap(95, 70);
		driver.waitSeconds(1.2);
		assertPageShown(2);
		assertTrue(driver.screen().contains("31Level"));
		driver.tap(95, 70);
		driver.waitSeconds(0.5);
		// Half a second in, the bounce has moved page 2 left of -30; after 0.7 seconds more it is
		// back at 10.
		assertTrue("asking for the page shown bounces it", driver.box(page(2))[0] < -30);
		driver.waitSeconds(0.7);
		assertPageShown(2);

		driver.tap(5, 70);
		driver.waitSeconds(1.2);
		assertPageShown(1);
		// A drag to the right on page 1 leaves it shown, and a drag to the left flings to page 2.
		driver.drag(20, 95, 80, 95);
		driver.waitSeconds(1.2);
		assertPageShown(1);
		driver.drag(80, 95, 20, 95);
		driver.waitSeconds(1.2);
		assertPageShown(2);

		driver.back();
		assertTrue(driver.scene() instanceof MenuScene);
		driver.tap(52, 50);
		// tapTile(17) taps for the next page first, which only bounces page 2 if it is shown
		// again, so its tile tap hits level 17. That level stays shut with no stored score.
		board.tapTile(17);
		assertEquals("the page shown again takes the taps", "Enough  Score", ShadowToast.getTextOfLatestToast());

		SharedPreferences.Editor unlocked = board.preferences("LockUnlockFile").edit();
		for (int level = 17; level <= 32; level++) {
			// Keys are the level number minus one, so level 17 is stored under key 16.
			unlocked.putInt(String.valueOf(level - 1), 1);
		}
		unlocked.commit();
		driver.back();
		driver.tap(52, 50);
		assertFalse("page 2 with no lock stays hidden", driver.screen().contains("16Level"));
	}

	@Test
	public void levelOneAlwaysOpensAndReachedLevelsOpen() {
		launch(1, 0);
		board.tapTile(1);
		assertTrue(driver.scene() instanceof GameScene);
		assertEquals("1", board.texts().get(0));

		launch(20, 0);
		board.tapTile(20);
		assertTrue(driver.scene() instanceof GameScene);
		assertEquals("20", board.texts().get(0));
		// Opening level 20 also stores 20 as NextlevelNumber.
		assertEquals(20, board.preferences("NextlevelNumber").getInt("NextlevelNumber", 1));
	}

	@Test
	public void theNextLevelOpensOnlyWithEnoughStoredScore() {
		// With level 2 reached, 1999 is one short of the score level 3 asks for; a toast tells the
		// player, and the page stays shown.
		launch(2, 1999);
		board.tapTile(3);
		assertTrue(driver.scene() instanceof LevelScene);
		assertEquals("Enough  Score", ShadowToast.getTextOfLatestToast());
		board.tapTile(4);
		assertTrue("a level two past the last one stays shut", driver.scene() instanceof LevelScene);

		// With 2000, level 3 opens, becomes the last level reached, and is marked unlocked under
		// key 2.
		launch(2, 2000);
		board.tapTile(3);
		assertTrue(driver.scene() instanceof GameScene);
		assertEquals("3", board.texts().get(0));
		assertEquals(3, board.preferences("levelnumbers").getInt("levelnumbers", 1));
		assertEquals(1, board.preferences("LockUnlockFile").getInt("2", 0));
	}
}
