/*
 * Plays spin rounds on the table through taps and checks the outcome against the wheel, the stored
 * balance and the payout rules. Each test starts with openTable and drives the game through the
 * inherited tap, play, field, cell, texts and scene helpers. Payouts are checked in two ways: end
 * to end through the UI, and directly by feeding one chip into BetCalculation through the pays
 * helpers. BetCalculation keeps its totals in static fields, so the helpers read winTotalAmount
 * right after each call. The wheel's WHEEL_NUMBER order decides which position, and so which
 * colour, a shown number has.
 */
package com.solnodor.game.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.game.BetCalculation;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.objects.Ball;
import com.solnodor.game.roulette.objects.Chips;
import com.solnodor.game.roulette.objects.Wheel;
import com.solnodor.game.roulette.scenes.ConfirmSpinDialogBox;
import com.solnodor.game.roulette.scenes.GameScene;
import com.solnodor.game.roulette.scenes.WinLoseDialogBox;

import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.text.Text;
import org.andengine.util.math.MathUtils;
import org.junit.Test;

/** A spin round played on the table, and the payout rules it rests on. */
public class SpinRoundTest extends GameTestCase {

	@Test
	public void roundPaysTheBetSavesTheBalanceAndClearsTheTable() {
		Container container = openTable();
		// A 10 chip on RED. With the 500 starting balance, the stake is taken at once and leaves
		// 490, as the cancel test also shows.
		bet(container, CHIPS_10, "RED");
		// This tap opens the spin confirmation, and the tap at (360, 250) confirms it and starts
		// the wheel.
		tap(960, 400);
		assertTrue(scene().getChildScene() instanceof ConfirmSpinDialogBox);
		tap(360, 250);
		assertTrue(Roulette.isRotating);
		// play(15) has to cover the whole spin, because every check below expects the wheel
		// stopped and the result dialog up.
		play(15);

		int number = Integer.parseInt(((Text) field(container, "mSelectedNumberText")).getText().toString());
		int position = Arrays.asList(toObjects(((Wheel) field(container, "mWheel")).WHEEL_NUMBER)).indexOf(number);
		// Red is read off the wheel: a non-zero pocket at an even wheel position. A shown 00
		// parses to 0, so it is never red.
		boolean red = number != 0 && position % 2 == 0;
		// A win on RED returns the stake plus an equal amount, so 490 + 20 = 510. A loss keeps
		// 490. The score box and the dialog show the 20 won or the 10 lost.
		long balance = red ? 510 : 490;
		String result = red ? "$ 20" : "$ 10";
		assertFalse(Roulette.isRotating);
		assertEquals(balance, ((DataManager) field(roulette, "mDataManager")).getTotalAmount());
		assertEquals(balance, container.totalAmount);
		assertTrue(texts(container.mScoreBox).contains(result));
		assertTrue(scene().getChildScene() instanceof WinLoseDialogBox);
		assertTrue(texts(scene().getChildScene()).contains(result));
		// After the round the table is cleared: no chips, no bet amount, an empty RED cell, and
		// the container at x 0.
		assertTrue(container.getChipsList().isEmpty());
		assertEquals(0, container.betAmount);
		assertFalse(cell(container, "RED").isHavingChips());
		assertEquals(0, container.getX(), 0);

		// Closing the dialog and restarting shows the balance was stored, because the menu's
		// second text reads it back.
		tap(512, 150);
		assertNull(scene().getChildScene());
		startGame();
		assertEquals("$ " + balance, texts(scene()).get(1));
	}

	@Test
	public void cancelReturnsToBetting() {
		Container container = openTable();
		bet(container, CHIPS_25, "36");
		tap(960, 400);
		// The tap at (680, 250) cancels. The bet stays on the table, and the 25 stays taken from
		// 500, leaving 475.
		tap(680, 250);
		play(3);
		assertNull(scene().getChildScene());
		assertFalse(Roulette.isRotating);
		assertEquals(0, container.getX(), 0);
		assertEquals(25, container.betAmount);
		assertEquals(475, container.totalAmount);
	}

	@Test
	public void everyThirdResultShowsAnInterstitial() {
		// A one-element array lets the anonymous subclass count calls to show().
		final int[] shown = new int[1];
		openTable();
		// The shared interstitial is replaced after openTable, so the count sees only the shows
		// from these rounds.
		Roulette.interstitial = new InterstitialAd(roulette) {
			@Override
			public void show() {
				shown[0]++;
			}
		};
		// The rounds are spun with no chips on the table. Nothing shows after rounds 1 and 2, and
		// exactly one show follows round 3.
		for (int round = 1; round <= 3; round++) {
			tap(960, 400);
			tap(360, 250);
			play(15);
			tap(512, 150);
			assertEquals(round == 3 ? 1 : 0, shown[0]);
		}
	}

	@Test
	public void eachBetKindPaysItsOdds() {
		Container container = openTable();
		assertEquals(360, pays(container, 17, "17"));
		assertEquals(0, pays(container, 18, "17"));
		// A losing straight leaves winTotalAmount at 0 and records the 10 stake in
		// lossTotalAmount.
		assertEquals(10, BetCalculation.lossTotalAmount);
		assertEquals(180, pays(container, 2, "1", "2"));
		assertEquals(120, pays(container, 0, "0", "00", "2"));
		assertEquals(90, pays(container, 11, "7", "8", "10", "11"));
		assertEquals(120, pays(container, 14, "13-15"));
		assertEquals(60, pays(container, 18, "13-18"));
		assertEquals(30, pays(container, 24, "13-24"));
		// 35 lies in the 2ND column and 36 does not.
		assertEquals(30, pays(container, 35, "2ND"));
		assertEquals(0, pays(container, 36, "2ND"));
		assertEquals(20, pays(container, 18, "1-18"));
		assertEquals(0, pays(container, 19, "1-18"));
		assertEquals(20, pays(container, 4, "EVEN"));
		assertEquals(0, pays(container, 4, "ODD"));
		assertEquals(20, pays(container, 9, "RED"));
		assertEquals(0, pays(container, 9, "BLACK"));
		assertEquals(20, pays(container, 23, "RED"));
	}

	@Test
	public void zeroPocketsPayOnlyTheirOwnCell() {
		Container container = openTable();
		// Positions 0 and 19 both hold the number 0, and only the position tells 0 from 00. Each
		// pays only its own cell (360), while colour and parity bets lose.
		for (int position : new int[] { 0, 19 }) {
			assertEquals(0, pays(container, 0, position, "RED"));
			assertEquals(0, pays(container, 0, position, "BLACK"));
			assertEquals(0, pays(container, 0, position, "EVEN"));
			assertEquals(position == 0 ? 360 : 0, pays(container, 0, position, "0"));
			assertEquals(position == 19 ? 360 : 0, pays(container, 0, position, "00"));
		}
	}

	@Test
	public void ballStopsOnTheShownPocketEverySpin() {
		Container container = openTable();
		Wheel wheel = field(container, "mWheel");
		// Seeding the shared random source makes both spins repeatable.
		MathUtils.RANDOM.setSeed(1);
		for (int round = 1; round <= 2; round++) {
			tap(960, 400);
			tap(360, 250);
			play(17);
			String shown = ((Text) field(container, "mSelectedNumberText")).getText().toString();
			// A shown 00 is mapped to position 19 by hand. Parsing it gives 0, whose first index
			// is position 0.
			int position = shown.equals("00") ? 19 : Arrays.asList(toObjects(wheel.WHEEL_NUMBER)).indexOf(Integer.parseInt(shown));
			// The ball must rest at position × 9.47 degrees, so position 19 gives 179.93.
			assertEquals(position * 9.47f, ((Ball) field(container, "mBall")).getRotation(), 0.01f);
			tap(512, 150);
		}
	}

	@Test
	public void wheelHoldsEachNumberOnceAndTwoZeros() {
		Container container = openTable();
		ArrayList<Integer> numbers = new ArrayList<Integer>(Arrays.asList(toObjects(((Wheel) field(container, "mWheel")).WHEEL_NUMBER)));
		// Index 19 goes first, so that removing index 0 does not shift the second zero to index
		// 18.
		assertEquals(0, (int) numbers.remove(19));
		assertEquals(0, (int) numbers.remove(0));
		for (int number = 1; number <= 36; number++) {
			// The cast selects remove(Object), which removes the value. remove(int) would remove
			// by index instead.
			assertTrue("wheel lacks " + number, numbers.remove((Integer) number));
		}
		// An empty list proves exactly 38 pockets: two zeros and each of 1 to 36 once.
		assertTrue(numbers.isEmpty());
	}

	/**
	 * indexOf finds the first position of the result, which for 0 is position 0. Bets on 00
	 * therefore need the overload that takes the position.
	 */
	private long pays(Container container, int result, String... cells) {
		Wheel wheel = field(container, "mWheel");
		return pays(container, result, Arrays.asList(toObjects(wheel.WHEEL_NUMBER)).indexOf(result), cells);
	}

	/** a chip of 10 on the given cells, paid for the pocket at that wheel position */
	private long pays(Container container, int result, int position, String... cells) {
		ArrayList<BaseCell> cellList = new ArrayList<BaseCell>();
		for (String userData : cells) {
			cellList.add(cell(container, userData));
		}
		// This chip is passed only to calculateEarningAmount and is never attached to the table.
		Chips chips = new Chips(0, 0, cellList.get(0).getTextureRegion(), null, roulette.getVertexBufferObjectManager(),
				roulette, container, (GameScene) scene());
		chips.setChipsAmount(10);
		chips.setSelectedCellList(cellList);
		BetCalculation.calculateEarningAmount(result, position, new ArrayList<Chips>(Arrays.asList(chips)));
		// winTotalAmount is static, so it must be read right after the call. The 0 read after the
		// 360 win on the line before shows it does not carry over between calls.
		return BetCalculation.winTotalAmount;
	}

	/**
	 * Arrays.asList on an int[] gives one element, the array itself, so indexOf could never find a
	 * number. Boxing first gives one element per pocket.
	 */
	private static Integer[] toObjects(int[] values) {
		Integer[] objects = new Integer[values.length];
		for (int i = 0; i < values.length; i++) {
			objects[i] = values[i];
		}
		return objects;
	}
}
