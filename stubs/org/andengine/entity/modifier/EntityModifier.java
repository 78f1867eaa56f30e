// Stand-in for AndEngine (not served here): tells the listener when a modifier starts and finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {

	/**
	 * Holds one listener, set at construction, while AndEngine's modifiers keep a list that
	 * addModifierListener adds to.
	 */
	private final IEntityModifierListener mListener;
	private boolean mStarted, mFinished;

	protected EntityModifier(IEntityModifierListener pListener) {
		mListener = pListener;
	}

	@Override
	public final float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = step(pSecondsElapsed, pItem);
		if (done()) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mStarted = mFinished = false;
		restart();
	}

	protected abstract float step(float pSecondsElapsed, IEntity pItem);

	protected abstract boolean done();

	protected abstract void restart();
}
