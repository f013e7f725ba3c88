/*
 * Table cell sprite, hidden at first, that keeps the chips dropped on it as a stack with a running
 * bet total. A touch-down while the ball is still picks up the top chip and hands it to the
 * container to drag. Each frame, a top chip that has left the cell is dropped and its amount is
 * subtracted. Subclasses drive visibility and selection from the container's shared flags.
 */
package com.solnodor.game.roulette.cell;

import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.objects.Chips;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseCell extends Sprite {

	private boolean isActivated = false;
	private boolean executeManageUpdate = true;
	private boolean havingChips;
	/**
	 * Index of the top chip in storedChipsList. A value of -1 means the cell holds no chips.
	 */
	private int storedChipsIndex = -1;
	private long cellAmount = 0;
	private Chips chips;
	protected Container mContainer;
	private ArrayList<Chips> storedChipsList;

	public BaseCell(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Container mContainer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy(),
				pVertexBufferObjectManager);

		this.mContainer = mContainer;

		this.storedChipsList = new ArrayList<Chips>();
		setVisible(false);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean isHandle = false;

		if (!mContainer.isBallRolling()) {

			if (pSceneTouchEvent.isActionDown()) {

				// Picks up the top chip. A dummy takes its place on the table, the chip jumps to
				// the touch point and becomes the container's current chip, and its amount is
				// raised through its own validated call.
				if (isHavingChips()) {
					mContainer
							.addDummyChips(storedChipsList.get(storedChipsIndex));

					storedChipsList.get(storedChipsIndex)
							.setPosition(pSceneTouchEvent.getX(),
									pSceneTouchEvent.getY());

					mContainer.setCurrentChips(storedChipsList
							.get(storedChipsIndex));

					storedChipsList.get(storedChipsIndex)
							.increaseChipAmountWithValidation();

					isHandle = true;
				}
			} else if (pSceneTouchEvent.isActionMove()) {

				mContainer.removeDummyChips();
			} else if (pSceneTouchEvent.isActionUp()) {

				mContainer.removeDummyChips();
			}
		}
		return isHandle;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		
		// Runs every frame. Once the top chip's position is outside this cell, that chip no longer
		// counts toward this cell.
		if (isHavingChips() && !contains(storedChipsList.get(storedChipsIndex).getX(), storedChipsList.get(storedChipsIndex).getY())) {
			
			cellAmount-=storedChipsList
					.get(storedChipsIndex).getChipsAmount();
					

			storedChipsList.remove(storedChipsIndex);

			storedChipsIndex--;
			
			// Removing the last chip drops the index from 0 to -1, which resets the cell to empty.
			if(storedChipsIndex<0)
			{
				setInitialCellData();
			}

		}


		super.onManagedUpdate(pSecondsElapsed);
	}
public void setInitialCellData()
{
	this.cellAmount=0;
	storedChipsIndex = -1;
	storedChipsList.clear();
	setHavingChips(false);
}
	public boolean isActivated() {
		return isActivated;
	}

	public void setActivated(boolean isActivated) {
		this.isActivated = isActivated;
	}

	public boolean isExecuteManageUpdate() {
		return executeManageUpdate;
	}

	public void setExecuteManageUpdate(boolean executeManageUpdate) {
		this.executeManageUpdate = executeManageUpdate;
	}

	public boolean isHavingChips() {
		return havingChips;
	}

	public void setHavingChips(boolean havingChips) {

		this.havingChips = havingChips;

	}

	public Chips getChips() {
		return chips;
	}

	public void setChips(Chips chips) {
		this.chips = chips;
	}

	public void setStoredChips(Chips chips) {

		// The base price is added even for a chip already in the list. Storing one chip of base 5
		// twice gives a total of 10, with one list entry and index 0.
		cellAmount += chips.getBasePrice();

		if (!storedChipsList.contains(chips)) {
			storedChipsList.add(chips);
			storedChipsIndex++;

		}
	}

	public long getCellAmount() {

		return cellAmount;
	}
}
