/*
 * Animates the roulette ball for one spin and reports where it stops. The sprite stays hidden
 * until rotateBall starts a modifier chain: a random number of full turns, one turn onto a
 * randomly chosen wheel position, then a short back-and-forth settle. While the chain runs,
 * onManagedUpdate shifts the anchor a little each frame. When it ends, the chosen number goes to
 * the Container, and two seconds later the Container moves on and the static Roulette.isRotating
 * flag is cleared.
 */
package com.solnodor.game.roulette.objects;

import android.util.Log;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.GameManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;

public class Ball extends Sprite {
	private AudioManager mAudioManager;

	public Ball(float pX, float pY, ITextureRegion ballRegion, VertexBufferObjectManager mVertexBufferObjectManager, AudioManager mAudioManager) {
		// deepCopy gives this sprite its own region object rather than the one held by the
		// TextureManager.
		super(pX, pY, ballRegion.deepCopy(), mVertexBufferObjectManager);
		this.mAudioManager = mAudioManager;
		setScale(0.6f);
		this.setVisible(false);
	}
	private boolean isMoveInside = false;
	/**
	 * Anchor Y offset used only during a spin; it restarts at -11 for each spin and grows by 0.375
	 * per second, so a 4-second spin ends at -9.5.
	 */
	private float pAnchorCenterY = -11;
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(isMoveInside)
			setAnchorCenterY(pAnchorCenterY += 0.375f * pSecondsElapsed);
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	public void rotateBall(final Container mContainer, final Wheel mWheel) {
		// Seconds per full turn, between 1 and 2.
		final float rotationTime = MathUtils.random(1f, 2f);
		// Integer ranges are inclusive here, giving 3 or 4 turns and one of 38 positions, 0 to 37.
		final int noOfRounds = MathUtils.random(3, 4);
		final int wheelPositionIndex = MathUtils.random(0, 37);
		final int selectedNumber = mWheel.WHEEL_NUMBER[wheelPositionIndex];
		// angle of one wheel cell
		final float totalRotation = (wheelPositionIndex * mWheel.CELL_SIZE);
		// Gives the final turn the same speed as the full turns: with 1.5 s per turn and a 180
		// degree target it takes 0.75 s, plus the 0.1 s added below.
		final float timeAtTarget = (rotationTime * totalRotation) / 360;
		
		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// The flag and the offset are reset when the chain actually starts, not when
				// rotateBall is called.
				isMoveInside = true;
				pAnchorCenterY = -11;
				if(GameManager.isSoundEnable)
					mAudioManager.ballPlaceSound.play();
				setVisible(true);
				Roulette.isPaid = false;
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				isMoveInside = false;
				// Runs only after the whole chain, settle included, because the listener belongs
				// to the outer sequence; the number and its index are the values chosen before the
				// spin began.
				mContainer.setSelectedNumberText(selectedNumber, wheelPositionIndex);
				
				// Roulette.isRotating stays true until this 2-second timer fires, after the chain
				// itself has already finished.
				registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mContainer.moveRightModifier();
						Log.i("edopablico", "rotate finished");
						Roulette.isRotating = false;
					}
				}));
			
			}
		};
		
		// the loop turns from 0, so the stop is counted from 0, not from the last spin's angle
		setRotation(0);
		// getRotation is read while this chain is built, just after setRotation(0), so every angle
		// below is absolute: the settle swings +10, -7, +5 and -5 degrees around the target,
		// returning to it after each swing.
		registerEntityModifier(
				new SequenceEntityModifier(
						listener,
						new LoopEntityModifier(new RotationModifier(rotationTime, 0, 360), noOfRounds),
						new SequenceEntityModifier(
								new RotationModifier(0.1f + timeAtTarget, getRotation(), getRotation() + totalRotation),
								new RotationModifier(0.075f, getRotation()+ totalRotation, getRotation() + 10 + totalRotation),
								new RotationModifier(0.15f, getRotation() + totalRotation + 10, getRotation() + totalRotation),
								new RotationModifier(0.075f, getRotation()+ totalRotation, getRotation() + totalRotation - 7),
								new RotationModifier(0.15f, getRotation() + totalRotation - 7, getRotation() + totalRotation),
								new RotationModifier(0.125f, getRotation()+ totalRotation, getRotation() + 5 + totalRotation),
								new RotationModifier(0.125f, getRotation() + totalRotation + 5, getRotation() + totalRotation),
								new RotationModifier(0.2f, getRotation()+ totalRotation, getRotation() + totalRotation - 5),
								new RotationModifier(0.2f, getRotation() + totalRotation - 5, getRotation() + totalRotation)
						)
				)
		);
	}
}
