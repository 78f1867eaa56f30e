// Stand-in for AndEngine (not served here): the part of the scene that is shown, and its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {

	private float mX, mY, mWidth, mHeight;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pWidth, pHeight);
	}

	public void set(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
	public HUD getHUD() { return mHUD; }

	public void offsetCenter(float pX, float pY) {
		mX += pX;
		mY += pY;
	}
}
