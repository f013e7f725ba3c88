/*
 * Single-number cell that shows itself and joins the container's selected list while its bounds
 * overlap the current chip, unless a parent cell holds the shared selection.
 */
package com.solnodor.game.roulette.cell;

import com.solnodor.game.roulette.game.Container;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NormalCell extends BaseCell {

	public NormalCell(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Container mContainer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager, mContainer);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		if (isExecuteManageUpdate() && mContainer.isExecuteUpdate) {
			// Uses rectangle overlap, not the point test the group cells use, so a chip lying
			// across neighbours can light several cells.
			if (collidesWith(getChips()) && !mContainer.isParentSelected) {

				if (!isVisible()) {
					setVisible(true);
					
					if(!mContainer.selectedCellList.contains(this)){
					mContainer.selectedCellList.add(this);

				}
				}
				

			} else {
				
				if (isVisible()) {
					mContainer.selectedCellList.remove(this);
					
					setVisible(false);
				}
			}
		} else {
			// While a parent cell is selected, visibility is left to that parent.
			if (!mContainer.isParentSelected) {
				if (isVisible()) {
					setVisible(false);
				}
			}
		}
		
		super.onManagedUpdate(pSecondsElapsed);
	}
}
