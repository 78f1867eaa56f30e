// Stand-in for AndEngine (not served here): a touch in scene coordinates, with its MotionEvent.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

	private final int mAction;
	private final float mX, mY;
	private final MotionEvent mMotionEvent;

	/**
	 * Made directly here, whereas AndEngine's TouchEvent is taken from a pool with obtain and
	 * given back with recycle.
	 */
	public TouchEvent(int pAction, float pX, float pY, MotionEvent pMotionEvent) {
		mAction = pAction;
		mX = pX;
		mY = pY;
		mMotionEvent = pMotionEvent;
	}

	public boolean isActionDown() { return mAction == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return mAction == MotionEvent.ACTION_UP; }
	public boolean isActionMove() { return mAction == MotionEvent.ACTION_MOVE; }
	public float getX() { return mX; }
	public float getY() { return mY; }
	public MotionEvent getMotionEvent() { return mMotionEvent; }
}
