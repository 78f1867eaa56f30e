// Stand-in for AndEngine (not served here): whether the screen is kept on.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
