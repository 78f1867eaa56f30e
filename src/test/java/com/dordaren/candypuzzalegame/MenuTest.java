/*
 * Runs new games from launch through the splash, the menu and the feedback dialog, passing time
 * with waitSeconds and pressing buttons by tapping screen percentages. Each test builds its own
 * GameDriver, which clears the static state so that the splash shows again.
 */
package com.dordaren.candypuzzalegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.scene.LevelScene;
import com.example.scene.MenuScene;
import com.example.scene.SplashScene;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start, the menu and the feedback dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MenuTest {

	@Test
	public void splashThenMenuAfterFourSeconds() {
		GameDriver driver = new GameDriver();
		// At half a second the splash shows its 2 entities; by 4.1 seconds the menu is up, with
		// the level scene, the game scene and each music loaded.
		driver.waitSeconds(0.5);
		assertTrue(driver.scene() instanceof SplashScene);
		assertEquals(2, driver.scene().getChildCount());
		driver.waitSeconds(3.6);
		assertTrue(driver.scene() instanceof MenuScene);
		assertTrue(driver.screen().contains("playButton") && driver.screen().contains("storeButton")
				&& driver.screen().contains("moreButton"));
		assertNotNull(driver.game.getLevelScene());
		assertNotNull(driver.game.getGameScene());
		for (Music music : driver.game.getMusic()) {
			assertNotNull(music);
		}
	}

	@Test
	public void storeOpensTheLinkMoreClicksPlayOpensTheLevelsWithMusic() {
		GameDriver driver = new GameDriver();
		driver.waitSeconds(4.2);
		// A tap at 52,65 starts a view activity; getNextStartedActivity takes it off the queue, so
		// the null check later sees only the starts that come after it.
		driver.tap(52, 65);
		Intent store = shadowOf(driver.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/search?q=examplestudio", store.getDataString());

		// A tap at 52,80 plays music 1 and keeps the menu, with no activity started.
		driver.tap(52, 80);
		assertTrue(driver.game.getMusic()[1].isPlaying());
		assertTrue(driver.scene() instanceof MenuScene);
		assertEquals(null, shadowOf(driver.game).getNextStartedActivity());

		// A tap at 52,50 opens the level page, with music 2 playing and looping.
		driver.tap(52, 50);
		assertTrue(driver.scene() instanceof LevelScene);
		assertTrue(driver.game.getMusic()[2].isPlaying() && driver.game.getMusic()[2].isLooping());
	}

	@Test
	public void backOnTheMenuOpensTheFeedbackDialog() {
		GameDriver driver = new GameDriver();
		driver.waitSeconds(4.2);
		// BACK on the menu shows the dialog; each dialog tap waits 3 seconds first.
		driver.back();
		assertTrue(driver.screen().contains("likebtn"));
		driver.waitSeconds(3);
		// A tap at 50,81 closes the dialog and keeps the menu, and a tap at 25,76 must then not
		// end the app.
		driver.tap(50, 81);
		assertTrue(driver.scene() instanceof MenuScene);
		driver.tap(25, 76);
		assertFalse("where Later was", driver.exited);
		driver.tap(52, 50);
		assertTrue("Like It gives back a menu that works", driver.scene() instanceof LevelScene);

		// A second game checks the other buttons: 70,76 starts a view activity, and 30,76 on a
		// reopened dialog ends the app, which the driver records in exited.
		driver = new GameDriver();
		driver.waitSeconds(4.2);
		driver.back();
		driver.waitSeconds(3);
		driver.tap(70, 76);
		assertEquals(Intent.ACTION_VIEW, shadowOf(driver.game).getNextStartedActivity().getAction());
		driver.tap(25, 76);
		assertFalse("where Later was", driver.exited);
		driver.back();
		driver.waitSeconds(3);
		assertFalse(driver.exited);
		driver.tap(30, 76);
		assertTrue("Later ends the app", driver.exited);
	}
}
