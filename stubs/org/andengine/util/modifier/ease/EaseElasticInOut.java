// Stand-in for AndEngine (not served here): EaseElasticInOut, eased linearly, since nothing is drawn.
package org.andengine.util.modifier.ease;

public class EaseElasticInOut implements IEaseFunction {
	private static final EaseElasticInOut INSTANCE = new EaseElasticInOut();

	public static EaseElasticInOut getInstance() {
		return INSTANCE;
	}
}
