/*
 * Runs the game as an AndEngine activity. It sets up a landscape engine with a fixed-ratio camera
 * and builds the texture, audio and data managers in onCreateResources. It starts on the splash
 * scene, and setScene later swaps scenes. Saved sound and timer settings are copied into
 * GameManager flags. The static isRotating and isPaid flags are state shared with the table in
 * Container. addChips keeps the saved balance and the table's own copy of it in step.
 * onCreateResources must run before showAdmobAd, because it sets the static instance that
 * showAdmobAd uses.
 */
package com.solnodor.game.roulette;

import com.google.android.gms.ads.InterstitialAd;
import com.miterix.JackpotRouletteCasino.R;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;
import com.solnodor.game.roulette.scenes.BaseScene;
import com.solnodor.game.roulette.scenes.GameScene;
import com.solnodor.game.roulette.scenes.MenuScene;
import com.solnodor.game.roulette.scenes.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/*
 * The game's activity:
 * creates the engine and the managers
 * and switches the scenes
 */
public class Roulette extends SimpleBaseGameActivity {

	// ====================================================
	// Static Variables
	// ====================================================
	public static InterstitialAd interstitial;
	/**
	 * Container sets this to true when it pays a stopped spin, so a repeated result call for the
	 * same stop pays nothing; the tests reset it before each test.
	 */
	public static boolean isPaid;
	/**
	 * Container sets this to true when the table slides to the wheel; while it is true, every
	 * table touch is ignored through isBallRolling.
	 */
	public static boolean isRotating;
	/**
	 * Instance kept so the static ad methods can post to the UI thread; it is null until
	 * onCreateResources has run.
	 */
	private static Roulette mRoulette;

	// ====================================================
	// Members Variables
	// ====================================================
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;

	// ====================================================
	// Engine and Scene Creation
	// ====================================================
	@Override
	public EngineOptions onCreateEngineOptions() {
		// RatioResolutionPolicy keeps the CAMERA_WIDTH to CAMERA_HEIGHT aspect on any screen, so
		// all game code works in these camera units.
		Camera camera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT), camera);
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		// The split-screen engine renders the one scene through the options' camera and this
		// second camera of the same size.
		return new SingleSceneSplitScreenEngine(pEngineOptions,
				new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));
	}

	@Override
	protected void onCreateResources() {
		// Stored first, before any manager exists, so static ad calls can reach the activity.
		mRoulette = this;
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

		mTextureManager = new TextureManager(this);
		// The splash texture is loaded here because onCreateScene builds the SplashScene from it
		// right after this method.
		mTextureManager.loadSplashTexture();
		mAudioManager = new AudioManager(this);
		mDataManager = new DataManager(mAudioManager, this);

		// Saved settings are copied into GameManager's static flags, which Container reads for
		// sound and the countdown.
		GameManager.isSoundEnable = mDataManager.isSoundEnable();
		GameManager.isTimeEnable = mDataManager.isTimerEnable();
	}

	@Override
	protected Scene onCreateScene() {
		return new SplashScene(mTextureManager, this);
	}

	/**
	 * switches to the scene of the id that the scenes set as user data
	 * @param sceneId - 0 splash, 1 menu, 3 game
	 */
	public void setScene(int sceneId) {
		// The current scene is captured before the engine switches, so it can be cleared only once
		// the new scene is already set.
		BaseScene mCurrentScene = (BaseScene) getEngine().getScene();
		BaseScene mScene;
		if (sceneId == Constants.MENU_SCENE) {
			mScene = new MenuScene(mTextureManager, mAudioManager, mDataManager, this);
		} else if (sceneId == Constants.GAME_SCENE) {
			mScene = new GameScene(mTextureManager, mAudioManager, mDataManager, this);
		} else {
			// Any id other than the menu or game id falls back to the splash scene.
			mScene = new SplashScene(mTextureManager, this);
		}
		getEngine().setScene(mScene);
		// On the first switch the engine may have no scene yet, so the clear is guarded.
		if (mCurrentScene != null) {
			mCurrentScene.clearScene();
		}
	}

	/** adds chips to the stored balance and to the balance the table shows */
	public void addChips(long amount) {
		// The saved balance is raised even when no table is showing.
		mDataManager.setTotalAmount(mDataManager.getTotalAmount() + amount);
		if (getEngine().getScene() instanceof GameScene) {
			Container mContainer = ((GameScene) getEngine().getScene()).getContainer();
			// Container keeps its own totalAmount apart from DataManager, so it is raised too. The
			// score box is then refreshed, and tray chips the new balance can pay are brightened
			// again.
			mContainer.totalAmount += amount;
			mContainer.mScoreBox.setTotalAmount();
			mContainer.resetChipsOnTotalAmount();
		}
	}

	// ====================================================
	// Ads
	// ====================================================
	public static void showAdmobAd() {
		// Posts InterstitialAdLoader to the Android UI thread; this needs mRoulette, so it only
		// works after onCreateResources.
		mRoulette.runOnUiThread(new InterstitialAdLoader());
	}

	public static void showRandAds() {
		showAdmobAd();
	}
}
