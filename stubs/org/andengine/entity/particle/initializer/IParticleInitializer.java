// Stand-in for AndEngine (not served here): sets up each new particle.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
