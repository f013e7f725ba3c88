/*
 * Shows the player's credits, current bet and last paid amount as a transparent 330x70 rectangle
 * holding three box-and-dollar sprite columns, label sprites above them and text fields. The
 * constructor builds everything once from the shared Container. The setters later copy
 * Container.totalAmount and Container.betAmount into the texts, so callers must update the
 * Container first. The win and loss setters write the result label and the formatted paid amount.
 */
package com.solnodor.game.roulette.game;

import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * Class to manager
 * score Container
 */
public class ScoreBox extends Rectangle {
	private Text resultText;
	private Text totalAmountText;
	private Text betAmountText;
	private Text resultAmountText;

	private Container mContainer;	
	private final String WIN_GAME = "WIN";
	private final String LOSS_GAME = "LOSS";

	public ScoreBox(float pX, float pY,
			TextureManager mTextureManager,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Container mContainer) {

		// The rectangle is fixed at 330x70 and alpha 0 hides its own fill, so only the children
		// are drawn. Children are placed as fractions of that size, e.g. .80f width gives x 264
		// and .35f height gives y 24.5. Negative fractions put children left of the rectangle's
		// edge.
		super(pX, pY, 330, 70, pVertexBufferObjectManager);
		setAlpha(0.0f);

		this.mContainer = mContainer;

		// bottom parent
		Sprite mSprite = new Sprite(getWidth() * .80f, getHeight() * .35f,
				mTextureManager.boxRegion.deepCopy(),
				pVertexBufferObjectManager);
		// The three value boxes sit at .80, .30 and -.20 of the width (x 264, 99, -66), each with
		// a dollar sprite a quarter-width (82.5) to its left. Each sprite gets its own deep copy
		// of the region.
		attachChild(mSprite);

		attachChild(new Sprite(getWidth() * .55f, getHeight() * .35f,
				mTextureManager.dollarRegion.deepCopy(),
				pVertexBufferObjectManager));

		mSprite = new Sprite(getWidth() * .30f, getHeight() * .35f,
				mTextureManager.boxRegion.deepCopy(),
				pVertexBufferObjectManager);
		attachChild(mSprite);

		attachChild(new Sprite(getWidth() * .05f, getHeight() * .35f,
				mTextureManager.dollarRegion.deepCopy(),
				pVertexBufferObjectManager));

		mSprite = new Sprite(getWidth() * -.20f, getHeight() * .35f,
				mTextureManager.boxRegion.deepCopy(),
				pVertexBufferObjectManager);
		attachChild(mSprite);

		attachChild(new Sprite(getWidth() * -.45f, getHeight() * .35f,
				mTextureManager.dollarRegion.deepCopy(),
				pVertexBufferObjectManager));

		// top parent
		attachChild(new Sprite(getWidth() * .80f, getHeight() * .85f,
				mTextureManager.creditsRegion.deepCopy(),
				pVertexBufferObjectManager));

		// The labels sit at .85 of the height, over the matching box columns: credits over .80,
		// bet over .30 and paid over -.20.
		attachChild(new Sprite(getWidth() * .30f, getHeight() * .85f,
				mTextureManager.betLblRegion.deepCopy(),
				pVertexBufferObjectManager));

		attachChild(new Sprite(getWidth() * -.20f, getHeight() * .85f,
				mTextureManager.paidRegion.deepCopy(),
				pVertexBufferObjectManager));

		// total amount text
		totalAmountText = new Text(getWidth() * .650f, getHeight() * .35f,
				mTextureManager.selectNumberFont,
				GameManager.getStringAmountWithoutDollar(mContainer.totalAmount),
				20, pVertexBufferObjectManager);
		// A left anchor makes the text grow rightward from x 214.5, between the dollar at .55 and
		// the box at .80, so longer amounts do not shift left. Its capacity is fixed at 20
		// characters.
		totalAmountText.setAnchorCenterX(0);
		attachChild(totalAmountText);

		// Bet amount text
		betAmountText = new Text(getWidth() * .150f, getHeight() * .35f,
				mTextureManager.selectNumberFont,
				String.valueOf(mContainer.betAmount), 20,
				pVertexBufferObjectManager);
		// The first bet text is the raw long, so a zero bet shows "0". This matches the zero
		// branch of setBetAmountText.
		betAmountText.setAnchorCenterX(0);
		attachChild(betAmountText);

		// result text (not attached to the box)
		resultText = new Text(getWidth() * .600f, -getHeight() * .400f,
				mTextureManager.selectNumberFont, WIN_GAME, 6,
				pVertexBufferObjectManager);
		// The capacity of 6 characters fits "WIN" and "LOSS". The text sits at y -28, below the
		// box.
		resultText.setAnchorCenterX(0);

		// result amount
		resultAmountText = new Text(getWidth() * -.350f, getHeight() * .35f,
				mTextureManager.selectNumberFont, "0.0", 20,
				pVertexBufferObjectManager);
		// The paid amount sits at x -115.5, in the paid column. It starts as "0.0", the same
		// string that setResultBaseAmount restores.
		resultAmountText.setAnchorCenterX(0);

		attachChild(resultAmountText);
	}

	public void setWinText(double winAmount) {	
		resultText.setText(WIN_GAME);
		// getStringAmount adds "$ " and at most one decimal, e.g. 12.0 shows "$ 12".
		resultAmountText.setText(GameManager.getStringAmount(winAmount));
	}

	public void setLossText(double lossAmount) {
		resultText.setText(LOSS_GAME);
		resultAmountText.setText(GameManager.getStringAmount(lossAmount));
	}

	public void setResultBaseAmount() {
		resultAmountText.setText("0.0");
	}

	public void setBetAmountText() {
		// Zero is special-cased because the "#.00" pattern of getStringAmountWithoutDollar would
		// render 0 as ".00".
		if (mContainer.betAmount == 0) {
			betAmountText.setText(String.valueOf(mContainer.betAmount));
		} else {
			
			betAmountText.setText(GameManager
					.getStringAmountWithoutDollar(mContainer.betAmount));
		}
	}

	public void setTotalAmount() {
		// total Amount
		totalAmountText.setText(GameManager
				.getStringAmountWithoutDollar(mContainer.totalAmount));
	}
}
