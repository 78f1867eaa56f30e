// Stand-in for AndEngine (not served here): a region cut into tiles, the frames of an animation.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
