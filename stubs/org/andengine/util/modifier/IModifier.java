// AndEngine stand-in (no registry serves it): something that changes an item over game time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** @return the seconds of pSecondsElapsed it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
