// Stand-in for AndEngine (not served here): runs its modifiers together.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {

	private final IEntityModifier[] mModifiers;

	/**
	 * Accepts no modifiers and then is finished at once; AndEngine throws instead.
	 */
	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		super(null);
		mModifiers = pModifiers;
	}

	@Override
	protected float step(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		for (IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
		}
		return used;
	}

	@Override
	protected boolean done() {
		for (IEntityModifier modifier : mModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void restart() {
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
