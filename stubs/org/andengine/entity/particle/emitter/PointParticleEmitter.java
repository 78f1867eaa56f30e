// Stand-in for AndEngine (not served here): particles start at one point; a plain holder.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter {

	private final float mCenterX, mCenterY;

	public PointParticleEmitter(float pCenterX, float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
