// Stand-in for AndEngine (not served here): moves one or two values from start to end over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier extends EntityModifier {

	private static final IEaseFunction LINEAR = new IEaseFunction() {
	};
	private final float mDuration, mFromA, mToA, mFromB, mToB;
	private final IEaseFunction mEaseFunction;
	private float mElapsed;

	protected DurationEntityModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB,
			IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pListener);
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
		mEaseFunction = pEaseFunction == null ? LINEAR : pEaseFunction;
	}

	@Override
	protected float step(float pSecondsElapsed, IEntity pItem) {
		float used = Math.min(pSecondsElapsed, mDuration - mElapsed);
		mElapsed += used;
		float percentage = mDuration <= 0 ? 1 : mEaseFunction.getPercentage(mElapsed, mDuration);
		apply((Entity) pItem, mFromA + (mToA - mFromA) * percentage, mFromB + (mToB - mFromB) * percentage);
		return used;
	}

	@Override
	protected boolean done() {
		return mElapsed >= mDuration;
	}

	@Override
	protected void restart() {
		mElapsed = 0;
	}

	protected abstract void apply(Entity pEntity, float pValueA, float pValueB);
}
