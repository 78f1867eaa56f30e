// Stand-in for AndEngine (not served here): the game loop and touch dispatch, with no renderer.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * While started, the engine ticks on the main Looper about 60 times a second, on SystemClock time.
 * Each tick updates, with the seconds since the last one: the runnables queued by
 * runOnUpdateThread, the engine's update handlers, the scene, then the camera's HUD.
 */
public class Engine {

	private static final long TICK_MILLIS = 16;
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final List<Runnable> mUpdateThreadRunnables = new CopyOnWriteArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			if (mRunning) {
				mHandler.postDelayed(this, TICK_MILLIS);
			}
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void runOnUpdateThread(Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }

	private void onUpdate(float pSecondsElapsed) {
		for (Runnable runnable : mUpdateThreadRunnables) {
			mUpdateThreadRunnables.remove(runnable);
			runnable.run();
		}
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		if (mCamera.getHUD() != null) {
			mCamera.getHUD().onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Scales the view's pixels to the camera's size and offers the touch to the HUD, then, if the
	 * HUD does not take it, to the scene.
	 */
	public boolean onTouch(MotionEvent pMotionEvent, int pViewWidth, int pViewHeight) {
		TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(),
				pMotionEvent.getX() * mCamera.getWidth() / pViewWidth,
				pMotionEvent.getY() * mCamera.getHeight() / pViewHeight, pMotionEvent);
		if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(touchEvent)) {
			return true;
		}
		return mScene != null && mScene.onSceneTouchEvent(touchEvent);
	}
}
