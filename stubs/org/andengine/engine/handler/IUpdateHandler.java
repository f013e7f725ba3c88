// AndEngine stand-in (no registry serves it): something an entity runs on every update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
