// Stand-in for AndEngine (not served here): changes each particle over its life.
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
