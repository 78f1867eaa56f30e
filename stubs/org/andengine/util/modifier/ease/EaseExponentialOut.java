// Stand-in for AndEngine (not served here): EaseExponentialOut, eased linearly, since nothing is drawn.
package org.andengine.util.modifier.ease;

public class EaseExponentialOut implements IEaseFunction {
	private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

	public static EaseExponentialOut getInstance() {
		return INSTANCE;
	}
}
