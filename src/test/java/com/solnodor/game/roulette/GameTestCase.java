/*
 * Starts the Roulette activity under Robolectric and drives it only through Android touch events
 * on the content view, so touches go the same way as on a device. Coordinates are given in camera
 * units, assumed 1024 by 600 with y growing upward, and converted to view pixels. Time moves only
 * when play idles the main looper, so each touch is followed by a pause. The lookup helpers find
 * cells by user data, read a chip's cells and gather texts. field reads private members by
 * reflection.
 */
package com.solnodor.game.roulette;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.objects.Chips;
import com.solnodor.game.roulette.scenes.GameScene;
import com.solnodor.game.roulette.utils.DownloadApps;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as Android does and plays it with touches on the screen, in camera coordinates. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	// tray chips of 1, 5, 10, 25 and 100 lie at (150 + i * 110, 70)
	protected static final int CHIPS_1 = 0, CHIPS_5 = 1, CHIPS_10 = 2, CHIPS_25 = 3, CHIPS_100 = 4;

	protected Roulette roulette;

	@Before
	public void resetStatics() {
		// Statics outlive the activity between tests. A leftover isRotating would block every
		// table touch, and a leftover isPaid would skip the payout.
		Roulette.isRotating = false;
		Roulette.isPaid = false;
		FacebookFunctions.isClicked = false;
		DownloadApps.adfrequency = 0;
	}

	/** creates the activity and lets the engine run past the splash */
	protected void startGame() {
		roulette = Robolectric.buildActivity(Roulette.class).setup().get();
		// Three seconds of engine time carry the game past the splash scene.
		play(3);
	}

	protected Container openTable() {
		startGame();
		// Tapping (768, 90) on the menu leaves a GameScene as the current scene.
		tap(768, 90);
		return ((GameScene) scene()).getContainer();
	}

	protected void play(double seconds) {
		// Robolectric moves the main looper's clock forward and runs every task due in that time;
		// play(0.1) is 100 ms.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	protected Scene scene() {
		return roulette.getEngine().getScene();
	}

	protected void touch(int action, float x, float y) {
		View view = roulette.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		// x scales from 1024 units to the view width. y is flipped because camera y grows upward
		// and view y downward, so camera y 70 becomes 530/600 of the view height.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1024f,
				(600 - y) * view.getHeight() / 600f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		play(0.1);
		touch(MotionEvent.ACTION_UP, x, y);
		play(0.5);
	}

	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		play(0.1);
		// a finger moves in small steps, so the chip stays under it
		int steps = (int) Math.ceil(Math.hypot(toX - fromX, toY - fromY) / 10);
		for (int i = 1; i <= steps; i++) {
			// At i = steps the point is exactly the target, so the last move matches the up event.
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
		}
		play(0.1);
		touch(MotionEvent.ACTION_UP, toX, toY);
		play(0.5);
	}

	/** drags a tray chip onto the middle of the given cells (one cell, a split's border, a corner) */
	protected void bet(Container container, int trayIndex, String... userData) {
		float[] point = middleOf(container, userData);
		drag(150 + trayIndex * 110, 70, point[0], point[1]);
	}

	protected float[] middleOf(Container container, String... userData) {
		float x = 0, y = 0;
		for (String data : userData) {
			BaseCell cell = cell(container, data);
			// Averages cell centres the way placeChips does, so two cells give their border and
			// four give their corner.
			x += cell.getX() / userData.length;
			y += cell.getY() / userData.length;
		}
		return new float[] { x, y };
	}

	protected static BaseCell cell(Container container, String userData) {
		for (int i = 0; i < container.getChildCount(); i++) {
			Entity child = container.getChildByIndex(i);
			// Only direct children of the container are searched; a missing cell fails the test.
			if (child instanceof BaseCell && userData.equals(child.getUserData())) {
				return (BaseCell) child;
			}
		}
		throw new AssertionError("no cell " + userData);
	}

	protected static ArrayList<String> cellsOf(Chips chips) {
		ArrayList<String> userData = new ArrayList<String>();
		for (BaseCell cell : chips.getSelectedCellList()) {
			userData.add(cell.getUserData().toString());
		}
		return userData;
	}

	/** the texts shown under an entity */
	protected static ArrayList<String> texts(Entity entity) {
		ArrayList<String> texts = new ArrayList<String>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			if (child instanceof Text) {
				texts.add(((Text) child).getText().toString());
			}
			// Recurses depth-first, so texts nested at any depth under the entity are included.
			texts.addAll(texts(child));
		}
		return texts;
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object object, String name) {
		try {
			// getDeclaredField looks only at the object's own class, not its superclasses; any
			// reflection failure fails the test.
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
