/*
 * Column highlight with the same select-and-release cycle over the container's shared flag and
 * selected list, keyed on whether the current chip's position lies inside the cell. When selected,
 * the cell itself is drawn fully transparent while its member cells are shown and told to skip
 * their own update checks.
 */
package com.solnodor.game.roulette.cell;

import android.opengl.GLES20;

import com.solnodor.game.roulette.game.Container;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ColumnCell extends BaseCell {
	private ArrayList<BaseCell> colSpriteList;

	public ColumnCell(float pX, float pY, float pWidth, float pHeight,
			ArrayList<BaseCell> colSpriteList, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Container mContainer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager, mContainer);

		this.colSpriteList = colSpriteList;

	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		if (mContainer.isExecuteUpdate) {

			if (contains(getChips().getX(), getChips().getY())) {
				if (!mContainer.isParentSelected) {

					mContainer.isParentSelected = true;

					if (!isVisible()) {

						setVisible(true);
						setActivated(true);
						// Alpha 0 with standard alpha blending keeps the cell active and in the
						// selected list without drawing it.
						setAlpha(0.0f);
						setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

						if(!mContainer.selectedCellList.contains(this)){
							mContainer.selectedCellList.add(this);

						}

						for (BaseCell mBaseCell : colSpriteList) {

							mBaseCell.setVisible(true);
							mBaseCell.setExecuteManageUpdate(false);
						}
					}

				}

			} else {
				if (isVisible()) {
					mContainer.selectedCellList.remove(this);
					
					setVisible(false);
					setActivated(false);

					for (BaseCell mBaseCell : colSpriteList) {

						mBaseCell.setVisible(false);
						mBaseCell.setExecuteManageUpdate(true);
					}
					// Frees the shared flag so another parent cell, or single cells, can
					// highlight.
					mContainer.isParentSelected = false;
				}
			}
		} else {

			if (isVisible()) {
				for (BaseCell mBaseCell : colSpriteList) {

					mBaseCell.setVisible(false);
					mBaseCell.setExecuteManageUpdate(true);
				}
				setVisible(false);
				setActivated(false);
				mContainer.isParentSelected = false;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
