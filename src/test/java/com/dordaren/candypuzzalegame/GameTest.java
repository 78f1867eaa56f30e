/*
 * Plays level boards through Board and GameDriver under Robolectric, and checks which drags form a
 * chain and what a chain scores. Each test calls play, which launches a new game with the level
 * stored as the last one reached and a stored score of 0, then opens that level. Candies are keyed
 * by index 0 to 48 on a board seven cells wide, so a neighbour's index differs by 1, 6, 7 or 8.
 * The score is read from the scene's second text and compared with points.
 */
package com.dordaren.candypuzzalegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.spritetouch.GameSprite;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game's board: which moves make a chain, and what a chain scores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTest {

	/** The scene's entities before any link line: backgrounds, bars, containers and the three texts. */
	private static final int SCENE_ENTITIES = 11;
	private GameDriver driver;
	private Board board;

	/**
	 * Storing the level as the last one reached is what lets it open with a stored score of 0.
	 */
	private void play(int level) {
		board = Board.launch(level, 0);
		driver = board.driver;
		board.play(level);
	}

	/** What a chain of this many candies scores, by GameScene's rules for chains of up to 6. */
	private static int points(int level, int size) {
		// Three or more candies score 20 each at any level; a pair scores per candy by level band:
		// 5 up to level 3, -5 for levels 4 to 6, and -10 after that. So a pair on level 32 gives
		// -20, and a chain of 4 gives 80 on any level.
		if (size > 2) {
			return 20 * size;
		}
		return (level <= 3 ? 5 : level <= 6 ? -5 : -10) * size;
	}

	@Test
	public void aChainOfOneKindIsRemovedScoredAndRefilled() {
		play(1);
		assertEquals(49, board.candies().size());
		assertEquals(Arrays.asList("1", "0", "1000"), board.texts());
		// The width read now is compared after a second to show that the game's timer is running.
		float barWidth = board.timeBar().getWidth();
		driver.waitSeconds(1);
		assertTrue("the time bar shrinks", board.timeBar().getWidth() < barWidth);

		// A chain of at most 6 keeps within the sizes points covers.
		List<Integer> chain = board.chain(6);
		// The two maps are compared by identity: a chained cell must hold a new sprite, with the
		// old one detached from its parent, and every other cell must keep its own sprite.
		Map<Integer, GameSprite> before = board.candies();
		board.drag(chain);
		assertEquals(points(1, chain.size()), board.score());
		// The shown score is also written to the ScoreFile preferences.
		assertEquals(board.score(), board.preferences("ScoreFile").getInt("score", -1));
		Map<Integer, GameSprite> after = board.candies();
		assertEquals(49, after.size());
		for (int cell = 0; cell < 49; cell++) {
			if (chain.contains(cell)) {
				assertNotSame(before.get(cell), after.get(cell));
				assertEquals(null, before.get(cell).getParent());
			} else {
				assertSame(before.get(cell), after.get(cell));
			}
		}
	}

	@Test
	public void neighboursOfOneKindJoinInEveryDirection() {
		play(1);
		int score = 0;
		// The eight differences cover every neighbour, sideways, vertical and diagonal. Each
		// level-1 pair adds 10, so the expected score after the eighth drag is 80.
		for (int difference : new int[] { 1, -1, 7, -7, 6, -6, 8, -8 }) {
			List<Integer> pair = board.pair(difference, true);
			board.drag(pair);
			score += points(1, 2);
			assertEquals("a link for a difference of " + -difference, score, board.score());
		}
	}

	@Test
	public void otherKindsFarCandiesAndVisitedCellsDoNotJoin() {
		play(1);
		// Two neighbours of different kinds must leave the score at 0.
		board.drag(board.pair(1, false));
		assertEquals("another kind", 0, board.score());

		board.drag(farCandyOfOneKind());
		assertEquals("a candy of its kind two cells away", 0, board.score());

		// The drag goes from the right-edge candy out to 98%, down 5% below it, across to 1%, up
		// to the left candy's row, and onto that candy. The two indices differ as neighbours' do,
		// so this checks that joining goes by place on the board and not by index.
		List<Integer> edges = candiesOfOneKindAtTheTwoEdges();
		int score = board.score();
		float[] right = board.point(edges.get(0)), left = board.point(edges.get(1));
		float gap = right[1] + 5;
		driver.drag(right[0], right[1], 98, right[1], 98, gap, 1, gap, 1, left[1], left[0], left[1]);
		driver.waitSeconds(1.2);
		assertEquals("a candy at the right edge and one of its kind at the left edge", score, board.score());

		List<Integer> pair = board.anyPair();
		float[] first = board.point(pair.get(0)), second = board.point(pair.get(1));
		// The drag goes out and back to the first candy. The link lines are counted right after
		// the release, before the 1.2 seconds in which the chain is removed.
		driver.drag(first[0], first[1], second[0], second[1], first[0], first[1]);
		assertEquals("one link only: a cell joins once", SCENE_ENTITIES + 1, driver.scene().getChildCount());
		driver.waitSeconds(1.2);
		assertEquals(points(1, 2), board.score());
	}

	/** A candy, its neighbour of another kind, then a candy two cells away of the first one's kind. */
	private List<Integer> farCandyOfOneKind() {
		Map<Integer, GameSprite> candies = board.candies();
		for (int a = 0; a < 49; a++) {
			for (int step : new int[] { 1, 7 }) {
				int far = a + 2 * step;
				// Across (step 1), a % 7 < 5 keeps all three cells in one row: a = 5 would put far
				// at 7, on the next row. Down (step 7), far < 49 is enough.
				if (far < 49 && (step == 7 || a % 7 < 5) && !same(candies, a, a + step) && same(candies, a, far)) {
					return Arrays.asList(a, a + step, far);
				}
			}
		}
		throw new AssertionError("no such candies on this board");
	}

	/**
	 * A candy in the last column and one of its kind in the first column whose index differs by 1, 6
	 * or 8, as neighbours' indices do; where the board has none, a pair is played to change it.
	 */
	private List<Integer> candiesOfOneKindAtTheTwoEdges() {
		// A board that has no such candies is changed by playing a pair, up to 20 times before the
		// test gives up.
		for (int plays = 0; plays < 20; plays++) {
			Map<Integer, GameSprite> candies = board.candies();
			for (int right = 6; right < 49; right += 7) {
				// For right = 6 the candidates are 7, 0 and 14, all in the first column.
				for (int left : new int[] { right + 1, right - 6, right + 8 }) {
					if (left < 49 && same(candies, right, left)) {
						return Arrays.asList(right, left);
					}
				}
			}
			board.drag(board.anyPair());
		}
		throw new AssertionError("no such candies on this board");
	}

	private static boolean same(Map<Integer, GameSprite> candies, int a, int b) {
		return candies.get(a).getFruitType().equals(candies.get(b).getFruitType());
	}

	@Test
	public void scoreAndTargetFollowTheLevelBand() {
		// Each row holds a level and its expected target text; levels 3, 6 and 32 are the last
		// levels of the bands in points.
		int[][] levels = { { 3, 3000 }, { 6, 5600 }, { 32, 8200 } };
		for (int[] level : levels) {
			play(level[0]);
			assertEquals(String.valueOf(level[1]), board.texts().get(2));
			board.drag(board.anyPair());
			// The pair's points are 10 on level 3, -10 on level 6 and -20 on level 32.
			int score = points(level[0], 2);
			assertEquals("level " + level[0] + ", two candies", score, board.score());
			List<Integer> chain = board.chain(6);
			// The chain must be longer than 2 so that the 20-per-candy rule is tested as well.
			assertTrue(chain.size() > 2);
			board.drag(chain);
			assertEquals("level " + level[0] + ", " + chain.size() + " candies", score + points(level[0], chain.size()),
					board.score());
		}
	}
}
