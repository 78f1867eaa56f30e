// Stand-in for AndEngine (not served here): turns an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, 0, 0, null, null);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		pEntity.setRotation(pValueA);
	}
}
