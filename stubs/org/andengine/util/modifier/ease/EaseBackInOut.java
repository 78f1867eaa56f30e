// Stand-in for AndEngine (not served here): EaseBackInOut, eased linearly, since nothing is drawn.
package org.andengine.util.modifier.ease;

public class EaseBackInOut implements IEaseFunction {
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}
}
