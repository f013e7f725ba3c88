/*
 * Settles a spin. For every chip on the table it decides win or loss from the cells the chip
 * covers, adds the amount to one of two static totals and marks the chip through setEarnMoney. The
 * number of covered cells picks the bet type. A single cell is either a named group, matched by
 * its user-data label against Constants, or a single number. Two, three and four cells win when
 * any covered cell equals the result. Credited amounts include the stake, so an even-money win
 * adds 2 times the chip amount. Callers read winTotalAmount and lossTotalAmount after
 * calculateEarningAmount returns, because the next call clears them.
 */
package com.solnodor.game.roulette.game;

import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.objects.Chips;

import java.util.ArrayList;

public class BetCalculation {
	
	/**
	 * These totals are static and shared across calls. Each call resets them, so they describe
	 * only the most recent spin.
	 */
	public static long winTotalAmount = 0, lossTotalAmount = 0;
	
	/**
	 * resultNumber drives the parity, range and row tests. wheelPosition is the pocket's place on
	 * the wheel: it decides colour and marks 00 at position 19. The list itself is only read, but
	 * each chip's earn flag is set.
	 */
	public static void calculateEarningAmount(int resultNumber, int wheelPosition, ArrayList<Chips> chipsList){
		
		winTotalAmount = lossTotalAmount = 0;	//reset totals
		// the pocket at wheel position 19 is 00
		String resultCell = wheelPosition == 19 ? "00" : String.valueOf(resultNumber);
		
		// A chip covering 0 cells or more than 4 cells matches no branch. It adds to neither total
		// and ends with isEarned false.
		for (Chips mChips : chipsList) {

			boolean isEarned = false;
			ArrayList<BaseCell> cellList = mChips.getSelectedCellList();
			
			// A single cell is tested against each group label in turn. Only when none matches is
			// it treated as a straight number bet.
			if(cellList.size() == 1){
				
				String userData = cellList.get(0).getUserData().toString();
				
				// With a stake of 100 on ODD, result 7 adds 200 to winTotalAmount, and result 8 or
				// 0 adds 100 to lossTotalAmount.
				if(userData.equals(Constants.CELL_ODD)){
					if(resultNumber % 2 == 1){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_EVEN)){
					// Zero is excluded explicitly because 0 % 2 is 0.
					if(resultNumber % 2 == 0 && resultNumber != 0){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_COLOR_RED)){
					// colour follows the parity of the pocket position on the wheel
					if(wheelPosition % 2 == 0 && wheelPosition != 19 && wheelPosition != 0){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_COLOR_BLACK)){
					// Red takes even wheel positions and black takes odd ones. Positions 0 and 19
					// are neither colour, so wheelPosition 19 (00) adds the stake to the loss
					// total for both RED and BLACK.
					if(wheelPosition % 2 == 1 && wheelPosition != 19 && wheelPosition != 0){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_1TO18)){
					if(resultNumber >= 1 && resultNumber <= 18){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_19TO36)){
					if(resultNumber >= 19 && resultNumber <= 36){
						isEarned = true;
						winTotalAmount += (2 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_1TO12)){
					// Dozens credit 3 times the stake, and 0 falls in none of them.
					if(resultNumber >= 1 && resultNumber <= 12){
						isEarned = true;
						winTotalAmount += (3 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_13TO24)){
					if(resultNumber >= 13 && resultNumber <= 24){
						isEarned = true;
						winTotalAmount += (3 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_25TO36)){
					if(resultNumber >= 25 && resultNumber <= 36){
						isEarned = true;
						winTotalAmount += (3 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_FIRST_ROW)){
					
					// i is declared outside the loop so that its value survives the loop. A match
					// breaks with i below the length, while no match leaves i equal to
					// FIRST_ROW.length and the stake counts as lost. Result 13 stops the loop at
					// index 4.
					int i = 0;
					for (i = 0; i < FIRST_ROW.length; i++) {
						if(FIRST_ROW[i] == resultNumber){
							isEarned = true;
							winTotalAmount += (3 * mChips.getChipsAmount());
							break;
						}
					}
					if(i == FIRST_ROW.length)
						lossTotalAmount += mChips.getChipsAmount();
					
				}else if(userData.equals(Constants.CELL_SECOND_ROW)){
					
					int i = 0;
					for (i = 0; i < SECOND_ROW.length; i++) {
						if(SECOND_ROW[i] == resultNumber){
							isEarned = true;
							winTotalAmount += (3 * mChips.getChipsAmount());
							break;
						}
					}
					if(i == SECOND_ROW.length)
						lossTotalAmount += mChips.getChipsAmount();
					
				}else if(userData.equals(Constants.CELL_THIRD_ROW)){
					
					int i = 0;
					for (i = 0; i < THIRD_ROW.length; i++) {
						if(THIRD_ROW[i] == resultNumber){
							isEarned = true;
							winTotalAmount += (3 * mChips.getChipsAmount());
							break;
						}
					}
					if(i == THIRD_ROW.length)
						lossTotalAmount += mChips.getChipsAmount();
					
				}else if(userData.equals(Constants.CELL_1TO3)){
					// Three-number groups credit 12 times the stake, so 50 on 1-3 with result 2
					// adds 600.
					if(resultNumber >= 1 && resultNumber <= 3){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_4TO6)){
					if(resultNumber >= 4 && resultNumber <= 6){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_7TO9)){
					if(resultNumber >= 7 && resultNumber <= 9){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_10TO12)){
					if(resultNumber >= 10 && resultNumber <= 12){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_13TO15)){
					if(resultNumber >= 13 && resultNumber <= 15){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_16TO18)){
					if(resultNumber >= 16 && resultNumber <= 18){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_19TO21)){
					if(resultNumber >= 19 && resultNumber <= 21){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_22TO24)){
					if(resultNumber >= 22 && resultNumber <= 24){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_25TO27)){
					if(resultNumber >= 25 && resultNumber <= 27){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_28TO30)){
					if(resultNumber >= 28 && resultNumber <= 30){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_31TO33)){
					if(resultNumber >= 31 && resultNumber <= 33){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_34TO36)){
					if(resultNumber >= 34 && resultNumber <= 36){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
			
				}else if(userData.equals(Constants.CELL_1TO6)){
					// Six-number groups credit 6 times the stake. Because they overlap, results 4
					// to 6 win on both 1-6 and 4-9.
					if(resultNumber >= 1 && resultNumber <= 6){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_4TO9)){
					if(resultNumber >= 4 && resultNumber <= 9){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_7TO12)){
					if(resultNumber >= 7 && resultNumber <= 12){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_10TO15)){
					if(resultNumber >= 10 && resultNumber <= 15){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_13TO18)){
					if(resultNumber >= 13 && resultNumber <= 18){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_16TO21)){
					if(resultNumber >= 16 && resultNumber <= 21){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_19TO24)){
					if(resultNumber >= 19 && resultNumber <= 24){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_22TO27)){
					if(resultNumber >= 22 && resultNumber <= 27){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_25TO30)){
					if(resultNumber >= 25 && resultNumber <= 30){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_28TO33)){
					if(resultNumber >= 28 && resultNumber <= 33){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}else if(userData.equals(Constants.CELL_31TO36)){
					if(resultNumber >= 31 && resultNumber <= 36){
						isEarned = true;
						winTotalAmount += (6 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
			
				}else{
					// Any label not listed above lands here and is compared as text with
					// resultCell. "17" wins on result 17, and "00" wins only when wheelPosition is
					// 19. A win credits 36 times the stake.
					if(userData.equals(resultCell)){
						isEarned = true;
						winTotalAmount += (36 * mChips.getChipsAmount());
					}else{
						lossTotalAmount += mChips.getChipsAmount();
					}
				}
			
			}else if(cellList.size() == 2){
				
				int i = 0;
				for (i = 0; i < cellList.size(); i++) {
					
					String userData = cellList.get(i).getUserData().toString();
					if(userData.equals(resultCell)){
						isEarned = true;
						winTotalAmount += (18 * mChips.getChipsAmount());
						break;
					}
				}
				// Reaching the list size means that no covered cell matched.
				if(i == cellList.size()){
					lossTotalAmount += mChips.getChipsAmount();
				}
				
			}else if(cellList.size() == 3){
				
				int i = 0;
				for (i = 0; i < cellList.size(); i++) {
					
					String userData = cellList.get(i).getUserData().toString();
					if(userData.equals(resultCell)){
						isEarned = true;
						winTotalAmount += (12 * mChips.getChipsAmount());
						break;
					}
				}
				if(i == cellList.size()){
					lossTotalAmount += mChips.getChipsAmount();
				}
				
			}else if(cellList.size() == 4){
				
				int i = 0;
				for (i = 0; i < cellList.size(); i++) {
					
					String userData = cellList.get(i).getUserData().toString();
					if(userData.equals(resultCell)){
						isEarned = true;
						winTotalAmount += (9 * mChips.getChipsAmount());
						break;
					}
				}
				if(i == cellList.size()){
					lossTotalAmount += mChips.getChipsAmount();
				}
			}
			
			// This runs for every chip, so a chip that fell through every case is marked false.
			mChips.setEarnMoney(isEarned);
		}
	}
	
	/**
	 * The rows step by 3: FIRST_ROW holds the numbers with n % 3 == 1, SECOND_ROW those with n % 3
	 * == 2, and THIRD_ROW the multiples of 3. 0 is in none of them.
	 */
	private static final int[] FIRST_ROW = new int[]{1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
	private static final int[] SECOND_ROW = new int[]{2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
	private static final int[] THIRD_ROW = new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
}
