// Stand-in for AndEngine (not served here): each particle's colour; a plain holder.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mRed, mGreen, mBlue;

	public ColorParticleInitializer(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
