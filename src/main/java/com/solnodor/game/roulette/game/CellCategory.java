/*
 * Turns a list of layout cells into on-screen bet cells and links each grouped bet cell to the
 * number cells it covers. putCells walks the input once. A cell whose userdata matches a fixed
 * label such as "RED" or "1-12" becomes a RangeCell, ColorCell, TypeCell, RowCell or ColumnCell,
 * built around one of 35 local lists. Any other cell becomes a NormalCell: its userdata is parsed
 * as a number, and the cell is appended to every list that its row, colour and value select. Each
 * created cell is attached to the shared Container and recorded in mBaseCellList.
 */
package com.solnodor.game.roulette.game;

import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.cell.ColorCell;
import com.solnodor.game.roulette.cell.ColumnCell;
import com.solnodor.game.roulette.cell.NormalCell;
import com.solnodor.game.roulette.cell.RangeCell;
import com.solnodor.game.roulette.cell.RowCell;
import com.solnodor.game.roulette.cell.TypeCell;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.manager.TextureManager;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CellCategory {
	private TextureManager mTextureManager;
	/**
	 * Every cell built by putCells, in input order. It is never cleared here, so a second putCells
	 * call appends a full new set after the first.
	 */
	public ArrayList<BaseCell> mBaseCellList;
	private Container mContainer;
	private VertexBufferObjectManager mVertexBufferObjectManager;

	/**
	 * Only stores its collaborators; no cells exist until putCells is called.
	 */
	public CellCategory(VertexBufferObjectManager pVertexBufferObjectManager, TextureManager textureManager,
			Container container) {
		this.mTextureManager = textureManager;
		this.mContainer = container;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		mBaseCellList = new ArrayList<BaseCell>();
	}

	public void putCells(ArrayList<Cell> cellList) {
		// Fresh lists are made on every call, so group cells from one call only receive number
		// cells from that same call. Each list is handed to its group cell when that cell is
		// built, then filled later in this same loop as number cells are met. What a list holds at
		// construction therefore depends on where the group label sits in cellList.
		ArrayList<BaseCell> firstRowSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondRowSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdRowSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> redColorSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> blackColorSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> oddTypeSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> evenTypeSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> oneToTwelveSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirteenToTwentyFourSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> twentyFiveToThirtySixSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> oneToEighteenSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> nineteenToThirtySixSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> firstColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> forthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> fifthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> sixthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> seventhColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> eightthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> ninthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> tenthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> eleventhColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> twelthColSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> firstColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> secondColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> thirdColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> forthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> fifthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> sixthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> seventhColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> eightthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> ninthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> tenthColGroupSpriteList = new ArrayList<BaseCell>();
		ArrayList<BaseCell> eleventhColGroupSpriteList = new ArrayList<BaseCell>();
		// Reused for each iteration; every branch below assigns it before it is used at the end of
		// the loop.
		BaseCell mBaseCell;

		// Read once per call and shared by every cell created below, numbers and groups alike.
		ITextureRegion selectedRegion = mTextureManager.selectedRegion;

		for (Cell cell : cellList) {
			// Centre x shifted left by 52: a cell at x 100 with width 40 gives pX = 100 + 20 - 52
			// = 68.
			float pX = cell.getX() + cell.getWidth() * 0.5f - 52.0f;
			// Flips the top-down layout y into a bottom-up y at the cell's centre: with y 50 and
			// height 30, pY is DESIGN_HEIGHT - 65.
			float pY = Constants.DESIGN_HEIGHT - cell.getY() - cell.getHeight() * 0.5f;
			// Labels are matched exactly, case included. They must be tested before the numeric
			// branch, because Integer.parseInt would throw on strings like "1-12". A null userdata
			// throws a NullPointerException here.
			if (cell.getUserdata().equals("1-12")) {
				mBaseCell = new RangeCell(pX, pY, cell.getWidth(), cell.getHeight(), oneToTwelveSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("13-24")) {
				mBaseCell = new RangeCell(pX, pY, cell.getWidth(), cell.getHeight(), thirteenToTwentyFourSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("25-36")) {
				mBaseCell = new RangeCell(pX, pY, cell.getWidth(), cell.getHeight(), twentyFiveToThirtySixSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("1-18")) {
				mBaseCell = new RangeCell(pX, pY, cell.getWidth(), cell.getHeight(), oneToEighteenSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("19-36")) {
				mBaseCell = new RangeCell(pX, pY, cell.getWidth(), cell.getHeight(), nineteenToThirtySixSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("RED")) {
				mBaseCell = new ColorCell(pX, pY, cell.getWidth(), cell.getHeight(), redColorSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("BLACK")) {
				mBaseCell = new ColorCell(pX, pY, cell.getWidth(), cell.getHeight(), blackColorSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("EVEN")) {
				mBaseCell = new TypeCell(pX, pY, cell.getWidth(), cell.getHeight(), evenTypeSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("ODD")) {
				mBaseCell = new TypeCell(pX, pY, cell.getWidth(), cell.getHeight(), oddTypeSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("1ST")) {
				// The three row group cells get lists that are filled from each number cell's
				// getRow value, not from its number.
				mBaseCell = new RowCell(pX, pY, cell.getWidth(), cell.getHeight(), firstRowSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("2ND")) {
				mBaseCell = new RowCell(pX, pY, cell.getWidth(), cell.getHeight(), secondRowSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("3RD")) {
				mBaseCell = new RowCell(pX, pY, cell.getWidth(), cell.getHeight(), thirdRowSpriteList, selectedRegion,
						mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("1-3")) {
				// Twelve three-number ranges, each fed by the matching else-if chain below, so
				// every number from 1 to 36 lands in exactly one of them.
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), firstColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("4-6")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), secondColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("7-9")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), thirdColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("10-12")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), forthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("13-15")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), fifthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("16-18")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), sixthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("19-21")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), seventhColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("22-24")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), eightthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("25-27")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), ninthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("28-30")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), tenthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("31-33")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), eleventhColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("34-36")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), twelthColSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("1-6")) {
				// Eleven six-number ranges that overlap by three: numbers 4 to 33 each join two
				// groups, while 1 to 3 join only 1-6 and 34 to 36 only 31-36.
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), firstColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("4-9")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), secondColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("7-12")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), thirdColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("10-15")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), forthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("13-18")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), fifthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("16-21")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), sixthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("19-24")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), seventhColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("22-27")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), eightthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("25-30")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), ninthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("28-33")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), tenthColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else if (cell.getUserdata().equals("31-36")) {
				mBaseCell = new ColumnCell(pX, pY, cell.getWidth(), cell.getHeight(), eleventhColGroupSpriteList,
						selectedRegion, mVertexBufferObjectManager, mContainer);
			} else {
				// Any label not matched above is taken as a number cell. It gets no list of its
				// own; instead it is appended to the lists of the groups that cover it.
				mBaseCell = new NormalCell(pX, pY, cell.getWidth(), cell.getHeight(), selectedRegion,
						mVertexBufferObjectManager, mContainer);

				// Row and colour come from the cell's own fields, so 0 joins these lists when its
				// row or colour matches. An unmatched value simply joins none.
				if (cell.getRow().equals("1ST")) {
					firstRowSpriteList.add(mBaseCell);
				} else if (cell.getRow().equals("2ND")) {
					secondRowSpriteList.add(mBaseCell);
				} else if (cell.getRow().equals("3RD")) {
					thirdRowSpriteList.add(mBaseCell);
				}

				if (cell.getColor().equals("RED")) {
					redColorSpriteList.add(mBaseCell);
				} else if (cell.getColor().equals("BLACK")) {
					blackColorSpriteList.add(mBaseCell);
				}

				// Throws NumberFormatException for a non-integer label. By then the cell is
				// already in its row and colour lists, but it is never attached or recorded.
				int cellNumber = Integer.parseInt(cell.getUserdata());

				// Zero is kept out of every number-based list below, so no parity, dozen, half or
				// column group covers it.
				if (cellNumber != 0) {
					// Numbers outside 1 to 36 still reach this parity test, so they join the even
					// or odd list but no range list.
					if (cellNumber % 2 == 0) {
						evenTypeSpriteList.add(mBaseCell);
					} else {
						oddTypeSpriteList.add(mBaseCell);
					}

					// Worked example: 14 joins even, 13-24, 1-18 and 13-15, and the groups 10-15
					// and 13-18, plus whatever row and colour lists matched above.
					if (cellNumber >= 1 && cellNumber <= 12) {
						oneToTwelveSpriteList.add(mBaseCell);
					} else if (cellNumber >= 13 && cellNumber <= 24) {
						thirteenToTwentyFourSpriteList.add(mBaseCell);
					} else if (cellNumber >= 25 && cellNumber <= 36) {
						twentyFiveToThirtySixSpriteList.add(mBaseCell);
					}

					// Halves are separate ifs rather than part of the dozen chain because each
					// number belongs to both a dozen and a half.
					if (cellNumber >= 1 && cellNumber <= 18) {
						oneToEighteenSpriteList.add(mBaseCell);
					}

					if (cellNumber >= 19 && cellNumber <= 36) {
						nineteenToThirtySixSpriteList.add(mBaseCell);
					}

					if (cellNumber >= 1 && cellNumber <= 3) {
						firstColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 4 && cellNumber <= 6) {
						secondColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 7 && cellNumber <= 9) {
						thirdColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 10 && cellNumber <= 12) {
						forthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 13 && cellNumber <= 15) {
						fifthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 16 && cellNumber <= 18) {
						sixthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 19 && cellNumber <= 21) {
						seventhColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 22 && cellNumber <= 24) {
						eightthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 25 && cellNumber <= 27) {
						ninthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 28 && cellNumber <= 30) {
						tenthColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 31 && cellNumber <= 33) {
						eleventhColSpriteList.add(mBaseCell);
					} else if (cellNumber >= 34 && cellNumber <= 36) {
						twelthColSpriteList.add(mBaseCell);
					}

					// Independent ifs, not else-if, because neighbouring six-number groups overlap
					// and one number may need two entries.
					if (cellNumber >= 1 && cellNumber <= 6) {
						firstColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 4 && cellNumber <= 9) {
						secondColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 7 && cellNumber <= 12) {
						thirdColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 10 && cellNumber <= 15) {
						forthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 13 && cellNumber <= 18) {
						fifthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 16 && cellNumber <= 21) {
						sixthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 19 && cellNumber <= 24) {
						seventhColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 22 && cellNumber <= 27) {
						eightthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 25 && cellNumber <= 30) {
						ninthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 28 && cellNumber <= 33) {
						tenthColGroupSpriteList.add(mBaseCell);
					}
					if (cellNumber >= 31 && cellNumber <= 36) {
						eleventhColGroupSpriteList.add(mBaseCell);
					}
				}
			}
			// Runs for every branch: the label is copied onto the sprite as its user data, then
			// the sprite is attached to the container and recorded in input order.
			mBaseCell.setUserData(cell.getUserdata());
			mContainer.attachChild(mBaseCell);
			mBaseCellList.add(mBaseCell);
		}
	}
}
