// AndEngine stand-in (no registry serves it): the update loop on the main Looper, and touches turned into scene events.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long TICK_MILLISECONDS = 16;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::onTick;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMilliseconds;

	public Engine(EngineOptions pEngineOptions) { mCamera = pEngineOptions.getCamera(); }
	public Camera getCamera() { return mCamera; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void runOnUpdateThread(Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }

	/**
	 * Ticks every 16 ms on the main looper, running the queued runnables and then the scene update
	 * there. AndEngine runs these on its own update thread instead.
	 */
	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTickMilliseconds = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	private void onTick() {
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastTickMilliseconds) / 1000f;
		mLastTickMilliseconds = now;
		ArrayList<Runnable> runnables = new ArrayList<>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		if (mScene != null) {
			mScene.onUpdate(secondsElapsed);
		}
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		if (action == MotionEvent.ACTION_CANCEL) {
			action = TouchEvent.ACTION_UP;
		}
		float x = pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth();
		float y = mCamera.getHeight() - pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight();
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(action, x, y));
		}
		return true;
	}
}
