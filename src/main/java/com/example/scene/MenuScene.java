/*
 * Builds and runs the main menu. createResource loads the menu, feedback-dialog and backdrop
 * regions plus the activity's music. createScene then attaches the background, title and three
 * animated buttons and shows ads, so createResource must come first. Each button is tagged with a
 * string and given this scene as its click handler, so taps arrive in identifyClickButton, which
 * starts the level scene, opens the store page or handles the feedback dialog. feedBackDailog lays
 * a backdrop and dialog over the menu, disables the menu buttons and adds later, like and more
 * buttons; the like and more paths rebuild the menu.
 */
package com.example.scene;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.interfaces.SpriteClickHandler;
import com.example.manager.ResourcesManager;
import com.example.manager.SceneManager;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.example.tpfile.feedBackDailog;
import com.example.tpfile.menubuttondialog;
import com.example.tpfile.menuscren;
import com.google.android.gms.ads.AdRequest;
import com.dordaren.candypuzzalegame.Game;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticInOut;
import org.andengine.util.modifier.ease.EaseExponentialOut;

/**
 * Implementing the texture id interfaces lets their *_ID constants be used unqualified.
 */
public class MenuScene extends Scene implements menubuttondialog,menuscren,feedBackDailog,SpriteClickHandler {

	/**
	 * Static and set in createResource; the static helpers MoveFeedBackBtn and
	 * animateIconAndButton read it, so they fail before that call.
	 */
	private static Game activity;

	private TextureRegion[] menuResource;
	/**
	 * Static so feedBackDailog can unregister whichever buttons createScene built last.
	 */
	static GameSprite playButton, storeButton,moreButton;
	/**
	 * Blocks a second overlay while one is shown; the like and more paths clear it.
	 */
	static boolean IsfeeBackDailog=false;
	private static TextureRegion[] feedBackDailog;
	static TextureRegion[] transparentFeedBack;
	Music[] music;

	/**
	 * The id arrays fix array order. menuResource holds 0 play, 1 store, 2 more, 3 background, 4
	 * title. feedBackDailog holds 0 dialog, 1 later, 2 like, 3 more.
	 */
	public void createResource() {
		activity=Game.getGameInstance();

		//createMenuResource
		menuResource=getResourceManager().loadResource("menuscren.xml", new int[]{BTN_PLAY_ID,BTN_STORE_ID,BTN_RATING_ID,MATCH_THE_CANDIES_MENU_SCREEN_BG_ID,TITLE_ID});

		//FeedBackDailog
		feedBackDailog=getResourceManager().loadResource("feedBackDailog.xml", new int[]{MAIN_DIALOGUE_ID,BTN_LATER_ID,BTN_LIKE_IT_ID,BTN_MORE_GAMES_ID});
		// Holds only the backdrop region, at index 0.
		transparentFeedBack=getResourceManager().loadResource("menubuttondialog.xml", new int[]{MENU_BG_ID});
		music=activity.getMusic();
	}

	public void createScene() {
		this.setCullingEnabled(true);

		// Attachment order sets draw order, so the background goes first and the buttons end up
		// above it.
		menuBackground();
		menuTitle();
		menuPlayButton();
		menuStoreButton();
		menuMoreGameButton();
		
		showAds();
		activity.showHeyzAp();
	}

	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite object,
			String distinguesh) {

	}

	@Override
	public void identifyClickButton(String distinguesh) {
		if(distinguesh.equals("playButton" ) ) {
			// The menu is cleared first so its sprites stop receiving taps before the level scene
			// takes over. The level scene loads its resources before building its sprites.
			getSceneManager().clearCurrentScene(this);
			activity.getLevelScene().createResource();
			activity.getLevelScene().createScene();
			getSceneManager().setScene( activity.getLevelScene());
			music[2].play();
			music[2].setLooping(true);
		}
		else if(distinguesh.equals("storeButton" ) ) {
			String urlPlayStore="https://play.google.com/store/search?q=examplestudio";
			launch(urlPlayStore);
		}
		else if(distinguesh.equals("morebtn" ) ) {
			// The dialog is cleared and the menu rebuilt, which registers its buttons again, undoing
			// the unregistering done in feedBackDailog.
			getSceneManager().clearCurrentScene(this);
			createScene();

			IsfeeBackDailog=false;
			String urlPlayStore="https://play.google.com/store/search?q=examplestudio";
			launch(urlPlayStore);
		}
		else if(distinguesh.equals("laterbtn" ) ) {
			// Ends the whole process at once, so the click sound below never plays for this tag.
			System.exit(0);
		}
		else if(distinguesh.equals("likebtn" ) ) {
			// Removes the dialog by clearing everything and rebuilding the menu, which
			// re-registers the buttons and shows the ads again.
			getSceneManager().clearCurrentScene(this);
			createScene();
			IsfeeBackDailog=false;
		}
		// Runs after every branch except laterbtn, including tags that match no branch.
		activity.getMusic()[1].play();
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	@Override
	public void stopDesireFunction(String distinguesh) {

	}

	public void feedBackDailog() {
		// Without this guard a second call would stack another overlay and another set of buttons.
		if(!IsfeeBackDailog){
			// The menu buttons stay attached and visible but stop taking touches while the dialog
			// is up.
			unregisterTouchArea(playButton);
			unregisterTouchArea(moreButton);
			unregisterTouchArea(storeButton);			
			IsfeeBackDailog=true;
			//TransparentBackground
			GameSprite TransparentBack=new GameSprite( activity.getSize("w",0f), activity.getSize("h",0f), activity.getSize("w",100f), activity.getSize("h",100f),transparentFeedBack[0] ,activity.getVertexBufferObjectManager());
			attachChild(TransparentBack);

			//FeedBackDailog
			GameSprite FeedBackDailog=new GameSprite( activity.getSize("w",10f), activity.getSize("h",30f), activity.getSize("w",80f), activity.getSize("h",55f),feedBackDailog[0] ,activity.getVertexBufferObjectManager());
			// Attached to the backdrop, so it draws above it and is removed along with it.
			TransparentBack.attachChild(FeedBackDailog);

			//Laterbtn
			GameSprite laterbtn=new GameSprite( activity.getSize("w",20f), activity.getSize("h",70f), activity.getSize("w",20f), activity.getSize("h",12f),feedBackDailog[1] ,activity.getVertexBufferObjectManager());
			// The dialog buttons go onto the scene itself after the backdrop, so they draw above
			// both the backdrop and the dialog.
			performActionsOnSprite(laterbtn, "laterbtn");
			// Each button drops from y -5 to its row, 70 or 75, over three seconds.
			MoveFeedBackBtn(laterbtn,70);
			// Pulse delays of 0.75, 1.25 and 2 seconds start the buttons one after another, left
			// to right.
			animateIconAndButton(laterbtn,0.75f);

			//likebtn
			GameSprite likebtn=new GameSprite( activity.getSize("w",40f), activity.getSize("h",75f), activity.getSize("w",20f), activity.getSize("h",12f),feedBackDailog[2] ,activity.getVertexBufferObjectManager());
			performActionsOnSprite(likebtn, "likebtn");
			MoveFeedBackBtn(likebtn,75);
			animateIconAndButton(likebtn,1.25f);


			//morebtn
			GameSprite morebtn=new GameSprite( activity.getSize("w",60f), activity.getSize("h",70f), activity.getSize("w",20f), activity.getSize("h",12f),feedBackDailog[3] ,activity.getVertexBufferObjectManager());
			performActionsOnSprite(morebtn, "morebtn");
			MoveFeedBackBtn(morebtn,70);
			animateIconAndButton(morebtn,2f);
		}

	}


	//MOVE FEEDBACK BTN
	static void MoveFeedBackBtn(GameSprite sprite,float Ypos){
		// The arguments are a duration of 3 s, a start y of -5 and an end y taken from getSize
		// with Ypos; the bounce ease settles with rebounds at the end of the move.
		sprite.registerEntityModifier(new MoveYModifier(3f, -5,  activity.getSize("h",Ypos), EaseBounceOut.getInstance()) );
	}




	/**
	 * Opens the URL with an ACTION_VIEW intent; startActivity runs whether or not the query finds
	 * a handler.
	 */
	public void launch(String url){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		if (list.size() == 0) {
			intent.setData(Uri.parse(url));
		}
		activity.startActivity(intent);

	}


	/**
	 * After delay seconds, loops forever through two 2-second steps. First x scale goes 1.1 to 1
	 * while y goes 1 to 1.1, then both go back, so the sprite swaps between wide and tall.
	 */
	private static void animateIconAndButton(final GameSprite mObject ,float delay) {
		mObject.registerEntityModifier( 
				new SequenceEntityModifier(
						new DelayModifier(delay),
						new LoopEntityModifier( 
								new SequenceEntityModifier( new ScaleModifier( 2f,1.1f, 1f, 1f, 1.1f, EaseElasticInOut.getInstance() ), new ScaleModifier( 2f,  1.0f, 1.1f ,1.1f,1.0f, EaseElasticInOut.getInstance() ) )
								)	) );
	}

	/**
	 * One pass only, with no loop: after delay it scales x from 1.1 to 1 and y from 1 to 1.1 and
	 * stays there. The listener does nothing and distinguesh is not read.
	 */
	private void animateIconAndButton(final GameAnimatedSprite mObject ,float delay, String distinguesh) {
		mObject.registerEntityModifier( 
				new SequenceEntityModifier(
						new DelayModifier(delay),
						new ScaleModifier( 2f,1.1f, 1f, 1f, 1.1f, new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							}
						}, EaseElasticInOut.getInstance() ) ) );
	}

	/**
	 * Same as performActionsOnSprite without attachChild, so the sprite must already be attached
	 * to be seen.
	 */
	private void registerForTouch(GameSprite sprite, String distinguesh){
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		registerTouchArea( sprite );
	}

	/**
	 * The tag and handler are set before registerTouchArea, so no tap can arrive before the tag is
	 * in place.
	 */
	private void performActionsOnSprite(GameSprite sprite, String distinguesh){
		sprite.updateCurrentObject(distinguesh);
		attachChild(sprite);
		sprite.setClickHandler(this);
		registerTouchArea( sprite );

	}

	/**
	 * Slides from the sprite's current position to the target over one second, fast at first and
	 * then easing out.
	 */
	private void moveMenuOption(final GameSprite sprite,float finalXPos,float finalYPos){
		sprite.registerEntityModifier(new MoveModifier(1f, sprite.getX(), activity.getSize("w",finalXPos), sprite.getY(),  activity.getSize("h",finalYPos),EaseExponentialOut.getInstance()) );
	}

	/**
	 * storeButton shrinks to 0.9 and back every second. playButton slides on x between increase
	 * and defaultSize. Any other tag bobs on y between those two values, 0.5 s each way, forever.
	 */
	private void animateMenuOption(final GameSprite sprite, String distinguesh,float defaultSize,float increase){
		if(distinguesh.equals("storeButton") ){
			sprite.registerEntityModifier(new LoopEntityModifier( new SequenceEntityModifier( new ScaleModifier(0.5f, 1,0.9f), new ScaleModifier( 0.5f, 0.9f, 1 ) ) ) ); 
		}
		else if(distinguesh.equals("playButton") ){
			sprite.registerEntityModifier(
					new LoopEntityModifier(
							new SequenceEntityModifier( 
									new MoveXModifier(0.5f,  activity.getSize("w",increase), activity.getSize("w",defaultSize) ),
									new MoveXModifier(0.5f,  activity.getSize("w",defaultSize), activity.getSize("w",increase) )
									)	)	);
		}
		else{
			sprite.registerEntityModifier(
					new LoopEntityModifier(
							new SequenceEntityModifier( 		new MoveYModifier(0.5f,  activity.getSize("h",defaultSize),  activity.getSize("h",increase)),
									new MoveYModifier(0.5f, activity.getSize("h",increase), activity.getSize("h",defaultSize) )
									)	)	);
		}	
	}

	private void menuTitle(){
		// The title gets the shortest pulse delay, 0.5 s, so it starts before the buttons.
		GameSprite title=new GameSprite( activity.getSize("w",20f), activity.getSize("h",0f),activity.getSize("w",70f), activity.getSize("h",40f),menuResource[4] ,activity.getVertexBufferObjectManager());
		attachChild(title);
		animateIconAndButton(title,0.5f);
	}

	private void menuPlayButton(){
		// The buttons share x 32 and width 40 and sit at y 44, 59 and 74. They are 15 apart with
		// height 13, leaving a gap of 2 between them.
		playButton=new GameSprite( activity.getSize("w",32f), activity.getSize("h",44f), activity.getSize("w",40f), activity.getSize("h",13f),menuResource[0] ,activity.getVertexBufferObjectManager()); 
		performActionsOnSprite(playButton, "playButton");
		// Delays of 0.75, 1 and 1.25 start the pulses top to bottom.
		animateIconAndButton(playButton,0.75f);
	}

	private void menuStoreButton(){
		storeButton=new GameSprite( activity.getSize("w",32f), activity.getSize("h",59f), activity.getSize("w",40f), activity.getSize("h",13f),menuResource[1] ,activity.getVertexBufferObjectManager());
		performActionsOnSprite(storeButton, "storeButton");
		animateIconAndButton(storeButton,1f);
	}

	private void menuMoreGameButton(){
		moreButton=new GameSprite( activity.getSize("w",32f), activity.getSize("h",74f), activity.getSize("w",40f), activity.getSize("h",13f),menuResource[2] ,activity.getVertexBufferObjectManager());
		performActionsOnSprite(moreButton, "moreButton");
		animateIconAndButton(moreButton,1.25f);
	}

	private void menuBackground(){
		GameSprite menuBg=getSimpleSprite( 0,0,100,100, menuResource[3] ) ;
		attachChild( menuBg );
	}

	private GameSprite getSimpleSprite( float xPos , float yPos,float width,float height, TextureRegion commonSimpleRegion){
		// Passes x and width through getSize on the w axis, and y and height on the h axis.
		GameSprite commonSprite = new GameSprite(activity.getSize("w",xPos), activity.getSize("h",yPos), activity.getSize("w",width), activity.getSize("h",height), commonSimpleRegion ,activity.getVertexBufferObjectManager());
		return commonSprite;
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	private void showAds(){
		// The ad views are Android views, which may only be changed on the UI thread, so the whole
		// block is posted there.
		activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {

				activity.mChartboost.cacheInterstitial();
				activity.adMobInterstitial.loadAd( new AdRequest.Builder( ).build() );


				// The banner is anchored bottom centre and sized to its content.
				RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
				bannerParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
				bannerParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
				activity.adViewAdMobBannerLayout.setLayoutParams(bannerParams);
				activity.adViewAdMobBannerLayout.setVisibility(View.VISIBLE);

				// The second ad view is anchored top centre, at the opposite edge from the banner.
				RelativeLayout.LayoutParams startAppParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
				startAppParams.addRule( RelativeLayout.ALIGN_PARENT_TOP  );
				startAppParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
				activity.adStartApp.setLayoutParams(startAppParams);
				activity.adStartApp.setVisibility(View.VISIBLE);
			}


		});
	}
}
