// Stand-in for AndEngine (not served here): makes Music from an asset under the base path.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Throws IOException where the asset is missing. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
			throws IOException {
		InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
		in.close();
		Music music = new Music();
		pMusicManager.add(music);
		return music;
	}
}
