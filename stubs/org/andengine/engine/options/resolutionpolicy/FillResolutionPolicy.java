// Stand-in for AndEngine (not served here): the surface fills the screen, as the layout's view does.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
