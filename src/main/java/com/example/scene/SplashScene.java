/*
 * Shows a splash screen and switches to the menu after a fixed delay. createResource records this
 * scene in the static instance and fetches the Game activity. createScene then attaches a
 * background and a loading sprite built from the activity's splash regions, and registers a
 * one-shot timer. When the timer fires, the splash is cleared through SceneManager, the activity's
 * menu scene is built, and the menu becomes the current scene. createResource has to run first,
 * because every sprite builder reads activity.
 */
package com.example.scene;

import com.example.manager.SceneManager;
import com.example.spritetouch.GameSprite;
import com.dordaren.candypuzzalegame.Game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends Scene{
	
	private GameSprite splashBg;
	private Game activity;
	private TextureRegion[] splashRegion;
	/**
	 * Null until createResource runs; a later call on another SplashScene replaces it.
	 */
	private static SplashScene instance;
	/**
	 * In seconds; the timer waits SPLASH_TIME + 1, so 3 + 1 = 4 seconds pass before the menu
	 * appears.
	 */
	private static final int SPLASH_TIME = 3;
	
	public static SplashScene getSplashSceneInstance()
	{
		return instance;
	}
	
	public void createResource()
	{
		// this is a Singleton
		instance = this;
		//get refrence to current activity
		activity = Game.getGameInstance();
	}
	
	private SceneManager getSceneManager()
	{
		return SceneManager.getInstance();
	}
	
	public void createScene()
	{
		setCullingEnabled(true);
		// The background is attached before the loading sprite, so the loading sprite is drawn on
		// top of it.
		splashBg();
		loadingText();
		moveToMenuScreen();
	}

	private void moveToMenuScreen() {
		try{
		registerUpdateHandler(new TimerHandler(SPLASH_TIME + 1, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removes the fired handler so this scene no longer updates it once it is cleared.
				unregisterUpdateHandler(pTimerHandler);
				getSceneManager().clearCurrentScene(SplashScene.this);
				// The menu is built before setScene, so it already has its children when it
				// becomes current.
				activity.getMenuScene().createScene();
				getSceneManager().setScene(activity.getMenuScene());
			}
		}));
		}catch(Exception exception)
		{}
	}

	private void splashBg() {
		splashBg = getSimpleSprite(0.0f, 0.0f, 100.0f, 100.0f, activity.getSplashResourceRegion()[0]);
		attachChild(splashBg);
	}
	
	private void moveSprite(final GameSprite sprite)
	{
		sprite.registerEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.1f, sprite.getX(), activity.getSize("w", 27f)), 
				new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f, sprite.getRotation(),sprite.getRotation()+20),new RotationModifier(0.1f, sprite.getRotation()+20,sprite.getRotation())), 14, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				sprite.setRotation(0);
			}
		})));
	}
	
	protected void loadingText() {
		GameSprite loadingText = new GameSprite(activity.getSize("w", 20.0f), activity.getSize("h", 30.0f), activity.getSize("w", 70.0f), activity.getSize("h", 30.0f), activity.getSplashResourceRegion()[1], activity.getVertexBufferObjectManager());
		attachChild(loadingText);
	}
	
	/**
	 * Each value passes through activity.getSize: x and width against "w", y and height against
	 * "h".
	 */
	private GameSprite getSimpleSprite(final float xPos, float yPos,final float width,final float height,final TextureRegion commonSimpleRegion)
	{
		final GameSprite commonSprite = new GameSprite(activity.getSize("w", xPos), activity.getSize("h", yPos), activity.getSize("w", width), activity.getSize("h", height), commonSimpleRegion, activity.getVertexBufferObjectManager());
		return commonSprite;
	}

}
