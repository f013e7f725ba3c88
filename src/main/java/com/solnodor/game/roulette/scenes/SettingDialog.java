/*
 * Builds a settings overlay over the game scene, with a dimmed backdrop, a back button and two
 * on/off toggles for sound and the round timer. The constructor builds everything at once: a 75%
 * black full-screen rectangle, then the dialog sprites, then a full-screen layer that fades out.
 * Only after that does it register itself as the touch listener. Each toggle reads its saved flag
 * from DataManager, flips it there and in the static GameManager flag, and swaps the toggle tile,
 * where tile 0 means on and tile 1 means off. Back removes this scene from the game scene and
 * calls enableTimer on the container.
 */
package com.solnodor.game.roulette.scenes;

import android.opengl.GLES20;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * 
 * @description It is window for setting of game Here we can change sound and
 *              timer
 * 
 */

public class SettingDialog extends BaseScene implements IOnAreaTouchListener {

	/**
	 * User-data tags set on the touchable sprites; onAreaTouched compares them without regard to
	 * case to pick the action.
	 */
	private String BACK = "Back";
	private String TIMER = "Timer";
	private String SOUND = "Sound";
	// Touch sprite
	private Sprite touchSprite;
	private GameScene mGameScene;
	private Container mContainer;
	private DataManager mDataManager;
	/**
	 * Both toggles use copies of the same tiled region, so only the tile index shows whether a
	 * setting is on or off.
	 */
	private AnimatedSprite timerObject;
	private AnimatedSprite soundObject;
	private AudioManager mAudioManager;
	private TextureManager mTextureManager;

	/**
	 * Setting dialog constructor
	 * 
	 * @param mAudioManager
	 * @param mTextureManager
	 * @param roulette
	 * @param mDataManager
	 * @param mGameScene
	 * @param mContainer
	 */
	public SettingDialog(AudioManager mAudioManager,
			TextureManager mTextureManager, Roulette roulette,
			DataManager mDataManager, GameScene mGameScene, Container mContainer) {
		super(mTextureManager, roulette);

		this.mAudioManager = mAudioManager;
		this.mContainer = mContainer;
		this.mTextureManager = mTextureManager;
		this.mDataManager = mDataManager;
		this.mGameScene = mGameScene;

		// Runs after every field is assigned, because building the dialog and handling touches
		// both use the managers.
		performInitialAction();
	}

	/**
	 * Turns off the second camera view while the overlay is up, then attaches the layers from back
	 * to front, since children are drawn in the order they are attached.
	 */
	private void performInitialAction() {
		((SingleSceneSplitScreenEngine) (roulette.getEngine()))
				.setViewSecondCamera(false);

		// With the scene background off, the game scene beneath shows through the dim rectangle.
		setBackgroundEnabled(false);

		Rectangle semiTransparentRect = new Rectangle(
				Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0.0f, 0.0f, 0.0f, 0.75f);
		// Alpha blending makes the 0.75 alpha darken what lies beneath instead of covering it.
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		this.attachChild(semiTransparentRect);

		displaySettingDialogBox();
		performFadeInTransition();
		setOnAreaTouchListener(this);
	}

	private void displaySettingDialogBox() {
		int spaceX = 100;
		int spaceY = 50;

		Sprite settingDialogBg = new Sprite(512, 300, mTextureManager.dialogBg
				.deepCopy(), roulette.getVertexBufferObjectManager());
		this.attachChild(settingDialogBg);

		// Placed at x = 512 - 450 = 62, near the left edge, level with the dialog centre at y =
		// 300.
		Sprite backBtn = new Sprite(settingDialogBg.getX() - 450, 300,
				mTextureManager.backBtnRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		this.attachChild(backBtn);
		backBtn.setUserData(BACK);
		this.registerTouchArea(backBtn);

		Sprite soundLabel = new Sprite(settingDialogBg.getX() - spaceX,
				settingDialogBg.getY() + spaceY,
				mTextureManager.soundLabelRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		this.attachChild(soundLabel);

		// Toggle positions are offsets from the dialog centre (512, 300): sound sits at (594, 352)
		// beside its label at (412, 350), and the timer at (594, 252) beside its label at (412,
		// 250).
		soundObject = new AnimatedSprite(settingDialogBg.getX() + 82,
				settingDialogBg.getY() + 52,
				mTextureManager.soundBtnTileRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		// Starts on tile 1 (off); the saved settings checked below switch it to tile 0 when
		// enabled.
		soundObject.setCurrentTileIndex(1);
		soundObject.setUserData(SOUND);
		this.registerTouchArea(soundObject);
		this.attachChild(soundObject);

		Sprite timerLabel = new Sprite(settingDialogBg.getX() - spaceX,
				settingDialogBg.getY() - spaceY,
				mTextureManager.timerLabelRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		this.attachChild(timerLabel);

		timerObject = new AnimatedSprite(settingDialogBg.getX() + 82,
				settingDialogBg.getY() - 48,
				mTextureManager.soundBtnTileRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		timerObject.setCurrentTileIndex(1);
		timerObject.setUserData(TIMER);
		this.registerTouchArea(timerObject);
		this.attachChild(timerObject);

		/* Setting Sound Object */
		if (mDataManager.isSoundEnable()) {
			soundObject.setCurrentTileIndex(0);
		}

		/* Setting Timer Object */
		if (mDataManager.isTimerEnable()) {
			timerObject.setCurrentTileIndex(0);
		}
	}

	/**
	 * Acts only when a finger is lifted over a tagged sprite, returning true for the three
	 * buttons; presses, moves and other areas return false, so the event is not consumed.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean handled = true;

		if (pTouchArea instanceof Sprite) {
			touchSprite = (Sprite) pTouchArea;

			if (pSceneTouchEvent.isActionUp()) {

				if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(BACK)) {
					// Detaches this dialog from the game scene, then restarts the container's
					// timer.
					mGameScene.clearChildScene();
					mContainer.enableTimer();
					return handled;

					/* Call on sound button touch */
				} else if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(SOUND)) {
					// Change sound value
					changeSoundValue();
					return handled;

					/* Call on timer button touch */
				} else if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(TIMER)) {
					// Change time value
					changeTimerValue();
					return handled;
				}
			}
		}
		return false;
	}

	/**
	 * Picks the new state from the saved setting rather than from the tile shown, and keeps
	 * DataManager and GameManager in step.
	 */
	private void changeSoundValue() {
		if (mDataManager.isSoundEnable()) {

			GameManager.isSoundEnable = false;
			mDataManager.setSoundEnable(false);
			mAudioManager.gameBgMusic.pause();
			soundObject.setCurrentTileIndex(1);
		} else {
			GameManager.isSoundEnable = true;
			mDataManager.setSoundEnable(true);
			// Rewinding before play restarts the background music from the start instead of
			// resuming where it was paused.
			mAudioManager.gameBgMusic.seekTo(0);
			mAudioManager.gameBgMusic.play();
			soundObject.setCurrentTileIndex(0);
		}
	}

	/**
	 * Follows the same pattern as the sound toggle but touches no audio; the new flag is only
	 * stored and shown.
	 */
	private void changeTimerValue() {
		if (mDataManager.isTimerEnable()) {

			GameManager.isTimeEnable = false;
			mDataManager.setTimerEnable(false);
			timerObject.setCurrentTileIndex(1);
		} else {
			GameManager.isTimeEnable = true;
			mDataManager.setTimerEnable(true);
			timerObject.setCurrentTileIndex(0);
		}
	}

	/**
	 * Attached last, so this full-screen layer covers the dialog; the AlphaModifier takes it from
	 * alpha 1 to 0 over one second, revealing the dialog beneath.
	 */
	private void performFadeInTransition() {
		// Global transperent layer
		Sprite transperent = new Sprite(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT,
				mTextureManager.semiTransparentBgRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		this.attachChild(transperent);

		transperent.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}

}
