// Stand-in for AndEngine (not served here): an ease function; this one is a plain linear ease.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	default float getPercentage(float pSecondsElapsed, float pDuration) {
		return pSecondsElapsed / pDuration;
	}
}
