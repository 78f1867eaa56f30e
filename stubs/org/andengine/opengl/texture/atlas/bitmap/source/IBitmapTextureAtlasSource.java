// Stand-in for AndEngine (not served here): an image to be placed on an atlas by its builder.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	float getWidth();

	float getHeight();

	void setTexturePosition(float pX, float pY);
}
