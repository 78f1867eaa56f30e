// Stand-in for AndEngine (not served here): a music clip's state; nothing is heard, that is the device's part.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying, mLooping;

	Music() {
	}

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }

	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public boolean isPlaying() { return mPlaying; }
	public boolean isLooping() { return mLooping; }
}
