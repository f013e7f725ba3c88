// AndEngine stand-in (no registry serves it): a font as text is sized from.
package org.andengine.opengl.font;

public interface IFont {
	float getSize();
}
