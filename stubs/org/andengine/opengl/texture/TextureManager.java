// Stand-in for AndEngine (not served here): records the textures loaded; nothing is uploaded.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {

	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public synchronized boolean loadTexture(ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
