// Stand-in for AndEngine (not served here): the tiles of an animation, each its own region.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {

	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(ITexture pTexture, ITextureRegion... pTextureRegions) {
		mTexture = pTexture;
		mTextureRegions = pTextureRegions;
	}

	@Override public int getTileCount() { return mTextureRegions.length; }
	@Override public float getWidth() { return mTextureRegions[0].getWidth(); }
	@Override public float getHeight() { return mTextureRegions[0].getHeight(); }
}
