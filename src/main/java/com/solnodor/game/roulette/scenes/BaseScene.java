/*
 * Base for the game's scenes. It keeps the texture manager and the Roulette activity for
 * subclasses and offers clearScene to strip the scene bare.
 */
package com.solnodor.game.roulette.scenes;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene {

	protected TextureManager mTextureManager;
	protected Roulette roulette;
	
	public BaseScene(TextureManager mTextureManager, Roulette roulette) {
		this.mTextureManager = mTextureManager;
		this.roulette = roulette;
	}
	
	public void clearScene() {
		// This work is posted to the engine update thread so that entities are not removed while
		// the engine is updating them.
		roulette.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
		        clearEntityModifiers();
		        clearTouchAreas();
		        clearUpdateHandlers();
			}
		});
		
	}
	
}
