/*
 * Modal overlay telling the player their balance is too low, closed with its single OK button. The
 * constructor stacks a 75% black rectangle, then the background, label and OK sprites, then a
 * full-screen cover that fades out over one second. onAreaTouched enlarges OK while it is held,
 * restores it on release and then clears mGameScene's child scene, which closes the overlay.
 */
package com.solnodor.game.roulette.scenes;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import javax.microedition.khronos.opengles.GL10;

public class InsufficeintBalanceDialog extends BaseScene implements IOnAreaTouchListener {

	private Sprite touchSprite;
	private String OK = "OK";
	private GameScene mGameScene;
	
	public InsufficeintBalanceDialog(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette) {
		super(mTextureManager, roulette);
		this.mGameScene = mGameScene;
		loadInitialData();
		displayInsufficientBalanceDialogBox();
		performFadeInTransition();
	}

	private void loadInitialData() {
		// Turning the background off lets the scene underneath show through the dimming layer.
		setBackgroundEnabled(false);
		
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0.0f, 0.0f, 0.0f, 0.75f);
		semiTransparentRect.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);
		
		// This scene handles touches on its own registered areas, of which only okBtn exists.
		setOnAreaTouchListener(this);
	}

	private void displayInsufficientBalanceDialogBox() {
		//bg
		final Sprite DialogBoxBg = new Sprite(512f, 300f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(DialogBoxBg);

		//label
		final Sprite InsufficientBalanceLabel = new Sprite(512f, 350f, mTextureManager.insufficientBalanceLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(InsufficientBalanceLabel);
		
		//ok btn
		final Sprite okBtn = new Sprite(512f, 275f, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(pTouchArea instanceof Sprite) {
			// Each incoming event first resets the previously touched sprite. For example, after a
			// press has set OK to 1.1, a move brings it back to 1.0 and returns false, leaving the
			// dialog open.
			if(touchSprite != null) {
				touchSprite.setScale(1.0f);
			}

			touchSprite = (Sprite)pTouchArea;
			if(pSceneTouchEvent.isActionDown()) {

				// OK is the only registered area and always has user data "OK", so the string call
				// has a value.
				if(touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {

					touchSprite.setScale(1.1f);
					return true;
				} 
			} else if(pSceneTouchEvent.isActionUp()) {

				// The size is reset before the overlay is cleared, so OK never stays enlarged.
				touchSprite.setScale(1.0f);
				if(touchSprite.getUserData().toString().equalsIgnoreCase(OK)) {

					mGameScene.clearChildScene();
					return true;
				} 
			} 
		}
		// Move and other events are left for other handlers.
		return false;
	}

	private void performFadeInTransition() {
		// This full-screen cover is added after the dialog so it draws over it, and its alpha goes
		// from 1 to 0 over 1 second.
		Sprite transperent = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(transperent);
		transperent.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}
	
}
