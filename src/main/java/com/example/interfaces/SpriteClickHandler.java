package com.example.interfaces;

import com.example.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

/**
 * Sprites report touches here, each identified by the string tag it carries.
 */
public interface SpriteClickHandler {

	public void identifyClickButton(String string);
	public void stopDesireFunction(String string);
	public void moveParticularSprite(TouchEvent event, GameSprite gameSprite, String string);
}
