// Stand-in for AndEngine (not served here): where particles start.
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
