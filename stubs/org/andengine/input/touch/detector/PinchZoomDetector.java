// Stand-in for AndEngine (not served here): the pinch-zoom detector's listener type; the game never makes one.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class PinchZoomDetector {

	public static interface IPinchZoomDetectorListener {
		public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		public void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}
}
