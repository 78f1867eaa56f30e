// Stand-in for AndEngine's TexturePacker extension (not served here): a region of a pack, with its id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	private final int mID;

	public TexturePackerTextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight, int pID) {
		super(pTexture, pX, pY, pWidth, pHeight);
		mID = pID;
	}

	public int getID() {
		return mID;
	}
}
