package com.dordaren.candypuzzalegame;

import android.content.SharedPreferences;

import com.example.Text.GameText;
import com.example.spritetouch.GameSprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntPredicate;

import org.andengine.entity.Entity;

/** Reads the game's board and texts off the screen and plays chains on it, as a player would. */
public class Board {

	public final GameDriver driver;

	private Board(GameDriver driver) {
		this.driver = driver;
	}

	/** Launches the game with the last level reached and the score stored, and opens the level page. */
	public static Board launch(int lastLevel, int storedScore) {
		Board board = new Board(new GameDriver());
		board.preferences("levelnumbers").edit().putInt("levelnumbers", lastLevel).commit();
		board.preferences("ScoreFile").edit().putInt("score", storedScore).commit();
		board.driver.waitSeconds(4.2);
		board.driver.tap(52, 50);
		board.driver.waitSeconds(0.5);
		return board;
	}

	/** Opens a level from the level page, and waits for its board to slide in. */
	public void play(int level) {
		tapTile(level);
		driver.waitSeconds(2.5);
	}

	/** The candies on the HUD by board index, read from their "<index>fruits" tags. */
	public Map<Integer, GameSprite> candies() {
		Map<Integer, GameSprite> candies = new TreeMap<Integer, GameSprite>();
		for (int i = 0; i < driver.game.getHud().getChildCount(); i++) {
			Entity entity = driver.game.getHud().getChildByIndex(i);
			if (entity instanceof GameSprite && ((GameSprite) entity).getFruitType() != null) {
				String tag = ((GameSprite) entity).getCurrentObject();
				candies.put(Integer.parseInt(tag.substring(0, tag.indexOf('f'))), (GameSprite) entity);
			}
		}
		return candies;
	}

	/** The scene's texts, trimmed, in the order they were attached: level, score, target in a game. */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < driver.scene().getChildCount(); i++) {
			if (driver.scene().getChildByIndex(i) instanceof GameText) {
				texts.add(((GameText) driver.scene().getChildByIndex(i)).getText().toString().trim());
			}
		}
		return texts;
	}

	public int score() {
		return Integer.parseInt(texts().get(1));
	}

	/** The game's time bar, the third entity of the game scene. */
	public Entity timeBar() {
		return driver.scene().getChildByIndex(2);
	}

	public SharedPreferences preferences(String name) {
		return driver.game.getSharedPreferences(name, 0);
	}

	/** Drags through the centres of the given candies, then lets the chain go and new candies drop. */
	public void drag(List<Integer> cells) {
		float[] points = new float[cells.size() * 2];
		for (int i = 0; i < cells.size(); i++) {
			System.arraycopy(point(cells.get(i)), 0, points, 2 * i, 2);
		}
		driver.drag(points);
		driver.waitSeconds(1.2);
	}

	/** Two touching cells of the board in the given relation, of one kind or (sameKind false) of two kinds. */
	public List<Integer> pair(int difference, boolean sameKind) {
		return pair(difference, sameKind, cell -> true);
	}

	/** Two touching candies of one kind, side by side, one above the other, or diagonal. */
	public List<Integer> anyPair() {
		return anyPair(cell -> true);
	}

	public List<Integer> anyPair(IntPredicate allowed) {
		for (int difference : new int[] { 1, 7, 8 }) {
			try {
				return pair(difference, true, allowed);
			} catch (AssertionError e) {
				continue;
			}
		}
		return pair(6, true, allowed);
	}

	public List<Integer> pair(int difference, boolean sameKind, IntPredicate allowed) {
		Map<Integer, GameSprite> candies = candies();
		for (int a = 0; a < 49; a++) {
			int b = a + difference;
			if (b >= 0 && b < 49 && touching(a, b) && allowed.test(a) && allowed.test(b)
					&& candies.get(a).getFruitType().equals(candies.get(b).getFruitType()) == sameKind) {
				return Arrays.asList(a, b);
			}
		}
		throw new AssertionError("no such pair on this board");
	}

	/** The centre of a cell's candy, in percent of the screen. */
	public float[] point(int cell) {
		float[] box = driver.box(candies().get(cell));
		return new float[] { (box[0] + box[2]) / 2, (box[1] + box[3]) / 2 };
	}

	/** The longest run, up to max, of side-by-side or diagonal candies of one kind, as a player finds it. */
	public List<Integer> chain(int max) {
		Map<Integer, GameSprite> candies = candies();
		List<Integer> best = new ArrayList<Integer>();
		for (int start : candies.keySet()) {
			List<Integer> path = new ArrayList<Integer>();
			path.add(start);
			best = longest(candies, path, max, best);
		}
		return best;
	}

	private List<Integer> longest(Map<Integer, GameSprite> candies, List<Integer> path, int max, List<Integer> best) {
		if (path.size() > best.size()) {
			best = new ArrayList<Integer>(path);
		}
		int last = path.get(path.size() - 1);
		for (int next = 0; next < 49 && best.size() < max; next++) {
			if (!path.contains(next) && candies.containsKey(next) && touching(last, next)
					&& candies.get(next).getFruitType().equals(candies.get(last).getFruitType())) {
				path.add(next);
				best = longest(candies, path, max, best);
				path.remove(path.size() - 1);
			}
		}
		return best;
	}

	public static boolean touching(int a, int b) {
		return a != b && Math.abs(a % 7 - b % 7) <= 1 && Math.abs(a / 7 - b / 7) <= 1;
	}

	/** Taps a level's tile on the level page, going to page 2 first for levels 17 to 32. */
	public void tapTile(int level) {
		if (level > 16) {
			driver.tap(95, 70);
			driver.waitSeconds(1.2);
		}
		int index = (level - 1) % 16;
		driver.tap(18.75f + index % 4 * 20, 21.5f + index / 4 * 20);
		driver.waitSeconds(0.5);
	}
}
