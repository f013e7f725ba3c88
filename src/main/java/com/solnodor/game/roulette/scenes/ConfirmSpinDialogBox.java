/*
 * Modal overlay that shows the current bet and asks the player to confirm or cancel the spin. It
 * stacks a dimming rectangle, the dialog art, the amount read from the shared Container, OK and
 * Cancel buttons, and a fading cover on top. Only release events act. Cancel closes the overlay
 * and calls the container's enableTimer, while OK closes it and calls moveLeftModifier, so the
 * choice is handed back to the Container.
 */
package com.solnodor.game.roulette.scenes;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class ConfirmSpinDialogBox extends BaseScene implements IOnAreaTouchListener {

	private Sprite touchSprite;
	private String BACK = "BACK";
	private String OK = "OK";
	private String CANCEL = "CANCEL";
	private Container mContainer;

	private GameScene mGameScene;
	
	public ConfirmSpinDialogBox(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette, Container mContainer) {
		super(mTextureManager, roulette);
		this.mContainer = mContainer;
		this.mGameScene = mGameScene;
		loadInitialData();
		showDialogBox();
		performFadeInTransition();
	}

	private void loadInitialData() {
		// Disabling the background keeps the scene below visible through the 75% black rectangle.
		setBackgroundEnabled(false);
		
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0.0f, 0.0f, 0.0f, 0.75f);
		semiTransparentRect.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);
		
		setOnAreaTouchListener(this);
	}

	private void showDialogBox() {

		//bg
		final Sprite dialogBoxBg = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		final Sprite BetLabelSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.6f, mTextureManager.betConfirmationLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(BetLabelSprite);

		final Sprite yourBetSprite = new Sprite(Constants.CAMERA_WIDTH * 0.4f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.yourBetRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		// The label is shrunk to 70% and placed left of the amount text on the same row, at 0.515
		// of camera height.
		yourBetSprite.setScale(0.7f);
		attachChild(yourBetSprite);

		// The Text is created with room for 6 characters. When the chip list is empty, "$ 0" is
		// shown whatever betAmount holds.
		final Text betAmount = new Text(Constants.CAMERA_WIDTH * 0.575f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.selectNumberFont, GameManager.getStringAmount(mContainer.betAmount), 6, roulette.getVertexBufferObjectManager());
		if(mContainer.getChipsList().size() == 0) {
			betAmount.setText("$ 0");
		}
		attachChild(betAmount);
		
		// OK and Cancel sit at the same height, 100 units either side of x 512.
		final Sprite okBtn = new Sprite(412f, 250f, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);

		final Sprite cancelBtn = new Sprite(612f, 250f, mTextureManager.cancelButtonRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(cancelBtn);
		cancelBtn.setUserData(CANCEL);
		registerTouchArea(cancelBtn);
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(pTouchArea instanceof Sprite) {
			touchSprite = (Sprite)pTouchArea;
			// Press and move events do nothing here, and there is no press highlight as in the
			// one-button dialogs; a button acts only on release.
			if(pSceneTouchEvent.isActionUp()) {

				if(touchSprite.getUserData().toString().equalsIgnoreCase(CANCEL)) {

					// Both branches close the overlay before telling the container what to do
					// next.
					mGameScene.clearChildScene();
					mContainer.enableTimer();
					return true;
				} else if(touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {

					mGameScene.clearChildScene();
					mContainer.moveLeftModifier();
					return true;
				} 
			} 
		}
		// Touches on anything but the two buttons, or not on release, are not consumed.
		return false;
	}

	private void performFadeInTransition() {
		// Attached last so it covers the whole dialog; it fades from opaque to clear over 1
		// second.
		Sprite transperent = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(transperent);
		transperent.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}

}
