/*
 * Start menu scene. It draws a full-screen background, applies the stored sound setting and starts
 * background music, then places a text box in the lower right corner holding the play button and
 * the player's total money. Releasing the play button asks Roulette to switch to scene 3.
 */
package com.solnodor.game.roulette.scenes;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class MenuScene extends BaseScene {

	private AudioManager mAudioManager;
	private DataManager mDataManager;
	private VertexBufferObjectManager mVertexBufferObjectManager;

	public MenuScene(TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette) {
		super(mTextureManager, roulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		this.mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();
		loadInitialData();
		addButtons();
	}

	private void loadInitialData() {
		setUserData(Constants.MENU_SCENE);
		setBackground(new SpriteBackground(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, 
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.menuBgRegion.deepCopy(), mVertexBufferObjectManager)));
		
		// The stored setting is copied into the static flag that the play button here and
		// Wheel.rotateWheel both read.
		GameManager.isSoundEnable = mDataManager.isSoundEnable();
		// The isPlaying check stops a re-created menu from restarting music that is already
		// running.
		if(GameManager.isSoundEnable && !mAudioManager.gameBgMusic.isPlaying()) {
			mAudioManager.gameBgMusic.play();
		}
	}

	private void addButtons() {
		//text box lbl
		float pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.5f;
		float pY = mTextureManager.textBoxLblRegion.getHeight() * 0.5f;
		attachChild(new Sprite(pX, pY, mTextureManager.textBoxLblRegion.deepCopy(), mVertexBufferObjectManager));

		//play game btn lbl
		pY -= mTextureManager.playGameBtnRegion.getHeight() * 0.3f;
		Sprite playGameSprite = new Sprite(pX, pY, mTextureManager.playGameBtnRegion.deepCopy(), mVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					if(GameManager.isSoundEnable) {
						mAudioManager.buttonClickSound.play();
					}
					// A press tints the button gray, and a later move turns it white again.
					setColor(139f / 255f, 137f / 255f, 137f / 255f);
				} else if(pSceneTouchEvent.isActionMove()) {
					setColor(Color.WHITE);
				} else if(pSceneTouchEvent.isActionUp()) {
					// Any release on the button switches scene, even after a move has cleared the
					// tint.
					roulette.setScene(3);
					setColor(Color.WHITE);
				}
				// Every event is consumed, so nothing behind the button receives it.
				return true;
			}
		};
		registerTouchArea(playGameSprite);
		attachChild(playGameSprite);

		//total money
		pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.95f;
		pY = mTextureManager.textBoxLblRegion.getHeight() * 0.8f;
		Text totalAmountLblText = new Text(pX, pY, mTextureManager.selectNumberFont, "TOTAL MONEY", mVertexBufferObjectManager);
		totalAmountLblText.setAnchorCenterX(0f);;
		totalAmountLblText.setColor(Color.BLACK);
		attachChild(totalAmountLblText);

		pX = Constants.CAMERA_WIDTH - mTextureManager.textBoxLblRegion.getWidth() * 0.3f;
		// The amount has room for 10 characters and is left-anchored at 0.3 of the box width from
		// the right edge, on the label's row.
		Text totalAmountText = new Text(pX, pY, mTextureManager.selectNumberFont, GameManager.getStringAmount(mDataManager.getTotalAmount()), 10, mVertexBufferObjectManager);
		totalAmountText.setAnchorCenterX(0f);;
		totalAmountText.setColor(Color.BLACK);
		attachChild(totalAmountText);

	}

}
