// Stand-in for AndEngine (not served here): each particle's acceleration, between a minimum and a maximum; a plain holder.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mMinX, mMaxX, mMinY, mMaxY;

	public AccelerationParticleInitializer(float pMinX, float pMaxX, float pMinY, float pMaxY) {
		mMinX = pMinX;
		mMaxX = pMaxX;
		mMinY = pMinY;
		mMaxY = pMaxY;
	}
}
