/*
 * A text entity that counts down one second at a time from "00 : 59" to "00 : 00", using a
 * TimerHandler registered on itself. After the zero tick it unregisters the handler and asks the
 * Container to show the spin confirmation dialog. stopTimer cuts the countdown short and shows
 * "Spinning...".
 */
package com.solnodor.game.roulette.game;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TimerText extends Text {
	private TimerHandler textTimerHandler;
	private int timeCounter = 59;

	// ====================================================
	// Constructor
	// ====================================================

	public TimerText(float pX, float pY, IFont pFont, CharSequence pText,
			int pCharactersMaximum,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont, pText, pCharactersMaximum,
				pVertexBufferObjectManager);
		setAnchorCenterX(0);
	}

	// ====================================================
	// Level Timer Start and Stop Methods
	// ====================================================

	public void startTimer(final Container mContainer) {
		// The counter is reset so every start runs the full 60 ticks.
		timeCounter = 59;

		textTimerHandler = new TimerHandler(1f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The post-decrement shows the value first and then lowers it. Single digits get a
				// leading 0, e.g. 9 shows "00 : 09" and the counter becomes 8.
				if (timeCounter > 9) {
					TimerText.this.setText("00 : " + timeCounter--);
				} else {
					TimerText.this.setText("00 : 0" + timeCounter--);
				}

				// After "00 : 00" is shown the counter is -1, so the handler stops itself and the
				// dialog opens once.
				if (timeCounter < 0) {
					unregisterUpdateHandler(pTimerHandler);
					mContainer.showConfirmSpinDialog();
				}
			}
		});
		registerUpdateHandler(textTimerHandler);
	}

	public void stopTimer() {
		// Stoping the timer
		this.setText("Spinning...");
		unregisterUpdateHandler(textTimerHandler);
	}
}
