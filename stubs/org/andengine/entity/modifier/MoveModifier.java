// Stand-in for AndEngine (not served here): moves an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, pFromY, pToY, null, pEaseFunction);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		pEntity.setPosition(pValueA, pValueB);
	}
}
