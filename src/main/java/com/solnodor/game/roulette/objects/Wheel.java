/*
 * Holds the wheel sprite and a fixed table of numbers. rotateWheel plays the spin sound when
 * GameManager.isSoundEnable is set, then turns the sprite one full circle every 5 seconds,
 * updating the engine camera on each tick.
 */
package com.solnodor.game.roulette.objects;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.GameManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wheel extends Sprite {

	/**
	 * There are 38 entries in wheel order, and 0 appears twice (index 0 and index 19), so a value
	 * does not map back to a single index.
	 */
	public final int WHEEL_NUMBER[] = { 0, 28, 9, 26, 30, 11, 7, 20, 32, 17, 5, 22,
		34, 15, 3, 24, 36, 13, 1, 0, 27, 10, 25, 29,
		12, 8, 19, 31, 18, 6, 21, 33, 16, 4, 23, 35, 14, 2 };
	
	public final float CELL_SIZE = 9.47f;
	
	private AudioManager mAudioManager;
	
	public Wheel(float pX, float pY, ITextureRegion wheelRegion,
			VertexBufferObjectManager mVertexBufferObjectManager, AudioManager mAudioManager) {
		// The region is deep-copied so this sprite does not share its region object with other
		// holders of wheelRegion.
		super(pX, pY, wheelRegion.deepCopy(), mVertexBufferObjectManager);
		this.mAudioManager = mAudioManager;
	}
	
	public void rotateWheel(Roulette roulette) {
		if(GameManager.isSoundEnable) {
			mAudioManager.spinWheelSound.play();
		}
		// Both angles are read once, at registration, so each pass turns from that angle to 360
		// degrees less over 5 seconds. LoopEntityModifier repeats the pass because it is given no
		// loop count.
		registerEntityModifier(new LoopEntityModifier(new RotationModifier(5, getRotation(), getRotation() - 360) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
				// The camera is stepped by a fixed 0.1 seconds, not by pSecondsElapsed, before the
				// rotation advances.
				roulette.getEngine().getCamera().onUpdate(0.1f);
				super.onManagedUpdate(pSecondsElapsed, pItem);
			}
		}));
		
	}

	
}
