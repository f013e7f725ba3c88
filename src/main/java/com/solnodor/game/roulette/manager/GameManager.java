/*
 * Converts chip denomination labels ("1" up to "1B") into display strings, long values and
 * per-chip prices, and formats money with K, M or B suffixes. Unknown labels give null from the
 * string helper, 0 from the long helper and a parsed number from the base-price helper. The static
 * flags are shared game-wide and are not set here.
 */
package com.solnodor.game.roulette.manager;

import com.solnodor.game.roulette.common.Constants;

import java.text.DecimalFormat;

public class GameManager {

	/**
	 * Static flags read and written by other classes; nothing in this class assigns them.
	 */
	static public boolean isSoundEnable, isTimeEnable, hasGivenReview;

	
	/**
	 * The tap count is multiplied by the label's numeric part and the label's suffix is kept, e.g.
	 * 3 taps of "50K" give "150K". The suffix never carries over, so 1500 taps of "1M" give
	 * "1500M". An unrecognised label returns null.
	 */
	public static String getChipsStringPrice(int tapCount, String goldChipsPrice) {
		if (goldChipsPrice.equals("1")) {
			return String.valueOf(tapCount * 1);
		} else if (goldChipsPrice.equals("5")) {
			return String.valueOf(tapCount * 5);
		} else if (goldChipsPrice.equals("10")) {
			return String.valueOf(tapCount * 10);
		} else if (goldChipsPrice.equals("25")) {
			return String.valueOf(tapCount * 25);
		} else if (goldChipsPrice.equals("100")) {
			return String.valueOf(tapCount * 100);
		} else if (goldChipsPrice.equals("10K")) {
			return String.valueOf(tapCount * 10) + "K";
		} else if (goldChipsPrice.equals("50K")) {
			return String.valueOf(tapCount * 50) + "K";
		} else if (goldChipsPrice.equals("100K")) {
			return String.valueOf(tapCount * 100) + "K";
		} else if (goldChipsPrice.equals("500K")) {
			return String.valueOf(tapCount * 500) + "K";
		} else if (goldChipsPrice.equals("1M")) {
			return String.valueOf(tapCount * 1) + "M";
		} else if (goldChipsPrice.equals("5M")) {
			return String.valueOf(tapCount * 5) + "M";
		} else if (goldChipsPrice.equals("10M")) {
			return String.valueOf(tapCount * 10) + "M";
		} else if (goldChipsPrice.equals("50M")) {
			return String.valueOf(tapCount * 50) + "M";
		} else if (goldChipsPrice.equals("100M")) {
			return String.valueOf(tapCount * 100) + "M";
		} else if (goldChipsPrice.equals("500M")) {
			return String.valueOf(tapCount * 500) + "M";
		} else if (goldChipsPrice.equals("1B")) {
			return String.valueOf(tapCount * 1) + "B";
		}
		return null;
	}

	/**
	 * Scales the tap count by the label's number and the matching Constants multiplier, e.g. 3
	 * taps of "10K" give 30 * Constants.K. An unrecognised label returns 0.
	 */
	public static long getChipsLongPrice(int tapCount, String goldChipsPrice) {
		if (goldChipsPrice.equals("1")) {
			return tapCount * 1;
		} else if (goldChipsPrice.equals("5")) {
			return tapCount * 5;
		} else if (goldChipsPrice.equals("10")) {
			return tapCount * 10;
		} else if (goldChipsPrice.equals("25")) {
			return tapCount * 25;
		} else if (goldChipsPrice.equals("100")) {
			return tapCount * 100;
		} else if (goldChipsPrice.equals("10K")) {
			return tapCount * 10 * Constants.K;
		} else if (goldChipsPrice.equals("50K")) {
			return tapCount * 50 * Constants.K;
		} else if (goldChipsPrice.equals("100K")) {
			return tapCount * 100 * Constants.K;
		} else if (goldChipsPrice.equals("500K")) {
			return tapCount * 500 * Constants.K;
		} else if (goldChipsPrice.equals("1M")) {
			return tapCount * 1 * Constants.M;
		} else if (goldChipsPrice.equals("5M")) {
			return tapCount * 5 * Constants.M;
		} else if (goldChipsPrice.equals("10M")) {
			return tapCount * 10 * Constants.M;
		} else if (goldChipsPrice.equals("50M")) {
			return tapCount * 50 * Constants.M;
		} else if (goldChipsPrice.equals("100M")) {
			return tapCount * 100 * Constants.M;
		} else if (goldChipsPrice.equals("500M")) {
			return tapCount * 500 * Constants.M;
		} else if (goldChipsPrice.equals("1B")) {
			return tapCount * 1 * Constants.B;
		}
		return 0;
	}

	/**
	 * Labels not listed, such as "1", "5" and "10", fall through to Long.parseLong. A non-numeric
	 * unknown label makes it throw NumberFormatException.
	 */
	public static long getChipsBasePrice(String goldChipsPrice) {
		if (goldChipsPrice.equals("1B")) {
			return Constants.B;
		} else if (goldChipsPrice.equals("1M")) {
			return Constants.M;
		} else if (goldChipsPrice.equals("5M")) {
			return 5000000;
		} else if (goldChipsPrice.equals("10M")) {
			return 10000000;
		} else if (goldChipsPrice.equals("50M")) {
			return 50000000;
		} else if (goldChipsPrice.equals("100M")) {
			return 100000000;
		} else if (goldChipsPrice.equals("500M")) {
			return 500000000;
		} else if (goldChipsPrice.equals("25")) {
			return 25;
		} else if (goldChipsPrice.equals("100")) {
			return 100;
		} else if (goldChipsPrice.equals("10K")) {
			return 10000;
		} else if (goldChipsPrice.equals("50K")) {
			return 50000;
		} else if (goldChipsPrice.equals("100K")) {
			return 100000;
		} else if (goldChipsPrice.equals("500K")) {
			return 500000;
		} else {
			return Long.parseLong(goldChipsPrice);
		}
	}

	public static String getStringAmount(double amount) {

		// "#.#" keeps at most one decimal, drops a trailing zero and rounds half-even, e.g. 7.25
		// becomes "$ 7.2".
		DecimalFormat df = new DecimalFormat("#.#");

		// Thresholds are tested largest first, so the amount is divided by the biggest unit it
		// reaches and gets that suffix.
		if (amount >= Constants.B) {
			amount = amount / Constants.B;
			return "$ " + df.format(amount) + "B";
		} else if (amount >= Constants.M) {
			amount = amount / Constants.M;
			return "$ " + df.format(amount) + "M";
		} else if (amount >= Constants.K) {
			amount = amount / Constants.K;
			return "$ " + df.format(amount) + "K";
		}

		return "$ " + df.format(amount);
	}

	public static String getStringAmountWithoutDollar(double amount) {
		// "#.00" always prints two decimals but no forced integer digit, so 0.5 gives ".50" and 12
		// gives "12.00".
		DecimalFormat df = new DecimalFormat("#.00");
		if (amount >= Constants.B) {
			amount = amount / Constants.B;
			return df.format(amount) + "B";
		} else if (amount >= Constants.M) {
			amount = amount / Constants.M;
			return df.format(amount) + "M";
		} else if (amount > Constants.K) {
			return df.format(amount);
		}

		return df.format(amount);
	}
}
