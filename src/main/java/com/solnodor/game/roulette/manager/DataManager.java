/*
 * Persists game settings and the balance in the activity's private SharedPreferences, with one
 * shared editor that commits after every write. On first run the constructor seeds defaults and
 * then clears the first-run flag.
 */
package com.solnodor.game.roulette.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnodor.game.roulette.Roulette;

/*
 * Class for data 
 * storing in shared 
 * preferences when 
 * called by others class
 */

public class DataManager {
	
	private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
	private static final String PREF_TOTAL_AMOUNT = "PREF_TOTAL_AMOUNT";
	private static final String PREF_SOUND_ENABLED = "PREF_SOUND_ENABLED";
	private static final String PREF_TIMER_ENABLED = "PREF_TIMER_ENABLED";
	private static final String PREF_GIVING_REVIEWS = "PREF_GIVING_REVIEWS";

	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;
	private AudioManager mAudioManager;

	public DataManager(final AudioManager mAudioManager, final Roulette roulette) {
		gamePreferences = roulette.getPreferences(Context.MODE_PRIVATE);
		// This one editor serves every setter, and each setter commits its change at once.
		prefEditor = gamePreferences.edit();

		this.mAudioManager = mAudioManager;

		// The flag defaults to true when absent. Defaults are written before the flag is cleared,
		// so a fresh install always gets a 500 balance.
		if (isFirstRun()) {
			setInitialLevelDetail();
			setFirstRun(false);
		}
	}
	
	private void setFirstRun(boolean value) {
		prefEditor.putBoolean(PREF_FIRST_RUN, value);
		prefEditor.commit();
	}
	
	private boolean isFirstRun() {
		return gamePreferences.getBoolean(PREF_FIRST_RUN, true);
	}
	
	private void setInitialLevelDetail() {
		// Seed values: balance 500, sound on, timer off, review not given.
		prefEditor.putLong(PREF_TOTAL_AMOUNT, 500);
		prefEditor.putBoolean(PREF_SOUND_ENABLED, true);
		prefEditor.putBoolean(PREF_TIMER_ENABLED, false);
		prefEditor.putBoolean(PREF_GIVING_REVIEWS, false);
		prefEditor.commit();
	}

	
	public void setTotalAmount(long valueAmount) {
		prefEditor.putLong(PREF_TOTAL_AMOUNT, valueAmount);
		prefEditor.commit();
	}

	/**
	 * 0 is returned only if the key is missing, which seeding prevents after the first run.
	 */
	public long getTotalAmount() {
		return gamePreferences.getLong(PREF_TOTAL_AMOUNT, 0);
	}
	
	
	public void setSoundEnable(boolean value) {
		prefEditor.putBoolean(PREF_SOUND_ENABLED, value);
		prefEditor.commit();
	}

	public boolean isSoundEnable() {
		return gamePreferences.getBoolean(PREF_SOUND_ENABLED, true);
	}
	
	public void setTimerEnable(boolean value) {
		prefEditor.putBoolean(PREF_TIMER_ENABLED, value);
		prefEditor.commit();
	}
	
	public boolean isTimerEnable() {
		// The read default of true differs from the seeded false. It only applies if the key is
		// absent.
		return gamePreferences.getBoolean(PREF_TIMER_ENABLED, true);
	}

	public void setGiveReviews(boolean value) {
		prefEditor.putBoolean(PREF_GIVING_REVIEWS, value);
		prefEditor.commit();
	}
	
	public boolean hasGivenReview() {
		// Like isTimerEnable, the fallback true applies only when the seeded key is missing.
		return gamePreferences.getBoolean(PREF_GIVING_REVIEWS, true);
	}
}
