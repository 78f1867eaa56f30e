// Stand-in for AndEngine (not served here): a click detector; a plain holder of its listener, as no touch is fed to it.
package org.andengine.input.touch.detector;

public class ClickDetector {

	public static interface IClickDetectorListener {
		public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}

	private final IClickDetectorListener mClickDetectorListener;

	public ClickDetector(IClickDetectorListener pClickDetectorListener) {
		mClickDetectorListener = pClickDetectorListener;
	}
}
