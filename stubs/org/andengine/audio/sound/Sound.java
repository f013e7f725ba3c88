// AndEngine stand-in (no registry serves it): a short sound effect (nothing is heard here).
package org.andengine.audio.sound;

public class Sound {
	public void play() {}
}
