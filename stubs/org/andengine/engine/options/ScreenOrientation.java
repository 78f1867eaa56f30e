// Stand-in for AndEngine (not served here): the screen orientation the engine asks for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
