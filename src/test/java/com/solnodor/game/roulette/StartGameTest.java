/*
 * Starts the game as a player would and checks the menu and the table it opens. The first test
 * expects the menu's first two texts to be the label and $ 500, so it relies on no other balance
 * being stored. The second test opens the table and counts the cells attached directly to its
 * container, grouped by cell class.
 */
package com.solnodor.game.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.cell.ColorCell;
import com.solnodor.game.roulette.cell.ColumnCell;
import com.solnodor.game.roulette.cell.NormalCell;
import com.solnodor.game.roulette.cell.RangeCell;
import com.solnodor.game.roulette.cell.RowCell;
import com.solnodor.game.roulette.cell.TypeCell;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.scenes.GameScene;
import com.solnodor.game.roulette.scenes.MenuScene;

import java.util.TreeMap;

import org.andengine.entity.Entity;
import org.junit.Test;

/** The start, as README's start command runs it: splash, then the menu with the stored balance. */
public class StartGameTest extends GameTestCase {

	@Test
	public void startShowsTheMenuWithTheStoredBalance() {
		startGame();
		String balance = texts(scene()).get(1);
		// The scene and balance are printed before the checks, so a failing run still shows what
		// was reached.
		System.out.println("scene: " + scene().getClass().getSimpleName() + ", balance: " + balance);
		assertTrue(scene() instanceof MenuScene);
		assertEquals("TOTAL MONEY", texts(scene()).get(0));
		assertEquals("$ 500", balance);
	}

	@Test
	public void playButtonOpensTheTableWithEveryCellInItsKind() {
		Container container = openTable();
		assertTrue(scene() instanceof GameScene);
		TreeMap<String, Integer> kinds = new TreeMap<String, Integer>();
		for (int i = 0; i < container.getChildCount(); i++) {
			Entity child = container.getChildByIndex(i);
			if (child instanceof BaseCell) {
				// Only direct children of the container are counted. TreeMap sorts the class
				// names, which fixes the order of the string compared below.
				kinds.merge(child.getClass().getSimpleName(), 1, Integer::sum);
			}
		}
		// There are 73 cells in all, and the 38 NormalCells match the wheel's 38 pockets, 00 among
		// them.
		assertEquals("{ColorCell=2, ColumnCell=23, NormalCell=38, RangeCell=5, RowCell=3, TypeCell=2}", kinds.toString());
		assertTrue(cell(container, "00") instanceof NormalCell);
		assertTrue(cell(container, "31-36") instanceof ColumnCell);
		assertTrue(cell(container, "3RD") instanceof RowCell);
		assertTrue(cell(container, "13-24") instanceof RangeCell);
		assertTrue(cell(container, "ODD") instanceof TypeCell);
		assertTrue(cell(container, "BLACK") instanceof ColorCell);
	}
}
