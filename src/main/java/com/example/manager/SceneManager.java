/*
 * Singleton that switches the engine's active scene and tears scenes down. setScene keeps the
 * engine and currentScene in step. clearCurrentScene strips the given scene and the activity's
 * HUD.
 */
package com.example.manager;

import com.dordaren.candypuzzalegame.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private static SceneManager INSTANCE;
	/**
	 * Read once when the instance is built, so ResourcesManager.prepareManager must have run
	 * before the first getInstance here, or engine stays null.
	 */
	private Engine engine = ResourcesManager.getInstance().getGameEngine();
	private Scene currentScene;
	private Game activity;
	

	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------

	public void setScene(Scene scene)
	{
		engine.setScene(scene);
		currentScene = scene;
	}
	
	

	public static SceneManager getInstance() 
	{
		if (INSTANCE == null)
		{
			INSTANCE = new SceneManager();
		}
		return INSTANCE;
	}



	public Scene getCurrentScene() {
		return currentScene;
	}	
	
	public void clearCurrentScene(Scene scene){
		activity=Game.getGameInstance();
		scene.clearTouchAreas();
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		scene.clearChildScene();
		scene.detachChildren();
		scene.detachSelf();
		
		// On the HUD only handlers, modifiers, touch areas and the child scene are cleared; its
		// attached children are not detached.
		activity.getHud().clearUpdateHandlers();
		activity.getHud().clearEntityModifiers();
		activity.getHud().clearTouchAreas();
		activity.getHud().clearChildScene();
	}

}
