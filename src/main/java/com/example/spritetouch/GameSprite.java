/*
 * A sprite that reports down, up and move touches to a SpriteClickHandler, together with its name
 * string. It also carries a fruitType string and a deleted flag, which only callers read and
 * write. The handler must be set before any touch, since onAreaTouched calls it unchecked.
 */
package com.example.spritetouch;

import com.example.interfaces.SpriteClickHandler;
import com.dordaren.candypuzzalegame.Game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * @function	class for on touch on sprite's
 */

public class GameSprite extends Sprite {

	private String currentObject;
	/**
	 * Null until setFruitType; this class only stores it.
	 */
	private String fruitType;
	private SpriteClickHandler clickHander;
	/**
	 * False by default; this class never reads it itself and only exposes it.
	 */
	private boolean isDeleted;
	/**
	 * Fetched from the static Game instance when each sprite is constructed.
	 */
	Game activity =  Game.getGameInstance();
	
	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
	}
	
	/**
	 * Without a width and height, AndEngine sizes the sprite from the texture region.
	 */
	public GameSprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		
		// The branches are exclusive; other actions such as cancel reach no handler but still
		// return true.
		if(event.isActionDown())
		{	
			getClickHander().identifyClickButton(getCurrentObject());
		}
		else if(event.isActionUp())
		{
			getClickHander().stopDesireFunction(getCurrentObject());
		}
		else if(event.isActionMove())
		{
			// Passing the sprite itself lets the handler act on this sprite along with the event.
			getClickHander().moveParticularSprite(event, GameSprite.this, getCurrentObject());
		}
		return true;
	}
	
	/*
	 * @function: updateCurrentObject : function to update the current selected Object
	 * 
	 */
	
	public void updateCurrentObject(String objectName)
	{
		setCurrentObject(objectName);
	}
	
	/*
	 * @function: getCurrentObject : it's for the getter of the current object
	 * 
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
	 * 
	 * @param: SpriteClickHandler
	 */
	
	public void setClickHandler(SpriteClickHandler handler)
	{
		setClickHander(handler);
	}
	
	public SpriteClickHandler getClickHander() {
		return clickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.clickHander = clickHander;
	}
	
	public void setFruitType(String fruitType)
	{
		this.fruitType = fruitType;
	}
	
	public String getFruitType()
	{
		return fruitType;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
	

}
