// Stand-in for AndEngine (not served here): a sprite that steps through the tiles of its region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	public interface IAnimationListener {
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private final int mFrameCount;
	private IAnimationListener mListener;
	private boolean mRunning, mStarted, mLoop;
	private float mFrameSeconds, mFrameElapsed;
	private int mFrame;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mFrameCount = pTiledTextureRegion.getTileCount();
	}

	/** Shows each frame for pFrameDurationEach milliseconds, once or (pLoop) forever. */
	public void animate(long pFrameDurationEach, boolean pLoop, IAnimationListener pListener) {
		mFrameSeconds = pFrameDurationEach / 1000f;
		mLoop = pLoop;
		mListener = pListener;
		mFrame = 0;
		mFrameElapsed = 0;
		mStarted = false;
		mRunning = true;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mRunning) {
			return;
		}
		int loops = mLoop ? -1 : 1;
		if (!mStarted) {
			mStarted = true;
			// A null listener throws here once the animation runs; AndEngine's AnimatedSprite
			// checks for a null listener and skips the callbacks.
			mListener.onAnimationStarted(this, loops);
		}
		mFrameElapsed += pSecondsElapsed;
		while (mRunning && mFrameElapsed >= mFrameSeconds) {
			mFrameElapsed -= mFrameSeconds;
			int old = mFrame;
			if (mFrame + 1 < mFrameCount) {
				// Only the frame index moves here, whereas AndEngine also sets the tile the sprite
				// shows.
				mFrame++;
				mListener.onAnimationFrameChanged(this, old, mFrame);
			} else if (mLoop) {
				mListener.onAnimationLoopFinished(this, -1, loops);
				mFrame = 0;
				mListener.onAnimationFrameChanged(this, old, mFrame);
			} else {
				mRunning = false;
				mListener.onAnimationLoopFinished(this, 0, loops);
				mListener.onAnimationFinished(this);
			}
		}
	}
}
