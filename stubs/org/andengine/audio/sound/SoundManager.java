// AndEngine stand-in (no registry serves it): handed to the sound factory; nothing is played here.
package org.andengine.audio.sound;

public class SoundManager {
}
