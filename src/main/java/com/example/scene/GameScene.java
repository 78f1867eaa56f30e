/*
 * Runs one timed level of a match-the-candies game on a 7 by 7 grid. createResource loads the
 * texture regions, and createScene then builds the header, the shrinking time bar and 49 candies
 * on the HUD, and starts a java.util.Timer that shrinks the bar on each tick. Pressing a candy
 * records its type through identifyClickButton. Dragging across neighbours goes through
 * moveParticularSprite and move, which draw joint lines and collect the chain. On release,
 * DestroyAndRotateSamecandy and destroyTouchedFruit remove the marked candies, score them through
 * getScoreRegion and refill the empty cells. When the bar's width drops below zero, DialogSprite()
 * shows either the win dialog or game over, and the overlay buttons come back through
 * identifyClickButton by their string tags.
 */
package com.example.scene;

import android.content.SharedPreferences;
import android.os.Handler;

import com.example.Text.GameText;
import com.example.interfaces.SpriteClickHandler;
import com.example.manager.ResourcesManager;
import com.example.manager.SceneManager;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.example.tpfile.candy;
import com.example.tpfile.connectionlines;
import com.example.tpfile.dialogMenu;
import com.example.tpfile.levelbackground;
import com.example.tpfile.levelscren;
import com.example.tpfile.menubuttondialog;
import com.example.tpfile.playGameMenus;
import com.example.tpfile.Score;
import com.example.tpfile.wondergood;
import com.dordaren.candypuzzalegame.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticInOut;

public class GameScene extends Scene implements SpriteClickHandler,
		IOnSceneTouchListener,dialogMenu,candy,playGameMenus,wondergood ,levelscren ,
		menubuttondialog ,levelbackground , connectionlines  {

	/**
	 * The code below reads these arrays by position, for example GamepauseResource[5] as the
	 * full-screen backdrop and fruitsTimmingResource[6] as the star marker, so reordering an id
	 * array in createResource changes what every such index shows.
	 */
	private TextureRegion[] rects,dialogResource,fruitsSelectorResource,GamepauseResource,fruitsScoreResource,fruitsResource ;
	private  TextureRegion[] fruitsTimmingResource,excelentresourse, levelresourse,LevelBackground, fruitsContainerRegion;
	/**
	 * Upper bound passed to randomFruit.nextInt, so 4 draws region indices 0 to 3 only. gameLevel
	 * raises it to 5 or 6 for later levels, and fruitsResource holds 8 regions.
	 */
	int  candyNumber = 4 ;
	 GameSprite EmpityBar ;
	/**
	 * While true, the next touch-up or stopDesireFunction registers every grid candy as a HUD
	 * touch area again and then clears the flag.
	 */
	Boolean IsCandyRegister =  false ;
	/*
	 * gameplay sprite or variular start from here*
	 */

	GameSprite DialogSprite , restartSprite,retrySprite,nextSprite, dialogMenuSprite, menuSprite, resumeSprite,gameSprite ,menuGameOverSprite ,
	 scoreContainer, targetContainer ,lastsprite, FirstSprite;
	private GameSprite gameSceneFruitContiner;
	private ArrayList<GameSprite> fruitScoreList;
	/**
	 * Grid of candies indexed row * 7 + column, for 49 cells. A null slot marks a removed candy
	 * that addNewFruit will replace.
	 */
	private GameSprite[] fruits;// fruits
	private List<GameAnimatedSprite> animList;
	private int updateScore, levelNumber;
	/**
	 * Grid indices of candies flagged deleted, gathered by destroyTouchedFruit. fruitsYxais holds
	 * their Y values in the same order.
	 */
	private List<Integer> sameFruitsLocation;
	/**
	 * The current chain. addSameCandy appends both the previous and the current candy for every
	 * link, so interior candies appear twice.
	 */
	private List<GameSprite> sameFruitsList;
	private GameText scoreText;
	private Random randomFruit;
	/**
	 * preFruitXaix and preFruitYaix hold the home X and Y figures of all 49 cells. gameSceneFruit
	 * fills them once, and addNewFruit reuses them to drop replacements into place.
	 */
	private List<Float> fruitsYxais, preFruitXaix, preFruitYaix;
	private GameAnimatedSprite animatedsprite;
	/**
	 * Joint-line sprites attached to the scene between chained candies; destroyTouchedFruit
	 * detaches them.
	 */
	private List<GameSprite> rectsList, recListOposite, selectorFruitList;
	/**
	 * Grid indices of the previous and the current candy in a drag; move derives the link
	 * direction from their difference.
	 */
	private int preInt, currentInt;
	/**
	 * Set when a link is drawn. DestroyAndRotateSamecandy schedules removal only while it is true
	 * and clears it afterwards.
	 */
	private boolean checkUncheck;
	private LevelScene levelScene;
	/**
	 * Built anew by every startTimer call, because a cancelled java.util.Timer cannot schedule
	 * further tasks. Pause, the menu button and time running out cancel it.
	 */
	private Timer gameTimer;
	/**
	 * Tick period in milliseconds for the timer task; gameLevel sets 180 for levels 1 to 32.
	 */
	private int gameStopTime;
	private Game activity;
	/**
	 * The remaining-time bar: its width is the time left, and a negative width means time is up.
	 */
	private GameSprite burnedimerLine, timerLine ,pre;
	/**
	 * Star marker that the timer moves left by the same amount the bar shrinks, so it stays at the
	 * bar's right end.
	 */
	GameSprite MoveStart;
	GameSprite menuBg ,GameovermenuBg,rectTempOposite;
	private TiledTextureRegion fruitsResource1,removeFruitAnimRegion;
	private TextureRegion bgRegion ;
	Music [] music;
	GameSprite GameOverSprite;
	/*
	 * gameplay sprite or variular end here
	 */
int Xpos , Ypos ;
	/**
	 * Must run before createScene, which reads every array filled here. Clearing IsPause lets a
	 * rebuilt level start unpaused, since retry and next call this method again.
	 */
	public void createResource() {
	IsPause =false ;
		/*
		 * gameplay resourse add here
		 */
		removeFruitAnimRegion = getResourceManager().getTiledRegion(1020, 84,"gfx/remove_fruit_anim.png", 12, 1);

	fruitsContainerRegion = getResourceManager().loadResource("checkbox.xml", new int[]{0});
	fruitsResource = getResourceManager().loadResource("candy.xml", new int[]{BLUECANDY1_ID,CANDY1_ID,GREENCANDY1_ID,PINK_CANDY1_ID,PINKVCANY2_ID,BLUECANDY2_ID,GREENCANDY2_ID,CANDY2_ID});
	LevelBackground = getResourceManager().loadResource("levelbackground.xml", new int[]{LEVEL_SCREEN_ID});
	dialogResource = getResourceManager().loadResource("dialogMenu.xml", new int[]{BTNCLEARLEVEL_ID,BTNNEXT_ID,BTNRESET_ID,BTNMENU_ID});
	excelentresourse =getResourceManager().loadResource("wondergood.xml", new int[]{GOOD_ID,WORDERFULL_ID});
	fruitsSelectorResource = getResourceManager().loadResource("candy.xml", new int[]{BLUECANDY1_ID,CANDY1_ID,GREENCANDY1_ID,PINK_CANDY1_ID});
	GamepauseResource = getResourceManager().loadResource("menubuttondialog.xml", new int[]{GAMEOVER_ID,MENU_ID,PAUSE_ID,RESTART_ID,RESUME_ID,MENU_BG_ID});
	fruitsScoreResource = getResourceManager().loadResource("score.xml", new int[]{Score.FEN10_ID,Score.FEN100_ID,Score.FEN20_ID,Score.FEN200_ID,Score.FEN5_ID,Score.JIANFEN5_ID,Score.MINUSTEN_ID});
	fruitsTimmingResource = getResourceManager().loadResource("playGameMenus.xml", new int[]{TARGET_BUTTON_ID,CONNECTINGLINE_ID,TIMEBAR_ID,SCORE_BUTTON_ID,LEVEL_BUTTON_ID,LEVELBACK_ID,STAR_ID,EMPITYBAR_ID});
	rects = getResourceManager().loadResource("connectionlines.xml", new int[]{BLUE_ID,RED_ID,GREEN_ID,PINK_ID,NEWBLUE_ID,NEWGREEN_ID,NEWPINK_ID});
	levelresourse = getResourceManager().loadResource("levelscren.xml", new int[]{YELLOSTART_ID});

	}
	/**
	 * The call order matters. initializeVarible creates activity, levelScene and the lists that
	 * everything else uses, and purgeVarAndList empties them on a rebuild. gameLevel must set
	 * levelNumber, candyNumber and gameStopTime before the candies are drawn and the timer is
	 * scheduled, and UpdateZeroScore needs scoreText from gameSceneScoreText.
	 */
	public void createScene() {
		// Touch areas are tested from the front, so an overlay button is hit before anything under
		// it.
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		initializeVarible();
		purgeVarAndList();
		/*
		 * gameplay scene will display here*
		 */

		gameLevel();
		// Attached before the other scene children so that it draws beneath them.
		gameSceneBackground();
		
		// Frame behind the time bar, built from the TIMEBAR_ID region; every coordinate here goes
		// through getSize with a "w" or "h" axis and a figure on the same 0 to 100 scale as the
		// full-screen backdrops.
		EmpityBar = new GameSprite(activity.getSize("w", 9.2f),activity.getSize("h", 17.2f), activity.getSize("w", 82.7f),activity.getSize("h", 4.8f), fruitsTimmingResource[2], activity.getVertexBufferObjectManager());
		attachChild(EmpityBar);
		gameSceneTimingContainer();
		gameSceneFruitContainer();
		gameSceneFruit();
		MoveStart() ;
		startTimer();
		gameSceneTimeLevelContainer();
		gameSceneLevelText();
		gameSceneScoreText();
		gameSceneTargetText();
		UpdateZeroScore();
		// Built hidden and left unattached, so showAnimationOverDeletedFruit can call isVisible
		// before any dialog exists; DialogSprite() later replaces it with a visible one.
		DialogSprite =new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0),activity.getSize("w", 100), activity.getSize("h", 100), GamepauseResource[5], activity.getVertexBufferObjectManager());
		DialogSprite.setVisible(false) ;

	}
	
	
	/**
	 * The score box rocks once, 0.2 s to each side with a 0.1 s pause between. The target box
	 * starts an endless rocking loop each time it is called.
	 */
	void AnimationScore(GameSprite sprite){
		if(sprite.equals(scoreContainer)){
			sprite.registerEntityModifier(new SequenceEntityModifier( new RotationModifier(0.2f,-10,10),new DelayModifier(0.1f) ,new RotationModifier(0.2f,10,-10) ));
		}
		else if(sprite.equals(targetContainer)){
			sprite.registerEntityModifier(new  LoopEntityModifier(new SequenceEntityModifier( new RotationModifier(0.5f,-10,10),new DelayModifier(0.1f) ,new RotationModifier(0.5f,10,-10) )));
		}
	}
	
	
	

	/**
	 * Places the star at 83 percent of the width, next to the bar's right end at 14 + 71 = 85
	 * percent.
	 */
	private void MoveStart() {
		MoveStart = new GameSprite(activity.getSize("w", 83),activity.getSize("h", 17), activity.getSize("w", 8.0f),activity.getSize("h", 5.0f), fruitsTimmingResource[6], activity.getVertexBufferObjectManager());
		attachChild(MoveStart);	
	} 
	
	/**
	 * Guards GameOver so the overlay is built once; DialogSprite() sets it true just before
	 * forcing game over, and the menu and retry handlers reset it.
	 */
	boolean isGameover = true ;
	boolean IsDailog = true ;
	/**
	 * Builds the game-over overlay on the HUD. Its menu and restart buttons are tagged
	 * "menuGameOverSprite" and "restartSpritel", which identifyClickButton matches exactly.
	 */
	public void GameOver() {
		if(isGameover){
			isGameover =false ;
			GameovermenuBg = new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0),activity.getSize("w", 100), activity.getSize("h", 100), GamepauseResource[5], activity.getVertexBufferObjectManager());
			activity.getHud().attachChild(GameovermenuBg);
			GameOverSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h", 30),activity.getSize("w", 40), activity.getSize("h", 10), GamepauseResource[0], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(GameOverSprite);
			menuGameOverSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h", 45),activity.getSize("w", 40), activity.getSize("h", 12), GamepauseResource[1], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(menuGameOverSprite);
			performActionsOnSprite(menuGameOverSprite,"menuGameOverSprite");
			registerTouchArea(menuGameOverSprite);
			restartSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h",60),activity.getSize("w", 40), activity.getSize("h", 12), GamepauseResource[3], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(restartSprite);		
			performActionsOnSprite(restartSprite,"restartSpritel");
			registerTouchArea(restartSprite);
			// Delays of 0.5, 1 and 1.5 seconds make the three pulses start one after another.
			animateIconAndButton(GameOverSprite, 0.5f);
			animateIconAndButton(menuGameOverSprite, 1);
			animateIconAndButton(restartSprite, 1.5f);
		}
	}
	/**
	 * Unregisters the candies so no chain can be drawn, and cancels the timer so the bar stops.
	 * The IsPause guard makes repeated calls do nothing until GameResume.
	 */
	public void Gamepause() {
		if(!IsPause){
			IsPause=true;
			if( fruits.length!=0){
			for (int i = 0; i < fruits.length; i++) {
				activity.getHud().unregisterTouchArea( fruits[i]);
			} 
			}
			gameTimer.cancel();
			menuBg = new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0),activity.getSize("w", 100), activity.getSize("h", 100), GamepauseResource[5], activity.getVertexBufferObjectManager());
			activity.getHud().attachChild(menuBg);
			pauseSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h", 30),activity.getSize("w", 45), activity.getSize("h", 10), GamepauseResource[2], activity.getVertexBufferObjectManager());
			menuBg.attachChild(pauseSprite);
			menuSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h", 45),activity.getSize("w", 40), activity.getSize("h", 12), GamepauseResource[1], activity.getVertexBufferObjectManager());
			menuBg.attachChild(menuSprite);
			performActionsOnSprite(menuSprite,"menusprite");
			registerTouchArea(menuSprite);
		 	resumeSprite = new GameSprite(activity.getSize("w", 30), activity.getSize("h",60),activity.getSize("w", 40), activity.getSize("h", 12), GamepauseResource[4], activity.getVertexBufferObjectManager());
			menuBg.attachChild(resumeSprite);		
			performActionsOnSprite(resumeSprite,"resumesprite");
			registerTouchArea(resumeSprite);
			animateIconAndButton(pauseSprite, 0.5f);
			animateIconAndButton(menuSprite, 1);
			animateIconAndButton(resumeSprite, 1.5f);
		}
	}
	
	/**
	 * Removes the pause overlay and starts a fresh Timer. The candies are registered again by the
	 * "resumesprite" handler before this call, not here.
	 */
	public void GameResume() {
		if (IsPause == true) {
			IsPause = false;
			unregisterTouchArea(menuSprite);
			unregisterTouchArea(resumeSprite);
			activity.getHud().detachChild(menuBg);
			startTimer();
		}
	}
	
	/**
	 * Levels 1 to 5 need 1000 per level, so level 3 needs 3000. Later levels need 5000 + 100 ×
	 * level, so level 6 needs 5600 and level 20 needs 7000.
	 */
	int getCurrentTarget(){
		int targetscore = 0 ;
		if(levelNumber<=5){
			targetscore =levelNumber* 1000  ;
		}
		else{
			targetscore = 5000+ levelNumber*100 ;
		}
		return targetscore ;
	}
	
	/**
	 * Fruit touch areas are removed first, so the buttons of either overlay take the touches.
	 * Reaching the target shows a dialog whose buttons are tagged "menu", "next" and "retrive".
	 * Otherwise the game-over overlay is forced.
	 */
	void DialogSprite() {
			if ((fruits.length != 0)) {
				for (int i = 0; i < fruits.length; i++) {
					activity.getHud().unregisterTouchArea(fruits[i]);
				}
			}
		// A win means the score is at least the target; for example, level 2 ends in the dialog
		// with a score of 2000 or more.
		if(getCurrentTarget()<=updateScore){
			activity.showChartboostApp();
			IsDailog = false;
			DialogSprite = new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0),activity.getSize("w", 100), activity.getSize("h", 100), GamepauseResource[5], activity.getVertexBufferObjectManager());
			GameSprite excelentSprite = new GameSprite(activity.getSize("w", 20), activity.getSize("h", 5),activity.getSize("w", 65), activity.getSize("h", 40), dialogResource[0], activity.getVertexBufferObjectManager());
			dialogMenuSprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 60),activity.getSize("w", 60), activity.getSize("h", 12), dialogResource[3], activity.getVertexBufferObjectManager());
			nextSprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 45),activity.getSize("w", 60), activity.getSize("h", 12), dialogResource[1], activity.getVertexBufferObjectManager());
			retrySprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 75),activity.getSize("w", 60), activity.getSize("h",12), dialogResource[2], activity.getVertexBufferObjectManager());
			DialogSprite.attachChild(excelentSprite);
			activity.getHud().attachChild(DialogSprite);
			DialogSprite.attachChild(dialogMenuSprite);DialogSprite.attachChild(nextSprite);DialogSprite.attachChild(retrySprite);
			// These tags are the ones identifyClickButton routes to the menu, the next level and a
			// retry of the current level.
			performActionsOnSprite(dialogMenuSprite, "menu");performActionsOnSprite(nextSprite,"next");	performActionsOnSprite(retrySprite,"retrive");
			registerTouchArea(dialogMenuSprite);registerTouchArea(retrySprite);registerTouchArea(nextSprite);	
		}
		else{		
			isGameover =true ;
			GameOver() ;
		}
	}

	void MoveDialogForward() {
		// Slides the dialog in from the right edge to 8 percent of the width over 1.5 seconds;
		// MoveDialogBack reverses it.
		DialogSprite.registerEntityModifier(new MoveXModifier(1.5f,activity.getSize("w", 100),activity.getSize("w", 8))  );
	}

	void MoveDialogBack() {
		DialogSprite.registerEntityModifier(new MoveXModifier(1.5f,activity.getSize("w", 8),activity.getSize("w", 100))  	);
	}

	/**
	 * After the delay, loops forever with a 2 s squash-and-stretch: X scale goes from 1.1 to 1
	 * while Y scale goes from 1 to 1.1, then back, with elastic easing.
	 */
	private void animateIconAndButton(GameSprite icon, float delay) {
		icon.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(delay), new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(2, 1.1f, 1, 1, 1.1f,
								EaseElasticInOut.getInstance()), new ScaleModifier(2, 1.0f,1.1f, 1.1f, 1.0f, EaseElasticInOut.getInstance()))))  	);
	}
GameSprite pauseSprite ;
	// save score
	private void saveScoreInFile(String key, int score) {
		SharedPreferences sharedpreference = levelScene
				.getScoreSharedPreference();
		SharedPreferences.Editor edit = sharedpreference.edit();
		edit.putInt(key, score);
		edit.commit();
	}
	private void gameSceneScoreText() {
		// Starts at a padded 0 and is right-aligned; scoreText.updateScore replaces the figure as
		// points change.
		scoreText = new GameText(activity.getSize("w", 55), activity.getSize("h", 10) , levelScene.getSimpleFont(),"         0",new TextOptions(HorizontalAlign.RIGHT),	activity.getVertexBufferObjectManager());
		scoreText.setScale(1.3f);
		attachChild(scoreText);
	} 
	/**
	 * Repeats getCurrentTarget's formula, so a change to one must be made in the other to keep the
	 * shown target equal to the one DialogSprite() checks.
	 */
	private void gameSceneTargetText() {
		int targetscore = 0 ;
		if(levelNumber<=5){
			targetscore =levelNumber* 1000  ;
		}
		else{
			targetscore = 5000+ levelNumber*100 ;
		}
		GameText targetText=new GameText(activity.getSize("w", 24), activity.getSize("h", 10), levelScene.getSimpleFont(),"    "+targetscore, new TextOptions(HorizontalAlign.CENTER),activity.getVertexBufferObjectManager());
		targetText.setScale(1.3f);
		attachChild(targetText);
	} 
	private void gameSceneLevelText() {
		GameText levelText =new GameText(activity.getSize("w", 0), activity.getSize("h", 10), levelScene.getSimpleFont(),"    "+levelNumber, new TextOptions(HorizontalAlign.LEFT),activity.getVertexBufferObjectManager());
		levelText.setScale(1.3f);
		attachChild(levelText);
	}
	private void gameSceneTimeLevelContainer() {
		// The level, target and score boxes sit at 0, 35 and 70 percent of the width, each 30 wide
		// and 10 high; the texts attached later draw over them.
		GameSprite timingLevelContainer = activity.getSimpleSprite(0, 7, 30,10, fruitsTimmingResource[4]);
		attachChild(timingLevelContainer);
		scoreContainer = activity.getSimpleSprite(70, 7, 30,10, fruitsTimmingResource[3]);
		attachChild(scoreContainer);
		targetContainer=  activity.getSimpleSprite(35, 7, 30,10, fruitsTimmingResource[0]);
		attachChild(targetContainer);
	}

	/**
	 * getScoreRegion passes 0 for removals of 7 to 11 candies and 1 for more than 11. The banner
	 * is tilted -40 degrees, then floats up and fades through animateScore.
	 */
	void animatedExcelent(int num) {
		GameSprite GOODWonder = new GameSprite(activity.getSize("w", 25), activity.getSize("h", 40),activity.getSize("w",60),activity.getSize("h",20), excelentresourse[num], activity
				.getVertexBufferObjectManager());
		activity.getHud().attachChild(GOODWonder);
		GOODWonder.setRotation(-40);
		animateScore(GOODWonder); 
	}

		/**
		 * Runs 49 times because fruits always has 49 slots; only fruits[i] = null differs per
		 * pass, and the other resets repeat on every pass.
		 */
		private void purgeVarAndList() {
		if (fruits.length != 0) {
			for (int i = 0; i < fruits.length; i++) {		
				fruits[i] = null;
				pre= null;
				sameFruitsList.clear();
				rectsList.clear();
				recListOposite.clear();
				animList.clear();
				sameFruitsLocation.clear();
				fruitsYxais.clear();
				preFruitXaix.clear();
				preFruitYaix.clear();
				preInt =  0 ;
				currentInt = 0 ;
				checkUncheck = false ;
		 		fruitScoreList.clear();
		 		timerLine = null ;
		 		burnedimerLine =  null ;
		 		gameStopTime   = 0  ;
		 		levelNumber  =   0 ;
			}
		}
	}

	/**
	 * Sets the number of candy kinds by level: 6 to 29 use 5 and 30 or more use 6. Levels up to 5
	 * keep candyNumber as it is, which is 4 on a new instance.
	 */
	private void gameLevel() {
		levelNumber =  levelScene.getnextLevel();
		if (levelNumber >= 1 && levelNumber <= 32) {
			gameStopTime = 180;
			}
            if (levelNumber > 5 && levelNumber <= 10) { 
			 candyNumber = 5;  
            }  else if (levelNumber > 10 && levelNumber < 30) {
			 candyNumber = 5;    
     }else if (levelNumber >= 30) {  
			 candyNumber = 6; 
        	}
		}

	private void gameSceneTimingContainer() {
		// The bar starts 71 wide at 14 percent across; the timer shrinks only its width, so it
		// empties toward the left.
		timerLine = activity.getSimpleSprite(14, 18.3f, 71, 3,fruitsTimmingResource[1]);
		attachChild(timerLine); 
	}

	private void operationsOnScene() {
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
	}

	/**
	 * Needs scoreText to exist; the retry and next handlers call it before the scene is rebuilt.
	 */
	void UpdateZeroScore() {
		 updateScore = 0;
		scoreText.updateScore(updateScore);
		saveScoreInFile("score", updateScore);
	}

	private void initializeVarible() {
		activity = Game.getGameInstance();
		levelScene = LevelScene.getLevelSceneInstance();
		randomFruit = new Random();
		// 49 slots for the 7 by 7 grid; the per-cell lists grow to match in gameSceneFruit.
		fruits = new GameSprite[49];
		preFruitXaix = new ArrayList<Float>();
		preFruitYaix = new ArrayList<Float>();
		fruitsYxais = new ArrayList<Float>();
		sameFruitsLocation = new ArrayList<Integer>();
		sameFruitsList = new ArrayList<GameSprite>();
		rectsList = new ArrayList<GameSprite>();
		recListOposite  = new ArrayList<GameSprite>();
		animList = new ArrayList<GameAnimatedSprite>();
		fruitScoreList = new ArrayList<GameSprite>();
	}

	/**
	 * Plays the 12-frame burst once at 50 ms per frame, about 0.6 s in all; AnimationForFruit then
	 * hides it.
	 */
	private void gameSceneRemoveFruitAnim(float f1, float f2) {
		GameAnimatedSprite removeFruitAnim = activity.getAnimatedSprite(f1,f2 ,activity.getSize("w",2.5f), activity.getSize("h",1.3f), removeFruitAnimRegion);
		removeFruitAnim.setVisible(true);
		activity.getHud().attachChild(removeFruitAnim);
		removeFruitAnim.animate(50, false, new AnimationForFruit());
		animList.add(removeFruitAnim);
	}

	/**
	 * Cell i sits in column i % 7 and row i / 7. Each candy starts at (i % 7) * 150 - 100 + 3 and
	 * slides to column × 13.5 + 5.7; its row Y is row × 10 + 24. For example, i = 16 is column 2
	 * and row 2, so it slides to 32.7 and sits at 44 with the tag "16fruits".
	 */
	private void gameSceneFruit() {
		GameSprite[] gameSceneFruit = new GameSprite[50];
		for (int i = 0; i < 49; i++) {
			// The index-to-name mapping below must match the one in addNewFruit and the names in
			// choseDesireJointLine, because matching compares these strings.
			int regionNumber = randomFruit.nextInt(candyNumber) ;
			float xAixs = ((i % 7) * 13.5f) ;
			gameSceneFruit[i] = activity.getSimpleSprite((i % 7) * 150 - 100 + 3,(i / 7) * 10.0f + 24, 9,7, fruitsResource[regionNumber]);
			activity.getHud().attachChild(gameSceneFruit[i]); 
			animateIngcredient(gameSceneFruit[i], xAixs + 2.7f+3);
			// The tag is the grid index followed by "fruits"; identifyClickButton and move read
			// the index back from it, so a different format breaks both.
			performActionsOnSprite(gameSceneFruit[i], i	+ "fruits");
			activity.getHud().registerTouchArea(gameSceneFruit[i]);
			fruits[i] = gameSceneFruit[i];
			preFruitXaix.add(xAixs + 2.7f+3);
			preFruitYaix.add((i / 7) * 10.0f +24);
		if (regionNumber == 0) {gameSceneFruit[i].setFruitType("strawbary");} 
		else if (regionNumber == 1) {gameSceneFruit[i].setFruitType("watermellon");} 
		else if (regionNumber == 2) {gameSceneFruit[i].setFruitType("bheer");} 
		else if (regionNumber == 3) {gameSceneFruit[i].setFruitType("graphes");} 
		else if (regionNumber == 4) {gameSceneFruit[i].setFruitType("bluecandy2");} 
		else if (regionNumber == 5) {gameSceneFruit[i].setFruitType("pinkcany2");} 
		else if (regionNumber == 6) {gameSceneFruit[i].setFruitType("pinkcandy3");}
		else if (regionNumber == 7) {gameSceneFruit[i].setFruitType("pinkcany4");} 

	}}

	private void animateIngcredient(GameSprite ingcredients, float range) {
		// Slides over 2 seconds with a back ease, which overshoots slightly before settling on the
		// target X.
		ingcredients.registerEntityModifier(new MoveXModifier(2, ingcredients.getX(),activity.getSize("w", range),EaseBackInOut.getInstance()));
	}

	private void gameSceneFruitContainer() {
		gameSceneFruitContiner = activity.getSimpleSprite(3, 22, 96, 70,fruitsContainerRegion[0]);
		attachChild(gameSceneFruitContiner);

	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	private void gameSceneBackground() {
		GameSprite gameSceneBg = activity.getSimpleSprite(0, 0, 100, 100,LevelBackground[0]);
		attachChild(gameSceneBg);
	}

	// the last String fruits is use as canculation or referce at run time ,
	// its very important
	private void performActionsOnSprite(GameSprite sprite, String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
	}

	@Override
	public void identifyClickButton(final String tag) {
		if(tag.equals("menu")||tag.equals("menusprite")||tag.equals("menuGameOverSprite")){
			activity.getMusic()[1].play();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() { 
					activity.getHud().clearEntityModifiers();
					activity.getHud().clearChildScene();
					activity.getHud().clearTouchAreas();
					activity.getHud().detachChildren();
				}
			});
			activity.getMusic()[2].pause();
			IsPause=false;
			IsDailog=true;
			isGameover=true;
			minustime=0;
			gameTimer.cancel();		
			// The menu scene follows the same contract as this one: createResource runs before
			// createScene, and only then is the scene shown.
			getSceneManager().clearCurrentScene(this);
			activity.getMenuScene().createResource();
			activity.getMenuScene().createScene();
			getSceneManager().setScene(activity.getMenuScene());
		} else if(tag.equals("retrive")||tag.equals("restartSpritel")){
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					activity.getHud().clearEntityModifiers();
					activity.getHud().clearChildScene();
					activity.getHud().clearTouchAreas();
					activity.getHud().detachChildren();
				}
			});
			IsDailog=true;
			isGameover=true;
			minustime=0;
			UpdateZeroScore();
			getSceneManager().clearCurrentScene(this);
			createResource();
			createScene();
		}
		else if(tag.equals("next")){
			activity.getMusic()[1].play();
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					activity.getHud().clearEntityModifiers();
					activity.getHud().clearChildScene();
					activity.getHud().clearTouchAreas();
					activity.getHud().detachChildren();
				}
			});
			IsDailog=true;
			minustime=0;
			UpdateZeroScore();
			getSceneManager().clearCurrentScene(this);
			new LevelScene();
			// Advancing the level before createScene matters, because gameLevel reads the level to
			// play from levelScene.
			levelScene.nextLevel();
			createResource();
			createScene();
		}		
		else if(tag.equals("resumesprite")){
			activity.getMusic()[1].play();
			if((fruits.length != 0)){
				for (int i = 0; i < fruits.length; i++) {
					activity.getHud().registerTouchArea(fruits[i]);
				}
			}
			GameResume() ;
		}
		else{
			// A new press starts a new chain, so the previous link is dropped.
			pre  = null ;
			// If the second character is 'f', the index has one digit: "7fruits" gives 7, while
			// "23fruits" fails that test and parses two digits to give 23.
			String str = tag.substring(1, 2);
			int candyId;
			if(str.equals("f")){
				candyId = Integer.parseInt(tag.substring(0, 1));
			}
			else{
				candyId = Integer.parseInt(tag.substring(0, 2));
			}
			// The pressed candy's type becomes the chain's type; move links only candies of this
			// type.
			firstCandy =fruits[candyId].getFruitType();
			}
		
	}
	private String firstCandy ;
	@Override
	public void stopDesireFunction(String tag) {
		 if(fruits.length != 0){
				if(IsCandyRegister){
					IsCandyRegister = false ; 
					if ((fruits.length != 0)) {
						for (int i = 0; i < fruits.length; i++) {
							activity.getHud().registerTouchArea(fruits[i]);
						}
					}
				}
		}
		if (sameFruitsList.size() != 0&& timerLine.getWidth() >=	0.0f) {
			checkUncheck = true;
			DestroyAndRotateSamecandy();
		}
		
	}
	
	
	// in words miniute decresse on the time time line
	
	  float minustime = 0.0f;

	/**
	 * Shrinks the bar and shifts the star by 0.018 units of width per call while the width is not
	 * negative; both level branches use the same step.
	 */
	private void decreaseTime() {
		if (timerLine.getWidth() >= 0.0f) {
			if (levelNumber <= 5) {
				minustime = activity.getSize("w", 0.018f);
			} else {
				minustime = activity.getSize("w", 0.018f);
			}
			timerLine.setWidth(timerLine.getWidth() - minustime);
			MoveStart.setX( MoveStart.getX() - minustime) ;
		}
	}

	/**
	 * size is the number of candies removed at once. The method adds or subtracts points, updates
	 * and saves the score, and returns an index into fruitsScoreResource for the floating label.
	 * Worked cases: size 4 at level 3 gives +20 and index 2, size 2 at level 5 gives -5 and index
	 * 5, size 10 at level 4 gives +100 and index 1, and size 10 at level 2 gives +25 and index 2.
	 */
	private int getScoreRegion(int size) {
		AnimationScore(scoreContainer);
		int num = 4;
		if ((size > 6) && (size <= 11)) {
			animatedExcelent(0);
		}
		if ((size > 11)) {
			animatedExcelent(1);
		}

		// Removals of 1 or 2 candies score +5 on levels 1 to 3 and keep the default index 4; later
		// levels lose points instead.
		if (size <= 2) {
			if ((levelNumber >= 1) && (levelNumber <= 3)) {
				updateScore = updateScore + 5;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
			} else if ((levelNumber >= 4) && (levelNumber <= 6)) {
				updateScore = updateScore - 5;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 5;
			} else {
				updateScore = updateScore - 10;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 6;
			}
		} else if ((size > 2) && (size <= 6)) {
			if ((levelNumber >= 1) && (levelNumber <= 9)) {
				updateScore = updateScore + 20;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 2;
			} else {
				if ((levelNumber >= 10) && (levelNumber <= 32)) {
					updateScore = updateScore + 20;
				}
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 2;
			}

		} else if ((size > 6) && (size <= 8)) {
			if ((levelNumber >= 1) && (levelNumber <= 4)) {
				updateScore = updateScore + 30;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 2;
			} else {
				if ((levelNumber >= 4) && (levelNumber <= 32)) {
					updateScore = updateScore + 40;
				}
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				num = 2;
			}

		} else if ((levelNumber >= 4) && (levelNumber <= 32)) {
			updateScore = updateScore + 100;
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			num = 1;

		} else {
			updateScore = updateScore + 25;
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			num = 2;
		}
		return num;
	}

	/**
	 * Called once per removed candy with the same total, so points and banners repeat per candy: a
	 * 4-candy removal at level 3 adds 4 × 20 = 80.
	 */
	private void attachCorrespongingScore(GameSprite temp ,int size) {
		GameSprite fruitScore = new GameSprite(temp.getX() , temp.getY(),	 activity.getSize("w", 8), activity.getSize("h", 6), fruitsScoreResource[getScoreRegion(size)],	activity.getVertexBufferObjectManager());
		activity.getHud().attachChild(fruitScore);
		fruitScore.setRotation(-40);
		animateScore(fruitScore);
		fruitScoreList.add(fruitScore);
	}
	
	
	
	/**
	 * For 4 seconds, in parallel: rises 500 units, fades from opaque to clear, and swings between
	 * its start angle and 110 degrees. The rotation centre is set to the middle so the sprite
	 * turns in place.
	 */
	private void animateScore(GameSprite scoreAnim) {	
		scoreAnim.setRotationCenter(scoreAnim.getWidth() / 2,scoreAnim.getHeight() / 2);
		scoreAnim.registerEntityModifier(new ParallelEntityModifier(new MoveYModifier(4, scoreAnim.getY(),
						scoreAnim.getY() - 500), new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(4, scoreAnim.getRotation(), 110),
		new RotationModifier(4, 110, scoreAnim.getRotation()))),	new AlphaModifier(4, 1, 0.0f)));
	}
	
	private void attachCorrespongingSelector(GameSprite current) {
		new GameSprite(current	.getX(),  current	.getY(), current.getWidth(),current.getHeight(),
			fruitsSelectorResource[choseDesireJointLine(current, "selector")],activity.getVertexBufferObjectManager());
		}
	

	private void registerCandy(){
		if(IsCandyRegister){
			IsCandyRegister = false ; 
			if ((fruits.length != 0)) {
				for (int i = 0; i < fruits.length; i++) {
					activity.getHud().registerTouchArea(fruits[i]);
				}
			}
		}
	}
	/**
	 * Precondition: pre must be non-null, which move checks before any RectLine call. Both candies
	 * get the deleted flag, and that flag, not this list, decides what destroyTouchedFruit
	 * removes.
	 */
	private void addSameCandy(GameSprite gameSprite) {
		sameFruitsList.add(pre); 
		sameFruitsList.add(gameSprite);
		gameSprite.setDeleted(true);
		pre.setDeleted(true); 
	}
	
	
	
	void rectLineOposite(float pX, float pY, float width, float hight, int rot) {
		rectTempOposite = new GameSprite(pY, pX, width, hight,
				rects[choseDesireJointLine(pre, "joint")],
				activity.getVertexBufferObjectManager());
		
	}

	/**
	 * Reads the gameSprite field, so moveParticularSprite must have set it first. The line colour
	 * comes from the previous candy's type, and rot tilts it: ±38 degrees for diagonals, 90 for
	 * sideways links and 0 for vertical ones.
	 */
	void RectLine(float pX, float pY, float width, float hight, int rot) {

		GameSprite rectsTemp = new GameSprite(pX, pY, width, hight, rects[choseDesireJointLine(pre, "joint")],
				activity.getVertexBufferObjectManager());
		addSameCandy(gameSprite);
		activity.getMusic()[3].play();
		attachChild(rectsTemp);
		if (rot != 0) {
			rectsTemp.setRotation(rot);
		}
		rectsList.add(rectsTemp);
		checkUncheck = true;
	}

	/**
	 * IsmoveTrue makes move run once per moveParticularSprite call; IstargetComplete is set by the
	 * timer once the score reaches the target.
	 */
	Boolean IsmoveTrue = false, IsRetrive=false,IsPause =false, IstargetComplete =false;

	@Override 
	public void moveParticularSprite(TouchEvent event, GameSprite gameSprite,String tag) {
		this.gameSprite = gameSprite;
		this.touchedTag = tag;
		touchedFruitSelectionAnim(gameSprite);
	if (IsmoveTrue == false) {
			IsmoveTrue = true;
			move();
		}
	}
	String touchedTag;
	
	/**
	 * Button tags fail both 'f' checks and are ignored. A link needs a previous candy, a different
	 * current candy and time left.
	 */
	void move(){
	if (IsmoveTrue) {
			IsmoveTrue = false;
			String str = touchedTag.substring(1, 2);			
			if (str.equals("f") || touchedTag.substring(2, 3).equals("f")) {
			if (pre != null&&  gameSprite != null && timerLine.getWidth() >= 0 && !pre.equals(gameSprite)) {
				if (str.equals("f")) {
					currentInt = Integer.parseInt(touchedTag.substring(0, 1));
				} else {currentInt = Integer.parseInt(touchedTag.substring(0, 2));} 
			// the index difference between the previous and the current candy gives the direction of the joint line
			int	sub = preInt-currentInt;
			if(firstCandy != null){
				// Only fruits of the first pressed type that are not already in the chain, in the
				// same or a next column, extend it.
				if (firstCandy.equals(gameSprite.getFruitType())&& sameFruitsList.contains(gameSprite) == false && Math.abs(preInt % 7 - currentInt % 7) <= 1) {	
						// Since index = row × 7 + column, a difference of 7 means the current
						// candy is directly above (23 then 16), 1 means left, 6 means up-right (16
						// then 10), 8 means up-left (16 then 8), and the negatives mean the
						// opposite ways. The column test rejects wraps such as 14 then 13, whose
						// difference is 1 but whose columns are 0 and 6.
						if (sub == 6) {RectLine(30+pre.getX()+ ((pre .getWidth() / 2.0f)+5) ,pre.getY() - (pre .getHeight() / 2.0f) - 60,								activity.getSize("w", 3.7f),activity.getSize("h",15f), 38); 
							 } else if (sub == -6) {
								 RectLine(pre.getX()-20 , (pre.getY() + (pre.getHeight() /2.0f)-20), activity.getSize("w", 3.7f),activity.getSize("h", 15f), 38);
							} 
						 else if(sub==8) {
							 RectLine(pre.getX()-20 , (pre.getY() -90 ), activity.getSize("w", 3.7f),activity.getSize("h", 15f), -38); 
							} else if(sub==-8){
								RectLine((pre.getX()+ pre.getWidth()), (pre.getY()-20+pre.getHeight()/2.0f), activity.getSize("w", 3.7f),activity.getSize("h", 15f), -38); 
							} else if(sub==-7){
								RectLine(pre.getX()+activity.getSize("w", 4) , (gameSprite.getY()-activity.getSize("h", 7)), activity.getSize("w", 3.7f),activity.getSize("w", 20f), 0); 
							}
							else if(sub==7){
								RectLine(gameSprite.getX()+activity.getSize("w", 4) , (gameSprite.getY()+activity.getSize("h", 3)), activity.getSize("w", 3.7f),activity.getSize("w", 20f), 0);
								checkUncheck = true;
							 } 
							else if(sub==1){
								RectLine(gameSprite.getX()+activity.getSize("w", 10) , (gameSprite.getY()-15), activity.getSize("w", 3.7f),activity.getSize("w", 20f), 90);
								checkUncheck = true;
							 } 
							else if(sub==-1){
								RectLine(pre.getX()+activity.getSize("w", 10) , (pre.getY()-15), activity.getSize("w", 3.7f),activity.getSize("w", 20f), 90);
								checkUncheck = true;
							 } 
							else {
								// A non-adjacent candy returns before pre is updated, so the chain
								// still continues from the last linked candy.
								return;
							}
					} else {
						return;
					}
				}
			}
			// The current candy becomes the anchor for the next link. When no type has been
			// recorded yet, any candy becomes the anchor without drawing a link.
			pre = gameSprite;
			if (str.equals("f")) {
				preInt = Integer.parseInt(touchedTag.substring(0, 1));
			} else {
				preInt = Integer.parseInt(touchedTag.substring(0, 2));
			}
		}}
	}
	
	
	
	/**
	 * Maps a candy type to an index: "joint" indexes rects for the line colour, and any other
	 * value gives the selector index. An unknown type gives 0; for example, "bheer" gives joint 2
	 * and selector 3.
	 */
	private int choseDesireJointLine(GameSprite preSprite, String jointOrselector) {
		int num = 0;
		if (preSprite.getFruitType().equals("strawbary")) {
			if (jointOrselector.equals("joint")) {
				num = 0;
			} else {
				num = 0;
			}
		} else if (preSprite.getFruitType().equals("watermellon")) {
			if (jointOrselector.equals("joint")) {
				num = 1;
			} else {
				num = 2;
			}

		} else if (preSprite.getFruitType().equals("bheer")) {
			if (jointOrselector.equals("joint")) {
				num = 2;
			} else {
				num = 3;
			}

		} else if (preSprite.getFruitType().equals("graphes")) {

			if (jointOrselector.equals("joint")) {
				num = 3;
			} else {
				num = 4;
			}

		} else if (preSprite.getFruitType().equals("bluecandy2")) {
			if (jointOrselector.equals("joint")) {
				num = 4;
			} else {
				num = 5;
			}

		} else if (preSprite.getFruitType().equals("pinkcany2")) {
			if (jointOrselector.equals("joint")) {
				num = 5;
			} else {
				num = 6;
			}

		}

		else if (preSprite.getFruitType().equals("pinkcandy3")) {
			if (jointOrselector.equals("joint")) {
				num = 6;
			} else {
				num = 7;
			}

		}

		else if (preSprite.getFruitType().equals("pinkcany4")) {
			if (jointOrselector.equals("joint")) {
				num = 6;
			} else {
				num = 8;
			}

		}
		return num;
	}

	 private void seletedFruitSelectionAnim(List<GameSprite> seletedSameFruit) {
		if (seletedSameFruit.size() != 0) {
			for (int i = 0; i < seletedSameFruit.size(); i++) {
				GameSprite temp = seletedSameFruit.get(i);

				temp.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.7f,0.9f, 1.2f),
								new ScaleModifier(0.7f, 1.2f, 0.9f))));
			}
		}
	}

	 /**
	  * A single 1.4 s pulse from 0.9 to 1.2 and back to 0.9 scale.
	  */
	 private void touchedFruitSelectionAnim(GameSprite seletedSameFruit) {
			seletedSameFruit.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.7f, 0.9f, 1.2f),
							new ScaleModifier(0.7f, 1.2f, 0.9f))  );
		}
	 
	 private SceneManager getSceneManager() {
			return SceneManager.getInstance();
		}

	/**
	 * The task first runs at once and then every gameStopTime ms on the Timer's own thread. The
	 * bar loses 0.18 width units per tick on levels up to 5, which is one unit per second at 180
	 * ms. Levels 6 to 10 lose 0.13, about 0.72 units a second, and later levels lose 0.11, about
	 * 0.61 units a second.
	 */
	private void startTimer() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameTimer = new Timer();
				gameTimer.schedule(new TimerTask() { 
					@Override
					public void run() {
						// Checked on every tick, so once the target is reached the target box is
						// set rocking again on each tick.
						if(getCurrentTarget() <= updateScore){
							IstargetComplete = true;
							AnimationScore(targetContainer);
						}
						
						if (timerLine.getWidth() >= 0.0f) {
							float minustime = 0.0f;
							if (levelNumber <= 5) {
								minustime = activity.getSize("w", 0.18f);
							} else if (levelNumber <= 10) {
								minustime = activity.getSize("w", 0.13f);
							} else {
								minustime = activity.getSize("w", 0.11f);
							}
							timerLine.setWidth(timerLine.getWidth() - minustime);
							MoveStart.setX( MoveStart.getX() - minustime) ;
						} else {
							// Once the width has dropped below zero, the timer stops and
							// DialogSprite() chooses between the win dialog and game over, on the
							// engine's update thread, which walks the HUD it attaches to.
							gameTimer.cancel();
							activity.runOnUpdateThread(new Runnable() {
								public void run() {
									DialogSprite() ; 
								}
							});
						}

					}
				}, 0, gameStopTime);
			}
		});
	}

	/**
	 * A zero-length DelayModifier on this scene defers the work to the next engine update. From
	 * there it runs on the update thread: it empties the chain, detaches the joint lines, and then
	 * removes, scores and animates every candy flagged deleted.
	 */
	private void destroyTouchedFruit() {
		registerEntityModifier(new DelayModifier(0, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {	}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						activity		.runOnUpdateThread(new Runnable() {		
							public void run() {
								if (sameFruitsList.size() != 0) {
									// Every entry was already flagged by addSameCandy; the clear()
									// below empties the list whatever this loop leaves.
									for (int i = 0; i < sameFruitsList.size(); i++) {
										sameFruitsList.get(i).setDeleted(true);
										sameFruitsList.remove(i);
									}
									sameFruitsList.clear();
								}
								if (rectsList.size() != 0) {
									for (int i = 0; i < rectsList.size(); i++) {
										detachChild(rectsList.get(i));
									}
									rectsList.clear();
								}
								if (recListOposite.size() != 0) {
									for (int i = 0; i < recListOposite.size(); i++) {
										detachChild(recListOposite.get(i));
									}
									recListOposite.clear();
								}
								
								// Scans the whole grid, so a candy listed twice in the chain is
								// collected only once.
								if(fruits.length!=0){
									for (int i = 0; i < fruits.length; i++) {
										if(fruits[i] != null){
											if(fruits[i].isDeleted()){
												sameFruitsLocation.add(i) ; 
												}
											}
										}
									}
								if (sameFruitsLocation.size() != 0) {
									for (int i = 0; i < sameFruitsLocation.size(); i++) {
										GameSprite temp = fruits[sameFruitsLocation.get(i)];
										if(temp != null){
											attachCorrespongingScore(temp, sameFruitsLocation.size()) ;
										fruitsYxais.add(temp.getY());
										// Detaching and unregistering stops a removed candy from
										// taking touches, and the null slot is what addNewFruit
										// fills.
										activity.getHud().detachChild(temp);
										activity.getHud().unregisterTouchArea(temp);
										fruits[sameFruitsLocation.get(i)] = null;		
										gameSceneRemoveFruitAnim(preFruitXaix.get(sameFruitsLocation.get(i)),preFruitYaix.get(sameFruitsLocation.get(i)));
											}
									}	
								}
								deletorSelectorFruit();
								if (sameFruitsLocation.size() != 0) {
									showAnimationOverDeletedFruit();
								}
								}
							});
					}
				}));
	}
	
	
	private void deletorSelectorFruit(){
		
	}
	

	/**
	 * The Handler is built inside runOnUiThread, so it posts to the main looper, 200 ms later. The
	 * refill is skipped while the end-of-level dialog sprite is visible.
	 */
	private void showAnimationOverDeletedFruit() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if(DialogSprite.isVisible()!=true){
						addNewFruit();
						resetSpritesListsAndVarible();
						}
					}
				}, 200);
			}
		});
	}

	private void updatePosition() {
		if (sameFruitsLocation.size() != 0) {
			for (int i = 0; i < sameFruitsLocation.size(); i++) {
				int temp = sameFruitsLocation.get(i);
				float yAixs = fruitsYxais.get(i);
				while (true) {
					if (temp > 21) {
						temp = temp - 7;
						GameSprite fallingFruit = fruits[temp];
						if(fallingFruit != null){
							fallingFruit.registerEntityModifier(new MoveYModifier(0.5f,fallingFruit.getY(),yAixs));
							fruits[temp + 7] = fruits[temp];
							fallingFruit.updateCurrentObject((temp + 7) + "fruits");
							fruits[temp] = null;
						}
							yAixs = yAixs - activity.getSize("h", 10);
					} else {
						break;
					}
				}
			}
		}
	}
	
	private void addFruitAnim(GameSprite ingcredients, float range) {
		// Drops the candy to its row's Y in 0.7 seconds with a bouncing ease.
		ingcredients.registerEntityModifier(new MoveYModifier(0.7f, ingcredients.getY(), activity.getSize("h", range),EaseBounceOut.getInstance()));
	}
	
	/**
	 * Fills every null slot with a new random candy. It starts at Y -5 in that cell's column and
	 * drops into place, with the same tag format and type names as gameSceneFruit. The local
	 * randomFruit is declared after the nextInt call, which still uses the Random field.
	 */
	private void addNewFruit() {
		if (fruits.length != 0) {
			for (int i = 0; i < fruits.length; i++) {
				if (fruits[i] == null) {
					int regionNumber =  randomFruit.nextInt(candyNumber) ;
					GameSprite randomFruit = activity.getSimpleSprite(preFruitXaix.get(i), -5, 10 ,7, fruitsResource[regionNumber]);
					addFruitAnim(randomFruit,preFruitYaix.get(i))  ;
					activity.getHud().attachChild(randomFruit);
					activity.getHud().registerTouchArea(randomFruit);
					performActionsOnSprite(randomFruit, i + "fruits");
					fruits[i] = randomFruit;
					if (regionNumber == 0) {randomFruit.setFruitType("strawbary");}
					else if (regionNumber == 1) {randomFruit.setFruitType("watermellon");} 
					else if (regionNumber == 2) {randomFruit.setFruitType("bheer");} 
					else if (regionNumber == 3) {randomFruit.setFruitType("graphes");} 
					else if (regionNumber == 4) {randomFruit.setFruitType("bluecandy2");} 
					else if (regionNumber == 5) {randomFruit.setFruitType("pinkcany2");} 
					else if (regionNumber == 6) {randomFruit.setFruitType("pinkcandy3");}
					else if (regionNumber == 7) {randomFruit.setFruitType("pinkcany4");} 
				}
			}
		}
	}

	/**
	 * Clears the per-move state after a refill so the next chain starts fresh.
	 * clearEntityModifiers also drops the delay modifier that destroyTouchedFruit registered on
	 * this scene.
	 */
	private void resetSpritesListsAndVarible() {
		fruitsYxais.clear();
		sameFruitsLocation.clear();
		checkUncheck = false;
		clearFruitScoreList() ;
		clearEntityModifiers();
		pre = null ;
		preInt = 0;
		currentInt = 0;
	}

	private void clearFruitScoreList() {
		// A zero delay just queues the detach behind pending main-thread work; the detaching
		// itself runs on the engine's update thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				activity.runOnUpdateThread(new Runnable() {		
					public void run() {
						if (fruitScoreList.size() != 0) {
							for (int i = fruitScoreList.size() - 1; i >= 0; i--) {
								activity.getHud().detachChild(fruitScoreList.get(i));
							}
						} 
					}
				});
			}
		}, 0);
	}

	@Override 
    public boolean onSceneTouchEvent(Scene scene, TouchEvent sceneTouchEvent) {
		if(IsmoveTrue){
			move();
		}
		if (sceneTouchEvent.isActionDown()) {
		}
		if (sceneTouchEvent.isActionMove()) {
		}

		if (sceneTouchEvent.isActionUp()) {
			if(IsCandyRegister){
				IsCandyRegister = false ; 
				if ((fruits.length != 0)) {
					for (int i = 0; i < fruits.length; i++) {
						activity.getHud().registerTouchArea(fruits[i]);
					}
				}
			}
			DestroyAndRotateSamecandy();
		}
		return true;
	}
	
	/**
	 * Every chained candy spins 360 degrees in 0.5 s. When a link was drawn, the removal starts
	 * 200 ms later, so the spin is already underway before the candies disappear.
	 */
	void DestroyAndRotateSamecandy(){
		if (sameFruitsList.size() != 0) {
			if (timerLine.getWidth() >= 0) {
				if (checkUncheck) {
					activity	.runOnUiThread(new Runnable() {
						public void run() {
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									destroyTouchedFruit();
									animList.clear();
									checkUncheck = false;
									}}, 200);
							}
					}); 
					}
	            if (sameFruitsList.size() != 0) {
					for (int i = 0; i < sameFruitsList.size(); i++) {
						GameSprite temp = sameFruitsList.get(i);
						temp.registerEntityModifier(new	RotationModifier(0.5f, 0, 360));
					}
	             }
		}
		}
	}
	
	
	/**
	 * Hides each burst sprite after its last frame; the sprite stays attached to the HUD.
	 */
	private class AnimationForFruit implements AnimatedSprite.IAnimationListener {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,int pOldFrameIndex, int pNewFrameIndex) {
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,int pRemainingLoopCount, int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			pAnimatedSprite.setVisible(false);
		}
	
	}

}
