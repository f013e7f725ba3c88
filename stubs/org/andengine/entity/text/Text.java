// AndEngine stand-in (no registry serves it): a line of text, sized from its font for placement (nothing is drawn here).
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final IFont mFont;
	private CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	/**
	 * pCharactersMaximum is ignored here; AndEngine throws when the text is longer.
	 */
	public Text(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() { return mText; }

	/** Width = characters x (font size x 0.6), height = font size. */
	public void setText(CharSequence pText) {
		mText = pText;
		setSize(pText.length() * mFont.getSize() * 0.6f, mFont.getSize());
	}
}
