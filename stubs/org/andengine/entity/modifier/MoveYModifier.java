// Stand-in for AndEngine (not served here): moves an entity up or down.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends DurationEntityModifier {

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration, pFromY, pToY, 0, 0, null, pEaseFunction);
	}

	@Override
	protected void apply(Entity pEntity, float pValueA, float pValueB) {
		pEntity.setY(pValueA);
	}
}
