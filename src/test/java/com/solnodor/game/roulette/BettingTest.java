/*
 * Plays the table with real touches through GameTestCase and checks where chips land, what they
 * cost and which dialogs appear. The asserts expect a starting balance of 500. One test covers a
 * single bet, a tap that adds a unit, a free move and a drop off the table. Another covers bets
 * spanning several cells, and the last covers running out of balance and the bet limit.
 */
package com.solnodor.game.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.objects.Chips;
import com.solnodor.game.roulette.scenes.BetLimitExceedsDialogBox;
import com.solnodor.game.roulette.scenes.InsufficeintBalanceDialog;

import java.util.Arrays;

import org.junit.Test;

/** Placing bets on the table with touches: the cells a chip lands on, the price, the limits. */
public class BettingTest extends GameTestCase {

	@Test
	public void chipDraggedFromTheTrayIsPlacedTappedAndMoved() {
		Container container = openTable();
		// A 5 chip on "17" leaves one chip of amount 5, a bet of 5 and a balance of 495, and the
		// score box shows both values.
		bet(container, CHIPS_5, "17");
		assertEquals(1, container.getChipsList().size());
		Chips chips = container.getChipsList().get(0);
		assertEquals(Arrays.asList("17"), cellsOf(chips));
		assertTrue(cell(container, "17").isHavingChips());
		assertEquals(5, chips.getChipsAmount());
		assertEquals(5, container.betAmount);
		assertEquals(495, container.totalAmount);
		assertTrue(texts(container.mScoreBox).containsAll(Arrays.asList("495.00", "5.00")));

		// a tap adds one unit, a drag moves the chip for free
		float[] point = middleOf(container, "17");
		// A tap on the placed chip adds one unit, 5 to 10, charging 5; the drag that follows moves
		// it to "20" at no charge.
		tap(point[0], point[1]);
		assertEquals(10, chips.getChipsAmount());
		float[] to = middleOf(container, "20");
		drag(point[0], point[1], to[0], to[1]);
		assertEquals(Arrays.asList("20"), cellsOf(chips));
		assertEquals(10, container.betAmount);
		assertEquals(490, container.totalAmount);

		// released where no cell is, a new chip goes and nothing is charged
		drag(150, 70, 500, 130);
		assertEquals(1, container.getChipsList().size());
		assertEquals(490, container.totalAmount);
	}

	@Test
	public void splitCornerStreetAndOutsideBetsCoverTheirCells() {
		Container container = openTable();
		// One unit each on a split, a corner, the street "13-15" and RED; each chip keeps the
		// cells it covers, in order.
		bet(container, CHIPS_1, "1", "2");
		bet(container, CHIPS_1, "7", "8", "10", "11");
		bet(container, CHIPS_1, "13-15");
		bet(container, CHIPS_1, "RED");
		assertEquals(4, container.getChipsList().size());
		assertEquals(Arrays.asList("1", "2"), cellsOf(container.getChipsList().get(0)));
		assertEquals(Arrays.asList("7", "8", "10", "11"), cellsOf(container.getChipsList().get(1)));
		assertEquals(Arrays.asList("13-15"), cellsOf(container.getChipsList().get(2)));
		assertEquals(Arrays.asList("RED"), cellsOf(container.getChipsList().get(3)));
		assertEquals(4, container.betAmount);
	}

	@Test
	public void betOverTheLimitAndPriceOverTheBalanceShowTheirDialogs() {
		Container container = openTable();
		// Five 100 chips spend the whole 500 balance and bring the bet to 500.
		for (String number : new String[] { "1", "2", "3", "4", "5" }) {
			bet(container, CHIPS_100, number);
		}
		assertEquals(500, container.betAmount);
		assertEquals(0, container.totalAmount);

		bet(container, CHIPS_1, "6");
		assertTrue(scene().getChildScene() instanceof InsufficeintBalanceDialog);
		// (512, 275) is where the test taps to close either dialog.
		tap(512, 275);
		assertNull(scene().getChildScene());

		// With 100 chips added the balance is enough, but a bet of 500 still brings the limit
		// dialog, and cell "6" stays empty.
		roulette.addChips(100);
		bet(container, CHIPS_1, "6");
		assertTrue(scene().getChildScene() instanceof BetLimitExceedsDialogBox);
		tap(512, 275);
		assertNull(scene().getChildScene());
		assertEquals(5, container.getChipsList().size());
		assertEquals(500, container.betAmount);
		assertEquals(100, container.totalAmount);
		assertFalse(cell(container, "6").isHavingChips());

		// a placed chip tapped at the limit shows the dialog and stays on the table with its bet
		Chips chips = container.getChipsList().get(0);
		float[] point = middleOf(container, "1");
		tap(point[0], point[1]);
		assertTrue(scene().getChildScene() instanceof BetLimitExceedsDialogBox);
		tap(512, 275);
		// Confirms the chip is still a child of the table after the dialog closes.
		boolean shown = false;
		for (int i = 0; i < container.getChildCount(); i++) {
			shown |= container.getChildByIndex(i) == chips;
		}
		assertTrue(shown);
		assertEquals(100, chips.getChipsAmount());
		assertEquals(500, container.betAmount);
	}
}
