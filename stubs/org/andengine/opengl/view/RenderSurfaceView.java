// Stand-in for AndEngine (not served here): a plain View in place of the GL surface; it draws nothing.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/** The surface counts as created once the view is attached to a window. Touches go to the engine. */
public class RenderSurfaceView extends View {

	private Engine mEngine;
	private IRendererListener mRendererListener;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine, IRendererListener pRendererListener) {
		mEngine = pEngine;
		mRendererListener = pRendererListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mRendererListener.onSurfaceCreated();
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		return mEngine.onTouch(pEvent, getWidth(), getHeight());
	}
}
