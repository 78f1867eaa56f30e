/*
 * An animated sprite that reports touch-downs to a SpriteClickHandler, passing the name set by
 * updateCurrentObject so one handler can tell sprites apart. Set the handler before the sprite can
 * be touched, since onAreaTouched calls it without a null check.
 */
package com.example.spritetouch;

import com.example.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * @function	class for on touch on sprite's
 */

public class GameAnimatedSprite extends AnimatedSprite {

	private String currentObject;
	private SpriteClickHandler animatedSpriteclickHander;
	
	
	public GameAnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				vertexBufferObjectManager);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		
		// Only a down reaches the handler; move and up are ignored, yet they are still reported as
		// handled.
		if(event.isActionDown())
		{	
			animatedSpriteclickHander.identifyClickButton(getCurrentObject());
		}
		// Returning true tells the scene the touch was handled.
		return true;
	}
	
	/*
	 * @function: updateCurrentObject : function to update the current selected Object
	 */
	
	public void updateCurrentObject(String objectName)
	{
		setCurrentObject(objectName);
	}
	
	/*
	 * @function: getCurrentObject : it's for the getter of the current object
	 */
	
	public String getCurrentObject()
	{
		return currentObject;
	}
	
	private void setCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}

	/*
	 * @function: setClickHandler
	 * @param: SpriteClickHandler
	 */
	
	public void setClickHandler(SpriteClickHandler handler)
	{
		// Sets the same field as setClickHander, so either name works.
		setClickHander(handler);
	}
	
	public SpriteClickHandler getClickHander() {
		return animatedSpriteclickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.animatedSpriteclickHander = clickHander;
	}
	
}
