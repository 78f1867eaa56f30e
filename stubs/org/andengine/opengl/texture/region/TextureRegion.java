// Stand-in for AndEngine (not served here): a rectangle of a texture; where a builder places it, its own source.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegion implements ITextureRegion, IBitmapTextureAtlasSource {

	private final ITexture mTexture;
	private float mTextureX, mTextureY;
	private final float mWidth, mHeight;

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }

	@Override
	public void setTexturePosition(float pX, float pY) {
		mTextureX = pX;
		mTextureY = pY;
	}
}
