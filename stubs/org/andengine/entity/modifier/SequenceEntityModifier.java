// Stand-in for AndEngine (not served here): runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * Accepts no modifiers and then is finished at once; AndEngine throws instead.
	 */
	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		super(null);
		mModifiers = pModifiers;
	}

	@Override
	protected float step(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (mCurrent < mModifiers.length) {
			left -= mModifiers[mCurrent].onUpdate(left, pItem);
			if (!mModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean done() {
		return mCurrent == mModifiers.length;
	}

	@Override
	protected void restart() {
		mCurrent = 0;
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
