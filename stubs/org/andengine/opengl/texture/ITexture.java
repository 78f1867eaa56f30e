// Stand-in for AndEngine (not served here): a texture; nothing is uploaded to a GPU.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
