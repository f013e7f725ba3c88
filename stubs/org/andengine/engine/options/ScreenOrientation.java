// AndEngine stand-in (no registry serves it): the screen orientations a game can ask for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
