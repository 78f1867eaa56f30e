// Stand-in for AndEngine (not served here): how the surface is sized on the screen.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
