// AndEngine stand-in (no registry serves it): background music that keeps its playing and looping state (nothing is heard here).
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	/**
	 * Ignored; real Music seeks.
	 */
	public void seekTo(int pMilliseconds) {}
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
