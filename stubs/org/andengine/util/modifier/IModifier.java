// Stand-in for AndEngine (not served here): something that changes an item over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Moves on by up to pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
