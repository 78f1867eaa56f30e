// Stand-in for AndEngine (not served here): keeps the music made for the engine.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {

	private final List<Music> mMusics = new ArrayList<Music>();

	void add(Music pMusic) {
		mMusics.add(pMusic);
	}
}
