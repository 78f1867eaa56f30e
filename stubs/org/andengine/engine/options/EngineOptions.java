// Stand-in for AndEngine (not served here): the options the game starts the engine with.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	/**
	 * Stored, but this stub has no getter for it, while AndEngine's EngineOptions offers
	 * getResolutionPolicy.
	 */
	private final IResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private WakeLockOptions mWakeLockOptions;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy,
			Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public boolean isFullscreen() { return mFullscreen; }
	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }
	public Camera getCamera() { return mCamera; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
	public WakeLockOptions getWakeLockOptions() { return mWakeLockOptions; }
	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) { mWakeLockOptions = pWakeLockOptions; }
}
