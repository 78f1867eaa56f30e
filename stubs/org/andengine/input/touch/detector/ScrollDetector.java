// Stand-in for AndEngine (not served here): the scroll detector's listener type; the game never makes one.
package org.andengine.input.touch.detector;

public class ScrollDetector {

	public static interface IScrollDetectorListener {
		public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
