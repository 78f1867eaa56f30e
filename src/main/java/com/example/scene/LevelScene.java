/*
 * Runs the level-select screen: two pages of sixteen level tiles each, a lock sprite over every
 * level whose "LockUnlockFile" flag is 0, Next/Pre buttons, page markers, and swipe paging.
 * createResource must run before createScene, because it sets the static activity and instance,
 * the preference files and the texture arrays that createScene reads. Scene touches are forwarded
 * to an Android GestureDetector, whose fling handler or the Next/Pre taps call checkPageNumber to
 * slide the pages. A level tile tap reaches identifyClickButton, which parses the tile tag into
 * the static level and calls setLevel. setLevel opens the game scene only when progress in
 * "levelnumbers" and the stored "score" allow it; nextLevel advances the same preferences after a
 * game.
 */
package com.example.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.Text.GameText;
import com.example.interfaces.SpriteClickHandler;
import com.example.manager.ResourcesManager;
import com.example.manager.SceneManager;
import com.example.spritetouch.GameSprite;
import com.example.tpfile.levelbackground;
import com.example.tpfile.levelscren;
import com.example.tpfile.nextPre;
import com.example.tpfile.playGameMenus;
import com.dordaren.candypuzzalegame.Game;

import java.util.LinkedList;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.HorizontalAlign;

/**
 * The levelscren, playGameMenus and nextPre interfaces supply the resource ids used unqualified in
 * createResource; the detector and handler interfaces let the scene receive scroll, pinch, click,
 * touch and sprite-tap callbacks.
 */
public class LevelScene extends Scene implements levelscren, playGameMenus,
		ScrollDetector.IScrollDetectorListener,
		PinchZoomDetector.IPinchZoomDetectorListener, IOnSceneTouchListener,
		nextPre, ClickDetector.IClickDetectorListener, SpriteClickHandler {
	private SurfaceScrollDetector mScrollDetector;
	private PinchZoomDetector mPinchZoomDetector;
	/**
	 * Camera zoom captured when a pinch starts; each pinch update multiplies this base rather than
	 * the current zoom, so the zoom does not compound.
	 */
	private float mPinchZoomStartedCameraZoomFactor;
	protected ClickDetector clickDetector;
	private BitmapFont font;
	private TextureRegion[] levelImgResource, levelBackResource,levelNumberBack;
	private static Game activity;
	private static LevelScene instance;
	/**
	 * Set only by checkPageNumber once a page has slid in; both start false, so the first request
	 * for either page runs the full slide.
	 */
	Boolean IsPage1 = false, IsPage2 = false;
	private String[] userScore;
	/**
	 * Which page checkPageNumber should show: 1 or 2, set by swipes and the Next/Pre taps.
	 */
	int pageNumber = 1;
	/**
	 * Tile index of the last chosen level as a string, e.g. "7" or "12"; getLevel adds one to it.
	 */
	private static String level;
	private LinkedList<GameSprite> LevelSprites, LockSprites;
	private GameSprite levelBg;
	GameSprite Page1LevelBack, Page2LevelBack;
	/**
	 * Assigned in levelImg and identifyClickButton, and reassigned in nextLevel; getnextLevel and
	 * setLevel need levelImg to have run first.
	 */
	private static SharedPreferences LastlevelNumber, PageNumber,
			NextlevelNumber;
	int lastlevelnumber = 1;
	private TextureRegion lockImgRegion;
	/**
	 * One slot per tile index 0 to 31; a slot holds a lock sprite only if that tile was drawn
	 * locked, and stays null otherwise.
	 */
	private GameSprite[] lockSprite;
	private Handler handler;
	public GestureDetector detector;
	TextureRegion[] nextPreTexture;
	GameSprite Next, Pre, pageMarkers[];

	public static LevelScene getLevelSceneInstance() {

		return instance;
	}

	public void createResource() {

		// Must run first: it sets activity, which the resource loading and the preference files
		// depend on.
		intiliazeVarible();
		font = getResourceManager().loadFont();
		// The position of each id in this array sets the index in the returned array. Entries
		// 0 to 31 are used as level tiles, 32 as the lock image, and 33 and 34 as the page markers
		// in createScene.
		levelImgResource = getResourceManager().loadResource(
				"levelscren.xml",
				new int[] {
						ONE_ID, TWO_ID, THREE_ID, FOURE_ID,
						FIVE_ID, SIX_ID, SEVEN_ID, EIGHT_ID,
						NINE_ID, TEN_ID, ELEVEN_ID, TWELE_ID,
						THIRTEN_ID, FOUTTEN_ID, FIFTEN_ID, SIXTEN_ID,
						SEEVNTEN_ID, EIGHTTEN_ID, NINETEN_ID, TWNTY_ID,
						TWENTYONE_ID, TWENTYTWO_ID, TWENTYTHREE_ID, TWENTYFOURE_ID,
						TWENTYFIVE_ID, TWENTYSIX_ID, TWENTYSEVEN_ID, TWENTYEIGHT_ID,
						TWENTYNINE_ID, THIRTY_ID, THIRTYONE_ID, THIRTYTWO_ID,
						LOCK_ID, SELECT_ID, DESELECT_ID });

		levelBackResource = getResourceManager().loadResource(
				"levelbackground.xml", new int[] { levelbackground.LEVEL_SCREEN_ID });
		
		levelNumberBack=getResourceManager().loadResource("playGameMenus.xml", new int[]{LEVELBACK_ID});

		nextPreTexture = getResourceManager().loadResource("nextPre.xml",
				new int[] { NEXT_ID, PRE_ID });

		// Resets paging, so levelImg builds the tiles and the first page request animates from a
		// clean state.
		pageNumber = 1;
		IsPage1 = IsPage2 = false;
	}

	private void intiliazeVarible() {

		instance = this;
		// Index 0 stays null; entries 1 to 31 hold the index followed by "000", e.g. 5 gives
		// "5000".
		userScore = new String[32];

		for (int i = 1; i < 32; i++) {

			userScore[i] = i + "000";

		}

		// The preference files are opened from the game activity, so this must follow the
		// assignment.
		activity = Game.getGameInstance();
		saveScoreToFile = activity.getSharedPreferences("ScoreFile",
				Context.MODE_PRIVATE);
		lockUnlockFile = activity.getSharedPreferences("LockUnlockFile",
				Context.MODE_PRIVATE);

		// Each key "1" to "32" that reads as 0 is written back as 0, so an absent key is stored as
		// locked; a key already set to 1 is left as it is.
		Editor edit = lockUnlockFile.edit();
		if (lockUnlockFile.getInt("1", 0) == 0) {
			edit.putInt("1", 0);

		}

		if (lockUnlockFile.getInt("2", 0) == 0) {
			edit.putInt("2", 0);

		}
		if (lockUnlockFile.getInt("3", 0) == 0) {
			edit.putInt("3", 0);

		}

		if (lockUnlockFile.getInt("4", 0) == 0) {

			edit.putInt("4", 0);
		}
		if (lockUnlockFile.getInt("5", 0) == 0) {

			edit.putInt("5", 0);
		}
		if (lockUnlockFile.getInt("6", 0) == 0) {

			edit.putInt("6", 0);
		}
		if (lockUnlockFile.getInt("7", 0) == 0) {

			edit.putInt("7", 0);
		}
		if (lockUnlockFile.getInt("8", 0) == 0) {

			edit.putInt("8", 0);
		}
		if (lockUnlockFile.getInt("9", 0) == 0) {

			edit.putInt("9", 0);
		}
		if (lockUnlockFile.getInt("10", 0) == 0) {

			edit.putInt("10", 0);
		}
		if (lockUnlockFile.getInt("11", 0) == 0) {

			edit.putInt("11", 0);
		}
		if (lockUnlockFile.getInt("12", 0) == 0) {

			edit.putInt("12", 0);
		}
		if (lockUnlockFile.getInt("13", 0) == 0) {

			edit.putInt("13", 0);
		}
		if (lockUnlockFile.getInt("14", 0) == 0) {

			edit.putInt("14", 0);
		}
		if (lockUnlockFile.getInt("15", 0) == 0) {

			edit.putInt("15", 0);
		}
		if (lockUnlockFile.getInt("16", 0) == 0) {

			edit.putInt("16", 0);
		}
		if (lockUnlockFile.getInt("17", 0) == 0) {

			edit.putInt("17", 0);
		}
		if (lockUnlockFile.getInt("18", 0) == 0) {

			edit.putInt("18", 0);
		}
		if (lockUnlockFile.getInt("19", 0) == 0) {

			edit.putInt("19", 0);
		}
		if (lockUnlockFile.getInt("20", 0) == 0) {

			edit.putInt("20", 0);
		}
		if (lockUnlockFile.getInt("21", 0) == 0) {

			edit.putInt("21", 0);
		}
		if (lockUnlockFile.getInt("22", 0) == 0) {

			edit.putInt("22", 0);
		}
		if (lockUnlockFile.getInt("23", 0) == 0) {

			edit.putInt("23", 0);
		}
		if (lockUnlockFile.getInt("24", 0) == 0) {

			edit.putInt("24", 0);
		}
		if (lockUnlockFile.getInt("25", 0) == 0) {

			edit.putInt("25", 0);
		}
		if (lockUnlockFile.getInt("26", 0) == 0) {

			edit.putInt("26", 0);
		}
		if (lockUnlockFile.getInt("27", 0) == 0) {

			edit.putInt("27", 0);
		}
		if (lockUnlockFile.getInt("28", 0) == 0) {

			edit.putInt("28", 0);
		}
		if (lockUnlockFile.getInt("29", 0) == 0) {

			edit.putInt("29", 0);
		}
		if (lockUnlockFile.getInt("30", 0) == 0) {

			edit.putInt("30", 0);
		}
		if (lockUnlockFile.getInt("31", 0) == 0) {

			edit.putInt("31", 0);
		}
		if (lockUnlockFile.getInt("32", 0) == 0) {

			edit.putInt("32", 0);
		}

		// All 32 writes are persisted in one synchronous commit.
		edit.commit();

		lockSprite = new GameSprite[32];
		// A no-argument Handler binds to the Looper of the thread that creates it, so it is built
		// on the UI thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				handler = new Handler();

			}
		});

	}

	/**
	 * saveScoreToFile holds the running "score" compared in setLevel; in lockUnlockFile, key "i"
	 * is 1 once the tile at index i is unlocked and 0 while it is locked.
	 */
	private SharedPreferences saveScoreToFile, lockUnlockFile;

	public SharedPreferences getScoreSharedPreference() {
		return saveScoreToFile;
	}

	/**
	 * Returns 0 for any key that has never been written.
	 */
	public int getScore(String level) {
		return saveScoreToFile.getInt(level, 0);
	}

	public void createScene() {
		
		
		// With culling on, tiles slid off screen by the page animation are not drawn.
		setCullingEnabled(true);
		setOnSceneTouchListener(this);
		// The background must exist before levelImg, which attaches both page panels to it.
		levelBg = activity.getSimpleSprite(-50, -50, 200, 200,
				levelBackResource[0]);
		this.attachChild(levelBg);
		levelBg.setScale(.5f);
		levelImg();
		nextPre();
		// GestureDetector needs a thread with a Looper, so it and the ClickDetector are created on
		// the UI thread; onSceneTouchEvent uses detector.
		activity.runOnUiThread(new Runnable() {
			
			public void run() {

				detector = new GestureDetector(activity, new SwipeGestureDetector());
				clickDetector = new ClickDetector(LevelScene.this);

			}
		});
		
		
		// Markers 0 and 2 share the left spot and 1 and 3 the right one; markers 2 and 3 use
		// texture 33 and are attached later, so when visible they cover 0 and 1, which use texture
		// 34.
		pageMarkers =new GameSprite[4];
		pageMarkers[0] = new GameSprite(activity.getSize("w", 37.5f+2.5f),  activity.getSize("h", 5+3),
				activity.getSize("w", 1+4), activity.getSize("h",2+1),
				levelImgResource[34], activity.getVertexBufferObjectManager());
		pageMarkers[1] = new GameSprite(activity.getSize("w", 47.5f+2.5f),activity.getSize("h", 5+3),
				activity.getSize("w",1+4),activity.getSize("h", 2+1),
				levelImgResource[34], activity.getVertexBufferObjectManager());
		pageMarkers[2] = new GameSprite(activity.getSize("w", 37.5f+2.5f), activity.getSize("h", 5+3),
				activity.getSize("w", 1+4), activity.getSize("h",2+1),
				levelImgResource[33], activity.getVertexBufferObjectManager());
		pageMarkers[3] = new GameSprite(activity.getSize("w", 47.5f+2.5f), activity.getSize("h", 5+3),
				activity.getSize("w", 1+4), activity.getSize("h",2+1),
				levelImgResource[33], activity.getVertexBufferObjectManager());
		

			attachChild(pageMarkers[0]);
			attachChild(pageMarkers[1]);
			attachChild(pageMarkers[2]);
			attachChild(pageMarkers[3]);
			// Page 1 shows first, so only marker 2 covers its slot; checkPageNumber swaps the
			// visibility of markers 2 and 3.
			pageMarkers[3].setVisible(false);
		
	}

	void nextPre() {

		Next = new GameSprite(activity.getSize("w", 90),
				activity.getSize("h", 65), activity.getSize("w", 10),
				activity.getSize("h", 10), nextPreTexture[0],
				activity.getVertexBufferObjectManager());
		attachChild(Next);
		Pre = new GameSprite(activity.getSize("w", 0),
				activity.getSize("h", 65), activity.getSize("w", 10),
				activity.getSize("h", 10), nextPreTexture[1],
				activity.getVertexBufferObjectManager());

		attachChild(Pre);
		// The "Next" and "Pre" tags are the strings identifyClickButton compares against to change
		// page.
		performActionsOnSprite(Next, "Next");
		performActionsOnSprite(Pre, "Pre");

		registerTouchArea(Pre);
		registerTouchArea(Next);
	}

	private void levelImg() {

		// Tile positions on the panel: index i sits at column i % 4 and row (i / 4) % 4 of a grid
		// with 40-unit steps, so index 5 is at (40, 40), and the second page repeats the same grid
		// from index 16.
		float[] xPos = { 0, 40, 80, 120, 0, 40, 80, 120, 0, 40, 80, 120, 0, 40,
				80, 120, 0, 40, 80, 120, 0, 40, 80, 120, 0, 40, 80, 120, 0, 40,
				80, 120 };

		float[] yPos = { 0, 0, 0, 0, 40, 40, 40, 40, 80, 80, 80, 80, 120, 120,
				120, 120, 0, 0, 0, 0, 40, 40, 40, 40, 80, 80, 80, 80, 120, 120,
				120, 120 };
		LevelSprites = new LinkedList<GameSprite>();
		LockSprites = new LinkedList<GameSprite>();
		// Kept in the static NextlevelNumber for setLevel, nextLevel and getnextLevel.
		NextlevelNumber = activity.getSharedPreferences(
				"NextlevelNumber", Context.MODE_WORLD_READABLE);
		
		// Tiles are built only while pageNumber is 1, which createResource sets.
		if (pageNumber == 1) {
			Page1LevelBack = new GameSprite(activity.getSize("w", 20),
					activity.getSize("h", 30), activity.getSize("w", 160),
					activity.getSize("h", 150), levelNumberBack[0],
					activity.getVertexBufferObjectManager());
			levelBg.attachChild(Page1LevelBack);
			int i = 0;
			int number = 16;
			for (i = 0; i < number; i++) {
				GameSprite level = activity.getSimpleSprite(xPos[i], yPos[i],
						35, 26, levelImgResource[i]);
				Page1LevelBack.attachChild(level);
				performActionsOnSprite(level, i + "Level");
				// Because i equals the current size, add(i, level) appends, so list position
				// matches tile index.
				LevelSprites.add(i, level);
				
				lastlevelnumber = 0;
				// lastlevelnumber is reloaded here on every pass; setLevel and nextLevel read the
				// preference again before using it.
				LastlevelNumber = activity.getSharedPreferences(
						"levelnumbers", Context.MODE_WORLD_READABLE);
				if (LastlevelNumber.getInt("levelnumbers", 1) != 1) {
					lastlevelnumber = LastlevelNumber.getInt("levelnumbers",
							1);
				}

				// The tile at index i reads key "i" and is drawn locked while that key is 0; tile
				// 0 (level 1) never gets a lock.
				if (i>0&&lockUnlockFile.getInt(i + "", 0) == 0) {
					// The lock sits one unit right and two units down from its tile's corner.
					GameSprite lockImg = activity.getSimpleSprite(xPos[i] + 1,
							yPos[i]-1 + 3, activity.getSize("w", 2.5f),
							activity.getSize("h", 1),
							levelImgResource[32]);
					// Stored by tile index, so setLevel and nextLevel can move this exact sprite
					// off screen when the level unlocks.
					lockSprite[i] = lockImg;
					Page1LevelBack.attachChild(lockImg);
					registerTouchArea(lockImg);

				}

				lastlevelnumber = (lastlevelnumber + 1);

			}
			// After the loop i is 16, so page 2 is always built here, hidden until checkPageNumber
			// slides it in.
			if (i == 16) {
				number=32;
				Page2LevelBack = new GameSprite(activity.getSize("w", 20),
						activity.getSize("h", 30), activity.getSize("w", 160),
						activity.getSize("h", 150), levelNumberBack[0],
						activity.getVertexBufferObjectManager());
				levelBg.attachChild(Page2LevelBack);
				Page2LevelBack.setVisible(false);
				for (i = 16; i < number; i++) {
					GameSprite level = activity.getSimpleSprite(xPos[i],
							yPos[i], 35, 26, levelImgResource[i]);
					performActionsOnSprite(level, i + "Level");
					Page2LevelBack.attachChild(level);
					LevelSprites.add(i, level);
			
						// Every index in this loop is above 15, so only the lock flag decides.
						if (i > 15 && lockUnlockFile.getInt(i + "", 0) == 0) {
						GameSprite lockImg = activity.getSimpleSprite(
								xPos[i] + 1, yPos[i]-1 + 3,
								activity.getSize("w", 2.5f),
								activity.getSize("h", 1),
								levelImgResource[32]);
						
						lockSprite[i] = lockImg;
						Page2LevelBack.attachChild(lockImg);
						registerTouchArea(lockImg);

					}

				}

			}

		}

	}

	/**
	 * Each page change runs two 1-second slides, the old panel from 20 to -160 or to 200 and the
	 * new one from 200 or -160 to 20. Asking for the page already shown instead plays a 0.5 s
	 * out-and-back bounce.
	 */
	void checkPageNumber() {
		if (pageNumber == 2) {
			/*
			 * hide page1 display page2
			 */
			if (!IsPage2) {
				IsPage2 = true;

				// Page 1 leaves to the left while page 2 enters from the right.
				Page1LevelBack.registerEntityModifier(new MoveXModifier(1f,
						activity.getSize("w", 20),
						activity.getSize("w", -160)));
				Page2LevelBack.setVisible(true);
				Page2LevelBack.registerEntityModifier(new MoveXModifier(1,
						activity.getSize("w", 200),
						activity.getSize("w", 20)));
				pageMarkers[3].setVisible(true);
				pageMarkers[2].setVisible(false);
				
				
			
				// Clearing the other flag lets the next request for page 1 slide again instead of
				// bouncing.
				IsPage1 = false;

			} else {

				/*
				 * page2 already active give some funny effect
				 */

				Page2LevelBack
						.registerEntityModifier(new SequenceEntityModifier(
								new MoveXModifier(.5f,
										activity.getSize("w", 20),
										activity.getSize("w", -70)),
								new MoveXModifier(.5f,
										activity.getSize("w", -70),
										activity.getSize("w", 20))));
			}

		}

		if (pageNumber == 1) {
			/*
			 * hide page2 display page1
			 */
			if (!IsPage1) {
				// Page 2 moves to 200, off to the right, while page 1 returns from -160 to 20.
				IsPage1 = true;

				Page2LevelBack.registerEntityModifier(new MoveXModifier(1f,
						activity.getSize("w", 20),
						activity.getSize("w", 200)));
				Page1LevelBack.setVisible(true);
				Page1LevelBack.registerEntityModifier(new MoveXModifier(1,
						activity.getSize("w", -160),
						activity.getSize("w", 20)));

				pageMarkers[3].setVisible(false);
				pageMarkers[2].setVisible(true);
				IsPage2 = false;
				
				
			} else {

				/*
				 * page1 already active give some funny effect
				 */

				Page1LevelBack
						.registerEntityModifier(new SequenceEntityModifier(
								new MoveXModifier(.5f,
										activity.getSize("w", 20),
										activity.getSize("w", 150)),
								new MoveXModifier(.5f, activity.getSize("w",
										150), activity.getSize("w", 20))));

			}

		}

	}

	/*
	 * currentObject method can't use multiple sprite for same purpose, when use
	 * this in multiple sprite it automatically take last one so i use this
	 * method this gives individual method object and work indicate perfermed
	 * when finger move from particular sprite
	 */
	private void performActionsOnSprite(final GameSprite sprite,
			String distinguesh) {

		// The tag set here, e.g. "7Level", is the string identifyClickButton receives for this
		// sprite.
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		registerTouchArea(sprite);

	}

	/**
	 * Builds the text for tile index i from userScore, positioned through activity.getSize and
	 * scaled by 1.6.
	 */
	private GameText getUnlockText(float x, float y, int i) {

		GameText displayUserScore = new GameText(activity.getSize("w", x),
				activity.getSize("h", y), font, "    " + userScore[i],
				new TextOptions(HorizontalAlign.LEFT),
				activity.getVertexBufferObjectManager());
		displayUserScore.setScale(1.6f);
		return displayUserScore;

	}

	public BitmapFont getSimpleFont() {

		return font;

	}

	@SuppressWarnings("unused")
	private void moveToSelectedLevel(String level) {

		// The camera is put back at the origin at its current size, which undoes any scroll before
		// the game scene appears.
		activity.getCamera().set(0.0f, 0.0f, activity.getCamera().getWidth(),
				activity.getCamera().getHeight());
		getSceneManager().clearCurrentScene(this);

		activity.getGameScene().createScene();
		getSceneManager().setScene(activity.getGameScene());
		activity.getMusic()[1].play();

	}

	public int getLevel() {

		// Turns the zero-based tile index into a level number, e.g. "12" gives 13;
		// Integer.parseInt throws NumberFormatException while level is still null.
		return Integer.parseInt(level) + 1;
	}

	/**
	 * Returns 1 when no level has been stored yet.
	 */
	public int getnextLevel() {

		return (NextlevelNumber.getInt("NextlevelNumber", 1));
	}

	private SceneManager getSceneManager() {

		return SceneManager.getInstance();
	}

	private ResourcesManager getResourceManager() {

		return ResourcesManager.getInstance();
	}

	private float xPos, yPos;
	/**
	 * Fling thresholds: at least 200 pixels of horizontal travel and 400 pixels per second of
	 * horizontal speed.
	 */
	private static final int SWIPE_MIN_DISTANCE = 200;
	private static final int SWIPE_THRESHOLD_VELOCITY = 400;
	/**
	 * All three scroll callbacks move the camera against the drag, divided by the zoom, so content
	 * follows the finger: a 10-pixel drag at zoom 2 moves the camera 5 units.
	 */
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);
	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);
	}

	@Override
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
			final TouchEvent pSceneTouchEvent) {
		// At zoom 1.5 and a pinch factor of 2, onPinchZoom sets a zoom of 3.
		this.mPinchZoomStartedCameraZoomFactor = activity.getCamera()
				.getZoomFactor();
	}

	@Override
	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		activity.getCamera().setZoomFactor(
				this.mPinchZoomStartedCameraZoomFactor * pZoomFactor);
	}

	@Override
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		activity.getCamera().setZoomFactor(
				this.mPinchZoomStartedCameraZoomFactor * pZoomFactor);
	}

	/**
	 * Fed from onSceneTouchEvent; Android reports fling velocity in pixels per second.
	 */
	public class SwipeGestureDetector
			extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				// Example: down at x 600, up at x 350 with velocity -900 gives 250 > 200 and 900 >
				// 400, so the list moves to page 2.
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					activity.toastOnUIThread("right to left");

					pageNumber = 2;
					checkPageNumber();


					return true;

				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					activity.toastOnUIThread("left to right");

					pageNumber = 1;
					checkPageNumber();
					
				
					
					return true;

				} else {
					// A touch that is not a fling is checked against each lock using the scene
					// coordinates last stored by onSceneTouchEvent; the first lock hit shows its
					// tile index.
					for (int i = 0; i < lockSprite.length; i++) {

						// unlocked levels have no lock sprite
						if (lockSprite[i] != null
								&& lockSprite[i].contains(xPos, yPos)) {

							activity.toastOnUIThread("lock click " + i);
							break;

						}

					}
					return true;
				}

			} catch (Exception e) {
				// Any exception from the fling handling is logged and the event is reported as not
				// consumed.
				e.printStackTrace();
			}
			return false;
		}

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		// Scene coordinates are kept for the lock hit test in onFling.
		xPos = pSceneTouchEvent.getX();
		yPos = pSceneTouchEvent.getY();

		// The raw Android MotionEvent is forwarded; GestureDetector works on screen pixels, not
		// scene units.
		detector.onTouchEvent(pSceneTouchEvent.getMotionEvent());

		// Returning true marks every scene touch as consumed.
		return true;

	}
	
	
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pX, float pY) {
		activity.toastOnUIThread("click");
	}
	
	
	/**
	 * Tile index of the level chosen last; setLevel uses it to find the lock sprite and the lock
	 * key.
	 */
	int lockedSprite;
	@Override
	public void identifyClickButton(String pCurrentSpriteObject) {

		// Tags are "Next", "Pre" or the tile index followed by "Level"; the second character tells
		// one-digit indexes from two-digit ones.
		if (pCurrentSpriteObject.equals("Next")) {
			/*
			 * for moving to next page.
			 */
			pageNumber = 2;
			checkPageNumber();

		}
		else if (pCurrentSpriteObject.equals("Pre")) {
			/*
			 * for moving to Pre page.
			 */
			pageNumber = 1;
			checkPageNumber();
		}else if(pCurrentSpriteObject.substring(1,2).equals("L")){
			
			// Reloads the preference that setLevel reads for the last reached level.
			LastlevelNumber=activity.getSharedPreferences("levelnumbers", Context.MODE_WORLD_READABLE);
			
				activity.getCamera().set(0.0f, 0.0f,
						activity.getCamera().getWidth(),
						activity.getCamera().getHeight());
				// One-digit index: "7Level" gives level "7", which getLevel turns into 8.
				level = pCurrentSpriteObject.substring(0, 1);
				lockedSprite = Integer.parseInt(pCurrentSpriteObject.substring(0, 1));
				setLevel(pCurrentSpriteObject);
			
		}

		else {
			// Two-digit index: "12Level" has "2" as its second character, so both digits are taken
			// and getLevel gives 13.
			level = pCurrentSpriteObject.substring(0, 2);
			lockedSprite = Integer.parseInt(pCurrentSpriteObject.substring(0,
					2));
			setLevel(pCurrentSpriteObject);

		}

	}

	
	/**
	 * Clears the level scene, then shows the menu. Static, but depends on activity and instance,
	 * which are set when createResource runs.
	 */
	public static void MenuScen() {

		SceneManager.getInstance().clearCurrentScene(instance);
		activity.getMenuScene().createResource();
		activity.getMenuScene().createScene();
		SceneManager.getInstance().setScene(activity.getMenuScene());

	}

	void setLevel(String currentSpriteObject) {
		// Level 1 always opens; it stores itself as the next level and sets "levelnumbers" to 1
		// when that preference still reads 1.
		if (getLevel() == 1) {

			Editor editnext = NextlevelNumber.edit();
			editnext.putInt("NextlevelNumber", getLevel());
			editnext.commit();

			getSceneManager().clearCurrentScene(this);

			activity.getGameScene().createScene();
			getSceneManager().setScene(activity.getGameScene());
			activity.getMusic()[1].play();

			if (LastlevelNumber.getInt("levelnumbers", 1) == 1) {
				Editor edit1 = LastlevelNumber.edit();
				edit1.putInt("levelnumbers", 1);
				edit1.commit();
				editnext.putInt("NextlevelNumber", getLevel());
				editnext.commit();
			}

		} else {

			// Progress is read before the check, so a level at or below the last reached one opens
			// without a score test.
			lastlevelnumber = LastlevelNumber.getInt("levelnumbers", 1);
			int score = getLevelChcekedScore();
			// Example: with "levelnumbers" at 3, level 2 or 3 opens directly, and level 4 needs a
			// stored score of at least 3000.
			if (lastlevelnumber >= getLevel()) {
				clearTouchAreas();
				Editor editnext = NextlevelNumber.edit();
				editnext.putInt("NextlevelNumber", getLevel());
				editnext.commit();

				getSceneManager().clearCurrentScene(this);

				activity.getGameScene().createScene();
				getSceneManager().setScene(activity.getGameScene());
				activity.getMusic()[1].play();

			} else if ((lastlevelnumber + 1) == getLevel()
					&& getScore("score") >= score) {
				// Unlocking the level right after the last reached one: its lock moves to x -500,
				// the score resets to 0, its key is set to 1, and "levelnumbers" becomes this
				// level.
				clearTouchAreas();

				// lockedSprite is the tile index, which is the slot levelImg used for this tile's
				// lock.
				GameSprite gameSprite = lockSprite[lockedSprite];
				gameSprite.setX(-500);

				Editor edit = saveScoreToFile.edit();
				edit.putInt("score", 0);
				edit.commit();
				Editor editnext = NextlevelNumber.edit();
				editnext.putInt("NextlevelNumber", getLevel());
				editnext.commit();
				Editor lockUnlockEdit = lockUnlockFile.edit();
				lockUnlockEdit.putInt(lockedSprite+"", 1);
				lockUnlockEdit.commit();

				Editor edit1 = LastlevelNumber.edit();
				edit1.putInt("levelnumbers", getLevel());
				edit1.commit();

				getSceneManager().clearCurrentScene(this);

				activity.getGameScene().createScene();
				getSceneManager().setScene(activity.getGameScene());
				activity.getMusic()[1].play();

			} else {

				// A level more than one past the last reached level, or a score too low, stays
				// closed and shows a 3-second message.
				activity.toastOnUIThread("Enough  Score", 3000);
				return;
			}

		}
	}

	
	/**
	 * Score needed to unlock the chosen level: 1000 per level before it up to level 5, then 5000
	 * per level before it plus 100. Level 5 needs 4000, level 6 needs 25100 and level 32 needs
	 * 155100.
	 */
	int getLevelChcekedScore(){
		int score;
		if(getLevel()<=5){
			score = (1000 * (getLevel() - 1));
		}else{
			score=(5000 * (getLevel() - 1))+100;
		}	
		return score;
	}
	
	/**
	 * Advances the stored progress after a game from "levelnumbers" and "NextlevelNumber", with no
	 * score check, then clears this scene.
	 */
	public void nextLevel() {

		LastlevelNumber = activity.getSharedPreferences("levelnumbers",
				Context.MODE_WORLD_READABLE);
		LastlevelNumber.getInt("levelnumbers", 1);
		int lastlevelnumber = LastlevelNumber.getInt(
				"levelnumbers", 1);
		int nextLevelNumer = NextlevelNumber.getInt(
				"NextlevelNumber", 1);
	
		getLevelChcekedScore();
		
	

			// The condition amounts to lastlevelnumber >= nextLevelNumer, below the last level.
			// If the last reached level is already ahead, only NextlevelNumber advances. If the
			// two are equal, the next level is unlocked as well. After level 32 nothing advances.
			if (nextLevelNumer < lockSprite.length && ((lastlevelnumber + 1) == (nextLevelNumer + 1)
					|| lastlevelnumber >= nextLevelNumer + 1)) {
				clearTouchAreas();

				// Only the pointer to the next level moves; progress and lock flags stay as they
				// are.
				if (lastlevelnumber >= nextLevelNumer + 1) {
					Editor editnext = NextlevelNumber.edit();
					editnext.putInt("NextlevelNumber",
							(nextLevelNumer + 1));
					editnext.commit();

				} else {

					// With both at 4, the lock in slot 4 (the level 5 tile) moves away, key "4"
					// becomes 1, and both values become 5.
					GameSprite gameSprite = lockSprite[lastlevelnumber];
					gameSprite.setX(-500);

					Editor edit = saveScoreToFile.edit();
					edit.putInt("score", 0);
					edit.commit();
					Editor editnext = NextlevelNumber.edit();
					editnext.putInt("NextlevelNumber",
							(nextLevelNumer + 1));
					editnext.commit();

					Editor lockUnlockEdit = lockUnlockFile.edit();
					lockUnlockEdit.putInt(lastlevelnumber + "", 1);
					lockUnlockEdit.commit();

					Editor edit1 = LastlevelNumber.edit();
					edit1.putInt("levelnumbers", lastlevelnumber + 1);
					edit1.commit();

				}

			} 

		// Runs on every path, including the one where nothing advanced.
		getSceneManager().clearCurrentScene(this);

	}

	@Override
	public void stopDesireFunction(String pCurrentSpriteObject) {

	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite spriteMoved, String currentObject) {

	}
	/**
	 * On the UI thread, shows the ad held by the activity's startAppAds field and then loads the
	 * next one.
	 */
	private void showStartAppInterstitial(){
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				activity.startAppAds.showAd();
				activity.startAppAds.loadAd();
			}
		});
		
		
	}
	/**
	 * On the UI thread, shows the activity's interstitial only if it has finished loading;
	 * otherwise it does nothing.
	 */
	private void showAdmobInterstitial(){
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(activity.adMobInterstitial.isLoaded()){
					activity.adMobInterstitial.show();
				}
				
			}
		});
		
		
	}
	
	
}
