// Stand-in for AndEngine (not served here): a scroll detector over the whole surface; only a field type here.
package org.andengine.input.touch.detector;

public class SurfaceScrollDetector extends ScrollDetector {
}
