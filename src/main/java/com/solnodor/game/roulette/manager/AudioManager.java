package com.solnodor.game.roulette.manager;

import com.solnodor.game.roulette.Roulette;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

/*
 * Class to Manager
 * All Sound/Music
 */
public class AudioManager {

	// ## SE'S
	public Sound buttonClickSound; // Button clicked sound
	public Sound chipsWonSound; // Won chip Sound
	public Sound putChipsSound; // chips put Sound
	public Sound chipsLossSound; // chips loss Sound
	public Sound ballPlaceSound; // ball place in wheel Sound
	public Sound spinWheelSound; // Spin Wheel When Spin wheel
	public Sound reloadChipsSound; // reload all chips when press reload button

	// ## BGM'S
	public Music gameBgMusic;

	public AudioManager(Roulette roulette) {
		// The base paths must be set before the create calls, because the file names below are
		// relative to "sound/".
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");

		// All loads share one try block. If one fails, the fields after it stay null, so callers
		// must allow for null sounds or music.
		try {
			// 1 - Button Click sound
			buttonClickSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "buttonClicked.ogg");

			// 2 - Won Chip Sound
			chipsWonSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "wonChips.ogg");

			// 3 - put chip sound 
			putChipsSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "putChip.ogg");

			// 4 - loss chip sound 
			chipsLossSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "lossChips.ogg");

			// 5 - ball place sound 
			ballPlaceSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "ballPlace.ogg");

			// 6 - spin wheel sound 
			spinWheelSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "spinWheel.ogg");

			// 7 - reload all Chips sound 
			reloadChipsSound = SoundFactory.createSoundFromAsset(roulette.getEngine()
					.getSoundManager(), roulette, "reloadChips.ogg");

			// 1 - Background music for game
			gameBgMusic = MusicFactory.createMusicFromAsset(roulette.getEngine()
					.getMusicManager(), roulette, "gameBgMusic.ogg");
			// The background music repeats until stopped.
			gameBgMusic.setLooping(true);
		} catch (IllegalStateException e) {
			// Failures are only printed. The constructor still returns normally.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
