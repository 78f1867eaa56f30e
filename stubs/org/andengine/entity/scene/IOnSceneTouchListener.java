// Stand-in for AndEngine (not served here): gets the touches that no touch area of the scene took.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
