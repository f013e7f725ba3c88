package com.solnodor.game.roulette.scenes;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Splash scene class when game start Load menu background image
 * 
 */

public class SplashScene extends BaseScene {

	private VertexBufferObjectManager mVertexBufferObjectManager;

	public SplashScene(TextureManager textureManager, Roulette roulette) {
		super(textureManager, roulette);

		// Must be set before loadInitialData, which builds the background sprite with it.
		mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();
		loadInitialData();
		loadTexture();
	}

	private void loadInitialData() {
		// Set scene reference in get engine calss
		this.setUserData(Constants.LOADING_SCENE);

		((SingleSceneSplitScreenEngine) (roulette.getEngine()))
				.setViewSecondCamera(false);

		// create menu background to display when menu scene is loading from
		// splash scene
		this.setBackground(new SpriteBackground(new Sprite(
				Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				mTextureManager.menuBgRegion.deepCopy(),
				mVertexBufferObjectManager)));
	}

	/**
	 * After 2 seconds of splash, all textures are loaded and the menu scene is set. The menu
	 * background is already showing while this runs.
	 */
	private void loadTexture() {
		// load menu related stuff after completion of splash display freq of
		// time

		this.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Removed on its first firing so the handler is not left on the scene.
				SplashScene.this.unregisterUpdateHandler(pTimerHandler);

				mTextureManager.loadGameTexture();
				mTextureManager.loadMenuTexture();
				mTextureManager.loadDialogTextures();

				roulette.setScene(Constants.MENU_SCENE);
			}
		}));
	}
}
