// Stand-in for AndEngine (not served here): waits, then tells its listener.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, 0, 0, 0, 0, pListener, null);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		// A delay changes nothing.
	}
}
