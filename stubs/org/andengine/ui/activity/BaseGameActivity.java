// Stand-in for AndEngine (not served here): the game's activity, holding the engine and its surface.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * onCreate makes the engine from onCreateEngineOptions and applies the options that have a plain
 * Android counterpart. Once the surface is created the first time, the resources and the scene are
 * made and the scene is set on the engine. The engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IRendererListener {

	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mGameCreated;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		if (engineOptions.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (engineOptions.getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if (engineOptions.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		onSetContentView();
	}

	protected void onSetContentView() {
	}

	@Override
	public void onSurfaceCreated() {
		if (!mGameCreated) {
			mGameCreated = true;
			onCreateResources();
			mEngine.setScene(onCreateScene());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPauseGame();
	}

	public synchronized void onResumeGame() {
		mEngine.start();
	}

	public synchronized void onPauseGame() {
		mEngine.stop();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
	public MusicManager getMusicManager() { return mEngine.getMusicManager(); }
	public void runOnUpdateThread(Runnable pRunnable) { mEngine.runOnUpdateThread(pRunnable); }

	public void toastOnUIThread(CharSequence pText) {
		toastOnUIThread(pText, Toast.LENGTH_SHORT);
	}

	public void toastOnUIThread(final CharSequence pText, final int pDuration) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BaseGameActivity.this, pText, pDuration).show();
			}
		});
	}
}
