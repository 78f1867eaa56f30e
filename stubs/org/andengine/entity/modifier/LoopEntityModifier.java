// Stand-in for AndEngine (not served here): repeats its modifier forever or a given number of times.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {

	private static final int LOOP_CONTINUOUS = -1;
	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, LOOP_CONTINUOUS, null);
	}

	/**
	 * Takes no loop listener, while AndEngine's loop modifier can also report the start and end of
	 * each loop.
	 */
	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount, IEntityModifierListener pListener) {
		super(pListener);
		mModifier = pModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	protected float step(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (!done()) {
			float used = mModifier.onUpdate(left, pItem);
			left -= used;
			if (!mModifier.isFinished()) {
				break;
			}
			mLoopsDone++;
			if (!done()) {
				mModifier.reset();
			}
			if (used <= 0) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean done() {
		return mLoopCount != LOOP_CONTINUOUS && mLoopsDone >= mLoopCount;
	}

	@Override
	protected void restart() {
		mLoopsDone = 0;
		mModifier.reset();
	}
}
