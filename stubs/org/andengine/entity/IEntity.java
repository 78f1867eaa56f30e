// Stand-in for AndEngine (not served here): what can be attached to a scene; every one is an Entity.
package org.andengine.entity;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);
}
