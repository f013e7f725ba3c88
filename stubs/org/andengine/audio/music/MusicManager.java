// AndEngine stand-in (no registry serves it): handed to the music factory; nothing is played here.
package org.andengine.audio.music;

public class MusicManager {
}
