/*
 * Shows a text message on a sprite, then removes the whole pop-up half a second later. Each pop-up
 * draws from its own copy of the texture region.
 */
package com.solnodor.game.roulette.game;

import com.solnodor.game.roulette.Roulette;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PopUp extends Sprite {

	private VertexBufferObjectManager pVertexBufferObjectManager;

	public PopUp(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.deepCopy(), pVertexBufferObjectManager);
		this.pVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public void showMessage(Font mFont, String message, final Roulette roulette) {
		this.attachChild(new Text(this.getWidth() * 0.5f, this.getHeight() * 0.65f, mFont, message, pVertexBufferObjectManager));
		this.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Removal is queued instead of done inside the timer callback, so the handler and
				// child lists are not changed while the engine runs them. All children are
				// detached, including text from any earlier call.
				roulette.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						PopUp.this.unregisterUpdateHandler(pTimerHandler);
						PopUp.this.detachChildren();
						PopUp.this.detachSelf();
					}
				});
			}
		}));
	}
}
