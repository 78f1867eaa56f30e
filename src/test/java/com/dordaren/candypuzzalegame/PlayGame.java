package com.dordaren.candypuzzalegame;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the game on a phone-sized display and plays it from the actions in the file
 * given by -Dplay, one a line: "wait S", "tap X Y", "drag X1 Y1 X2 Y2 ..." (percent of the screen)
 * and "back". It prints the screen after each action; with no file, it waits 5 seconds and prints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayGame {

	@Test
	public void play() throws Exception {
		GameDriver driver = new GameDriver();
		String file = System.getProperty("play");
		Iterable<String> actions = file == null || file.isEmpty() ? java.util.List.of("wait 5")
				: Files.readAllLines(Paths.get(file));
		for (String action : actions) {
			String[] words = action.trim().split("\\s+");
			float[] numbers = new float[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				numbers[i - 1] = Float.parseFloat(words[i]);
			}
			switch (words[0]) {
			case "wait": driver.waitSeconds(numbers[0]); break;
			case "tap": driver.tap(numbers[0], numbers[1]); break;
			case "drag": driver.drag(numbers); break;
			case "back": driver.back(); break;
			default: continue;
			}
			System.out.println("> " + action.trim() + "\n" + driver.screen());
			if (driver.exited) {
				break;
			}
		}
	}
}
