// Stand-in for AndEngine (not served here): the root entity that is shown, with its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mCullingEnabled;

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public void clearTouchAreas() { mTouchAreas.clear(); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalFrontToBack = true; }
	public void setCullingEnabled(boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }

	/** No child scene can be set on this stand-in, so there is never one to clear. */
	public void clearChildScene() {
	}

	/**
	 * Offers the event to each touch area holding the point, in order of registration (back to
	 * front) or the reverse (front to back), until one takes it; else to the scene touch listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		List<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(areas);
		}
		for (ITouchArea area : areas) {
			if (area.contains(x, y)) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
