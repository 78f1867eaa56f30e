/*
 * Runs the game as an AndEngine activity in fixed portrait mode with a camera exactly the size of
 * the display. It loads the splash art and four music tracks, shows the splash scene first, and
 * builds the menu, level and game scene resources only after a four-second engine timer. The
 * static instance lets other classes reach this activity for its scenes, camera, HUD, music and
 * sprite helpers. getSize turns percentages of screen width or height into pixels, and the sprite
 * and particle factories go through it so layouts scale with the device. onCreate places the
 * render surface and ad containers from one layout and starts the banner, interstitial and slider
 * ads.
 */
package com.dordaren.candypuzzalegame;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import garvotec.msm.com.R;

import com.chartboost.sdk.Chartboost;
import com.example.manager.ResourcesManager;
import com.example.manager.SceneManager;
import com.example.scene.GameScene;
import com.example.scene.LevelScene;
import com.example.scene.MenuScene;
import com.example.scene.SplashScene;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.example.tpfile.splashscreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.startapp.android.publish.StartAppAd;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * This Game Activity extends SimpleLayoutGameActivity, so the render surface
 * and the ad views are declared in the layout_ads layout.
 */
public class Game extends SimpleLayoutGameActivity implements splashscreen {

	/**
	 * Set at the start of onCreateEngineOptions, so getGameInstance returns null before the engine
	 * asks for its options.
	 */
	private static Game instance;
	public StartAppAd startAppAds;
	public  RelativeLayout adStartApp;
	public InterstitialAd adMobInterstitial;
	/**
	 * Filled in onCreateResources, with indices in the order the file names are passed: theme,
	 * click, music, selected.
	 */
	private  Music[] music;

	public RelativeLayout adViewAdMobBannerLayout;
	private AdView adViewAdMobBanner;
	private ImageView viewForEat;
	public Music[] getMusic() {
		return music;
	}
	
	public void setMusic(Music[] music) {
		this.music = music;
	}
	private TextureRegion[] splashResourceRegion;
	public ZoomCamera m_Camera;

	private HUD hud;
	public Chartboost mChartboost;

	/**
	 * Screen size in pixels, written once in initliazeVariable; until then getSize scales against
	 * 0 and returns 0.
	 */
	private static int screenHeight;

	private static int screenWidth;
	SplashScene splashScene;
	private LevelScene levelScreen;
	private GameScene gameScreen;
	private MenuScene menuScreen;
	public GestureDetector detector;
	// For Fling
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/* This Function Call when App Is Open For The First Time */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Assigned first so that scenes built later can already reach this activity through
		// getGameInstance.
		instance = this;
		// Intilize The Configration For HUD (Head Up Display), This Helps To
		// Attach The All Entity In Scene Who Dont Need In GameWorld . Like Pop
		// Box, Top Panel Box etc.
		initliazeVariable();
		// Must follow initliazeVariable, because the camera reads screenWidth, screenHeight and
		// hud, which that method sets.
		return setEngineAndCamera();
	}

	// /////////////////////////////////////////////////////////////////////////////////////////
	// Genralaized function which will initilize the value or class obj . Which
	// used in whole Game
	// /////////////////////////////////////////////////////////////////////////////////////////
	private void initliazeVariable() {
		// Reads the pixel size of the default display in its current orientation.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels; // Screen Height Of Devices..
		screenWidth = dm.widthPixels; // Screen Width Of Devices..
		hud = new HUD();

		// The Chartboost app id and signature come from string resources, and the session is
		// started here; showChartboostApp relies on this object existing.
		mChartboost = Chartboost.sharedChartboost();
		mChartboost.onCreate(this, getString(R.string.chartboost_app_id),
				getString(R.string.chartboost_app_signature), null);
		mChartboost.onStart(this);
		mChartboost.setImpressionsUseActivities(true);
	}

	// /////////////////////////////////////////////////////////////////////////////////////////
	// CAMERA AND ENGINE SET UP
	// /////////////////////////////////////////////////////////////////////////////////////////
	private EngineOptions setEngineAndCamera() {
		// The camera covers exactly the display's pixels, so scene coordinates are device pixels
		// and getSize results can be used directly as positions.
		m_Camera = new ZoomCamera(0, 0, screenWidth, screenHeight);
		m_Camera.setHUD(hud);

		// The first argument requests full screen, and FillResolutionPolicy stretches the surface
		// to fill the whole view.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), m_Camera);
		engineOptions.getAudioOptions().setNeedsMusic(true)
				.setNeedsSound(true);
		// Keeps the screen on while the game runs.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;

	}
	
	
	public GestureDetector getDetecter() {
		return detector;
	}

	@Override
	public void onCreateResources() {
		// Prepare Manager, VertexBuffer - Which Store the Data Of Every Sprite
		// (Like its rotaion,position etc.)
		// Which Helps To Create The Vertex At The GPU End, We Just Have To set
		// The Dimension And Position Of Sprite At CPU {As A vertex Buffer}
		ResourcesManager.prepareManager(mEngine, this, m_Camera,
				getVertexBufferObjectManager());
		// Loads the splash textures through the resource manager, which must be prepared on the
		// line above first. The ids come from the splashscreen interface.
		setSplashResourceRegion(getResourceManager().loadResource(
				"splashscreen.xml", new int[] { SPLASH_SCREEN_BG_ID, LOADING_ID }));
		setMusic(getResourceManager().loadMusicResource(
				new String[] { "themeSound.ogg", "click.ogg",
						"music.ogg", "selected.ogg" }));

	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	@Override
	public Scene onCreateScene() {
		// The timer is registered before the splash scene is built, so the splash shows while the
		// other scenes wait four seconds to load.
		loadOtherScreenResource(4f);
		splashScene = new SplashScene();
		// Resources are created before the scene that uses them.
		splashScene.createResource();
		splashScene.createScene();
		return splashScene;
	}
	
	public HUD getHud() {
		return hud;
	}
	
	

	public ImageView getViewForEat() {
		return viewForEat;
	}

	private void setViewForEat(ImageView viewForEat) {
		this.viewForEat = viewForEat;
	}

	/**
	 * The handler unregisters itself when it fires, so the scenes are built one time only. Until
	 * then getMenuScene, getLevelScene and getGameScene return null. The order is menu, then
	 * level, then game.
	 */
	private void loadOtherScreenResource(float duration) {
		mEngine.registerUpdateHandler(new TimerHandler(duration,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						menuScreenResource();
						levelScreenResource();
						gameScreenResource();
					}
				}));

	}

	private void levelScreenResource(){
		levelScreen = new LevelScene();
		levelScreen.createResource();
	}

	public LevelScene getLevelScene(){
		return levelScreen;
	} 

	public SplashScene getSplashScene() {
		return splashScene;
	}
	private void gameScreenResource(){
		gameScreen =new  GameScene(); 
		gameScreen.createResource();
	} 
	
	public GameScene getGameScene() {
		return gameScreen;
	}
	
	private void menuScreenResource(){
		menuScreen =new  MenuScene();
		menuScreen.createResource();
	}
	
	public MenuScene getMenuScene() {
		return menuScreen;
	}
  
	/**
	 * Used to Set Every Scene Component As Per Deive Resoultion, This Will Make Sure The All Screen Should Be Looking Same
	 * */
	public float getSize(String type,float val) {
		
		float retVal = 0;
		 // Only the exact string "w" uses width; any other type uses height. With a 720x1280
		 // screen, getSize("w",50) gives 360 and getSize("h",55) gives 704.
		 if(type.equals("w"))
			 retVal = (val/100)*screenWidth;
		 else
			 retVal = (val/100)*screenHeight;
		 
		 
		return retVal;
		
	}
	
	

	/*
	 * To Handle Back Event Of device
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes to the scene that is current: the game scene pauses, the level scene
		// goes back to the menu, and the menu opens the feedback dialog. Other scenes ignore it.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // Check if Back Key press or
												// not
			if (SceneManager.getInstance().getCurrentScene() == gameScreen) {
					gameScreen.Gamepause();
			} else if (SceneManager.getInstance().getCurrentScene() == levelScreen) {
				LevelScene.MenuScen();
			}
			else if (SceneManager.getInstance().getCurrentScene() == menuScreen) {
				menuScreen.feedBackDailog();
			}

		}
		// Returns false for every key and never calls super, so no other back handling runs here.
		return false;
	}	
	public static void Applicationexit() {
		// Ends the whole process straight away, not just this activity.
		System.exit(0);
	}
	@Override
	protected int getLayoutID() {
		// SimpleLayoutGameActivity inflates this layout and finds the render surface by the id
		// below.
		return R.layout.layout_ads;
	}
	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.AdSurfaceView;
	}
    
	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
		
	}
	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		 
	}
 
	public static Game getGameInstance() {
		return instance;
	}

	public ZoomCamera getCamera() {
		return m_Camera;
	}

	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}

	private void setSplashResourceRegion(TextureRegion[] splashResourceRegion) {
		this.splashResourceRegion = splashResourceRegion;
	}
	
	/**
	 * Each call creates a new 512x512 bilinear atlas holding the single image named by img, taken
	 * from assets. It then builds and loads that atlas.
	 */
	public TextureRegion initializeParticleSystem(String img){
		BuildableBitmapTextureAtlas particle_system_texture_atlas = new BuildableBitmapTextureAtlas(
				this.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		TextureRegion particle_system = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(particle_system_texture_atlas,
						this, img);
		try {
			// BlackPawn packs the image with border spacing 0, source spacing 1 and source padding
			// 1.
			particle_system_texture_atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 1, 1));
			particle_system_texture_atlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		return particle_system;
	}
	
	public BatchedSpriteParticleSystem particleSystemForChoclateCrush(TextureRegion particle_system,float min,float max){
		// The emitter sits at 50% of the width and 55% of the height. The system spawns 10 to 120
		// particles a second, with at most 50 alive.
		PointParticleEmitter particleEmitter = new PointParticleEmitter(getSize("w",50), getSize("h",55));
		 BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem( 
		 particleEmitter, 10, 120, 50, particle_system,
		 this.getVertexBufferObjectManager());
		 
		 
		 float particlesMinLength = 10;
			float particlesMaxLength = 65;
		 
		 	// Velocity along x is picked between min and max, and along y between 10 and 65, so
		 	// callers choose the horizontal spread.
		 	particleSystem.addParticleInitializer( 
		        new AccelerationParticleInitializer<UncoloredSprite>( 
		                min, max, particlesMinLength, particlesMaxLength ) );
		  
		 // Scale goes from 0.25% to 0.2% of the screen width over five seconds. On a
		 // 720-pixel-wide screen that is 1.8 shrinking toward 1.44.
		 particleSystem.addParticleModifier( 
		 new ScaleParticleModifier<UncoloredSprite>( 
		 0, 5, getSize("w",0.25f), getSize("w",0.2f)) );
		 
		 particleSystem.setParticlesSpawnEnabled(true);
		 ExpireParticleInitializer<UncoloredSprite> exi = new ExpireParticleInitializer<UncoloredSprite>(1.8f);
        // setLifeTime replaces the 1.8 passed to the constructor, so particles live 2 seconds and
        // die before the five-second scale ends.
        exi.setLifeTime(2);
        particleSystem.addParticleInitializer(exi);
		 
		return particleSystem;
	}
	
	public BatchedSpriteParticleSystem particleSystemForMeltChoclate(TextureRegion particle_system){
		 
		// The emitter sits at 53.3% of the width and 37.1% of the height. It spawns 100 to 200
		// particles a second, with at most 500 alive.
		PointParticleEmitter particleEmitter = new PointParticleEmitter(getSize("w",53.3f), getSize("h",37.1f));
		
		 BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem( 
		 particleEmitter, 100, 200, 500, particle_system,
		 this.getVertexBufferObjectManager());
		 
		 
		 float particlesMinLength = 80;
		  float particlesMaxLength = 80;
			 
		 	// Velocity is fixed at 0 across and 80 along y.
		 	particleSystem.addParticleInitializer( 
		        new AccelerationParticleInitializer<UncoloredSprite>( 
		                0.0f, 0.0f, particlesMinLength, particlesMaxLength ) );
		 
		 // Start and end scale match, so the size stays at 0.1% of the width (0.72 on a
		 // 720-pixel-wide screen).
		 particleSystem.addParticleModifier( 
		 new ScaleParticleModifier<UncoloredSprite>( 
		 0, 5, getSize("w",0.1f), getSize("w",0.1f)) );
		 
		 particleSystem.setParticlesSpawnEnabled(true);
		 ExpireParticleInitializer<UncoloredSprite> exi = new ExpireParticleInitializer<UncoloredSprite>(1.8f);
        exi.setLifeTime(2);
        particleSystem.addParticleInitializer(exi);
        
        // Every particle is given a white tint.
        particleSystem.addParticleInitializer(new ColorParticleInitializer<UncoloredSprite>(1.0f, 1.0f, 1.0f));
		 
		return particleSystem;
	}
	
	/**
	 * All four arguments are percentages: x and width scale by screen width, y and height by
	 * screen height. For example, 10, 20, 30, 5 on 720x1280 gives a sprite at 72,256 that is
	 * 216x64.
	 */
	public GameSprite getSimpleSprite(float x, float y, float width, float height,TextureRegion commonSimpleRegion){
		return new GameSprite(getSize("w",x), getSize("h",y), getSize("w",width), getSize("h",height),
				commonSimpleRegion , getVertexBufferObjectManager());
	}

	/**
	 * Uses the same percentage mapping as getSimpleSprite, for tiled, animated regions.
	 */
	public GameAnimatedSprite getAnimatedSprite(float x, float y, float width, float height,ITiledTextureRegion commonAnimatedRegion ){
		return new GameAnimatedSprite(getSize("w",x), getSize("h",y), getSize("w",width), getSize("h",height),
				commonAnimatedRegion,getVertexBufferObjectManager());
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		//ads activity
		 super.setContentView(R.layout.layout_ads);
	     mRenderSurfaceView = (RenderSurfaceView) findViewById(R.id.AdSurfaceView);
	     mRenderSurfaceView.setRenderer(mEngine, this);
	     //addmob banner
	     adViewAdMobBanner = new AdView(this);
	     adViewAdMobBanner.setAdSize(AdSize.BANNER);
	     adViewAdMobBanner.setAdUnitId(getString(R.string.admob_publisher_id));
		 // The banner is added into the lay_admob_banner container from the layout and starts
		 // loading at once.
		 adViewAdMobBannerLayout = (RelativeLayout) findViewById(R.id.lay_admob_banner);
		 adViewAdMobBannerLayout.addView(adViewAdMobBanner);
		 adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
		 
		 //admob intersitials
		 adMobInterstitial = new InterstitialAd(this);
		 adMobInterstitial.setAdUnitId(getString(R.string.admob_publisher_id));
		//startapp sliding
		StartAppAd.showSlider(this); 
		startAppAds = new StartAppAd(this);
		adStartApp = (RelativeLayout)findViewById(R.id.lay_startapp);
	
	}
	public void showHeyzAp() {
		// The work is posted to the UI thread, so code running on the engine's thread can call
		// this method.
		runOnUiThread(new Runnable() {
			public void run() {
				HeyzapAds.start(Game.this);
				com.heyzap.sdk.ads.InterstitialAd.display(Game. this);
			}
		});
	}

	public void showChartboostApp(){
		// Posts to the UI thread as well. It uses mChartboost, which initliazeVariable creates.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mChartboost.startSession();
				mChartboost.showInterstitial();
			}
		});
	    
	}
	
}
