/*
 * Builds the end-of-round overlay that shows a win or loss amount over the game scene and closes
 * when OK is released. The constructor dims the screen, builds the dialog, digit box and OK
 * button, and adds a one-second fade layer. The caller then calls setWinText or setLossText, which
 * attaches the matching label and the amount text. Both setters share a static counter in
 * DownloadApps and show an ad on every third result.
 */
package com.solnodor.game.roulette.scenes;

import android.opengl.GLES20;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;
import com.solnodor.game.roulette.utils.DownloadApps;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * 
 * @description This class is to create Dialog box that will be display when
 *              Game will be over. It will display Game detail either You Win or
 *              You Lose a Game. The Ok button closes the dialog.
 * 
 */
public class WinLoseDialogBox extends BaseScene implements IOnAreaTouchListener {

	// Class reference variable
	private GameScene mGameScene;
	private Container mContainer;

	// Game object
	private Sprite youWinLabel;
	/**
	 * Both labels are built up front but stay detached until one of the setters attaches the one
	 * it needs.
	 */
	private Sprite youLoseLabel;

	// Action id
	private String OK = "OK";

	// On Touch Sprite
	private Sprite touchSprite;

	public WinLoseDialogBox(TextureManager textureManager,
			Container container, GameScene gameScene, Roulette roulette) {
		super(textureManager, roulette);

		// Do things with class reference
		this.mGameScene = gameScene;
		this.mContainer = container;

		loadInitialData();
		displayWinLoseDialogBox();
		// The fade layer is added here, before either setter runs, so the label and amount
		// attached later are drawn above it and do not fade in.
		performFadeInTransition();
	}

	private void loadInitialData() {

		// Lets the game scene underneath show through the 75% black rectangle.
		setBackgroundEnabled(false);

		Rectangle semiTransparentRect = new Rectangle(
				Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0.0f, 0.0f, 0.0f, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		this.attachChild(semiTransparentRect);
	}

	private void displayWinLoseDialogBox() {
		Sprite dialogBoxBg = new Sprite(512, 300, mTextureManager.dialogBg
				.deepCopy(), roulette.getVertexBufferObjectManager());
		this.attachChild(dialogBoxBg);

		// Both labels share the spot (512, 330), so only one of them should be attached.
		youWinLabel = new Sprite(512, 330, mTextureManager.winLblRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());
		youLoseLabel = new Sprite(512, 330, mTextureManager.lossLblRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());

		Sprite digitDisplayer = new Sprite(512, 240,
				mTextureManager.digitDisplayBoxRegion.deepCopy(),
				roulette.getVertexBufferObjectManager());
		this.attachChild(digitDisplayer);

		Sprite okBtn = new Sprite(512, 150, mTextureManager.okBtnRegion
				.deepCopy(), roulette.getVertexBufferObjectManager());
		this.attachChild(okBtn);
		// OK is the only registered touch area, and its tag is what onAreaTouched checks.
		okBtn.setUserData(OK);
		this.registerTouchArea(okBtn);

		setOnAreaTouchListener(this);
	}

	/** Win amount */
	public void setWinText(double amount) {
		this.attachChild(youWinLabel);
		// Centred across the screen at 40% of the camera height; the text is created with room for
		// 10 characters.
		Text winText = new Text(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.4f,
				mTextureManager.selectNumberFont,
				GameManager.getStringAmount(amount), 10,
				roulette.getVertexBufferObjectManager());

		// With no chips in the container, the amount is replaced by "$ 0" whatever value was
		// passed.
		if (mContainer.getChipsList().size() == 0) {
			winText.setText("$ 0");
		}

		this.attachChild(winText);
		// The counter is shared with setLossText, so every third result of either kind shows an ad
		// and resets the count: for win, loss, win, the third call shows the AdMob ad.
		DownloadApps.adfrequency++;
		System.out.println("MSG LABEL:win" + DownloadApps.adfrequency);
		if (DownloadApps.adfrequency == 3) {
			DownloadApps.adfrequency = 0;
			Roulette.showAdmobAd();
		}
	}

	/** When user lose his bid */
	public void setLossText(double amount) {
		this.attachChild(youLoseLabel);

		Text lossText = new Text(Constants.CAMERA_WIDTH * 0.5f,
				Constants.CAMERA_HEIGHT * 0.4f,
				mTextureManager.selectNumberFont,
				GameManager.getStringAmount(amount), 10,
				roulette.getVertexBufferObjectManager());

		if (mContainer.getChipsList().size() == 0) {
			lossText.setText("$ 0");
		}

		this.attachChild(lossText);
		DownloadApps.adfrequency++;
		System.out.println("MSG LABEL:" + DownloadApps.adfrequency);
		if (DownloadApps.adfrequency == 3) {
			DownloadApps.adfrequency = 0;
			// When a loss lands on the third count, this ad call is used instead of the AdMob one.
			Roulette.showRandAds();
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean handled = true;

		// Any touch first returns the previously touched sprite to normal size, so a press that
		// slides away does not leave OK enlarged.
		if (pTouchArea instanceof Sprite) {

			if (touchSprite != null) {
				touchSprite.setScale(1);
			}
			touchSprite = (Sprite) pTouchArea;

			if (pSceneTouchEvent.isActionDown()) {
				if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(OK)) {
					// Enlarges OK while it is held down, as press feedback.
					touchSprite.setScale(1.1f);
					return handled;
				}
			} else if (pSceneTouchEvent.isActionUp()) {
				touchSprite.setScale(1);

				if (touchSprite.getUserData().toString()
						.equalsIgnoreCase(OK)) {
					// Lifting the finger on OK removes this dialog from the game scene.
					mGameScene.clearChildScene();
					return handled;
				}
			}
		}
		// Moves, and touches on areas other than OK, are returned as unhandled.
		return false;
	}

	/**
	 * Attached after the dialog parts so the full-screen layer covers them, fading from alpha 1 to
	 * 0 over one second.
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
