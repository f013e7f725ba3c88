// AndEngine stand-in (no registry serves it): an engine with a second camera whose view can be shown or hidden.
package org.andengine.engine.splitscreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;

public class SingleSceneSplitScreenEngine extends Engine {
	private boolean mViewSecondCamera;

	/**
	 * The second camera is dropped.
	 */
	public SingleSceneSplitScreenEngine(EngineOptions pEngineOptions, Camera pSecondCamera) { super(pEngineOptions); }
	public void setViewSecondCamera(boolean pViewSecondCamera) { mViewSecondCamera = pViewSecondCamera; }
}
