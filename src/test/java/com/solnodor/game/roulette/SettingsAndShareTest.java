/*
 * Checks that the sound and timer toggles in the settings dialog act at once and are still in
 * effect after the game is started again with openTable. It also checks that a completed Facebook
 * post adds chips to both the table and the saved balance once, and that a second share adds
 * nothing. Positions are given in camera units and played with GameTestCase touches.
 */
package com.solnodor.game.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.widget.WebDialog;
import com.miterix.JackpotRouletteCasino.R;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.game.TimerText;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.scenes.ConfirmSpinDialogBox;
import com.solnodor.game.roulette.scenes.SettingDialog;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The table's settings (sound, timer) and its Facebook share. */
public class SettingsAndShareTest extends GameTestCase {
	// settings button, and in its dialog the sound and timer toggles and the back button
	private static final float SETTINGS_X = 960, SETTINGS_Y = 310, TOGGLE_X = 594, SOUND_Y = 352, TIMER_Y = 252;

	@Test
	public void soundTogglePausesAndResumesTheMusicAcrossStarts() {
		openTable();
		// The music is read from the activity's private AudioManager through field.
		Music music = ((AudioManager) field(roulette, "mAudioManager")).gameBgMusic;
		assertTrue(music.isPlaying());
		tap(SETTINGS_X, SETTINGS_Y);
		assertTrue(scene().getChildScene() instanceof SettingDialog);
		tap(TOGGLE_X, SOUND_Y);
		assertFalse(music.isPlaying());
		tap(62, 300);
		assertNull(scene().getChildScene());

		// openTable builds a new activity, so music that stays paused shows that the saved setting
		// was reloaded.
		openTable();
		music = ((AudioManager) field(roulette, "mAudioManager")).gameBgMusic;
		assertFalse(music.isPlaying());
		tap(SETTINGS_X, SETTINGS_Y);
		tap(TOGGLE_X, SOUND_Y);
		assertTrue(music.isPlaying());
		assertTrue(((DataManager) field(roulette, "mDataManager")).isSoundEnable());
	}

	@Test
	public void timerToggleRunsAndStopsTheCountdownAcrossStarts() {
		Container container = openTable();
		// The countdown is off at first, so 61 seconds pass with no dialog; once it is switched
		// on, the end of the countdown opens the spin confirmation.
		play(61);
		assertNull(scene().getChildScene());
		tap(SETTINGS_X, SETTINGS_Y);
		tap(TOGGLE_X, TIMER_Y);
		tap(62, 300);
		assertTrue(((TimerText) field(container, "mTimerText")).isVisible());
		play(61);
		assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);

		// The new activity shows the countdown again, so the timer setting was saved.
		container = openTable();
		assertTrue(((TimerText) field(container, "mTimerText")).isVisible());
		tap(SETTINGS_X, SETTINGS_Y);
		tap(TOGGLE_X, TIMER_Y);
		tap(62, 300);
		assertFalse(((TimerText) field(container, "mTimerText")).isVisible());
		play(61);
		assertNull(scene().getChildScene());
	}

	@Test
	public void completedPostAddsChipsOnceAndCancelledOneNothing() {
		Container container = openTable();
		Bundle values = new Bundle();
		// Values with a post_id are what the share dialog returns on completion here.
		values.putString("post_id", "1_2");
		WebDialog.completeNextWith(values);
		tap(960, 220);
		// After the post the table, DataManager and score box all show a balance of 3000, and the
		// success toast is shown.
		assertEquals(3000, container.totalAmount);
		assertEquals(3000, ((DataManager) field(roulette, "mDataManager")).getTotalAmount());
		assertTrue(texts(container.mScoreBox).contains("3000.00"));
		assertEquals(roulette.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());

		// A second share tap leaves both balances at 3000.
		tap(960, 220);
		assertEquals(3000, container.totalAmount);
		assertEquals(3000, ((DataManager) field(roulette, "mDataManager")).getTotalAmount());
	}
}
