/*
 * Receives a sprite's click, stop and drag events, each tagged with the string naming the sprite
 * that sent it.
 */
package com.example.interfaces;

import com.example.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

public interface SpriteClickHandler {

	public void identifyClickButton(String tag);
	public void stopDesireFunction(String tag);
	public void moveParticularSprite(TouchEvent event, GameSprite gameSprite, String tag);
}
