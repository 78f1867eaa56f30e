// Stand-in for AndEngine (not served here): how long each particle lives; a plain holder, in the package the game imports it from.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

	private float mLifeTime;

	public ExpireParticleInitializer(float pLifeTime) {
		mLifeTime = pLifeTime;
	}

	public void setLifeTime(float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
