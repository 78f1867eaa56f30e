// Stand-in for AndEngine (not served here): how the renderer draws; a plain holder, nothing is drawn.
package org.andengine.engine.options;

public class RenderOptions {

	private boolean mDithering;

	public void setDithering(boolean pDithering) {
		mDithering = pDithering;
	}
}
