// Stand-in for AndEngine (not served here): moves an entity sideways.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends DurationEntityModifier {

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		this(pDuration, pFromX, pToX, null);
	}

	public MoveXModifier(float pDuration, float pFromX, float pToX, IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, 0, 0, null, pEaseFunction);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		pEntity.setX(pValueA);
	}
}
