// Stand-in for AndEngine (not served here): fades an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends DurationEntityModifier {

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, 0, 0, null, null);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		pEntity.setAlpha(pValueA);
	}
}
