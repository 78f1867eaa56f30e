// Stand-in for AndEngine (not served here): a camera that zooms; its size is the area shown.
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {

	private float mZoomFactor = 1;

	public ZoomCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public float getZoomFactor() { return mZoomFactor; }
	public void setZoomFactor(float pZoomFactor) { mZoomFactor = pZoomFactor; }
	@Override public float getWidth() { return super.getWidth() / mZoomFactor; }
	@Override public float getHeight() { return super.getHeight() / mZoomFactor; }
}
