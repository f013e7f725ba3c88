// AndEngine stand-in (no registry serves it): runs a modifier again and again, forever or a number of times.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;
	private boolean mFinished;

	/**
	 * Unlike AndEngine, no loop listener can be given here.
	 */
	public LoopEntityModifier(IEntityModifier pModifier) { this(pModifier, -1); }

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		mModifier = pModifier;
		mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (!mFinished) {
			used += mModifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!mModifier.isFinished()) {
				break;
			}
			mLoop++;
			if (mLoopCount >= 0 && mLoop >= mLoopCount) {
				mFinished = true;
			} else {
				mModifier.reset();
				if (used >= pSecondsElapsed) {
					break;
				}
			}
		}
		return used;
	}

	@Override public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mLoop = 0;
		mFinished = false;
		mModifier.reset();
	}
}
