// Stand-in for AndEngine (not served here): told when the render surface is ready.
package org.andengine.opengl.view;

public interface IRendererListener {
	void onSurfaceCreated();
}
