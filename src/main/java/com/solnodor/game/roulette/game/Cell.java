/*
 * Holds one betting cell's position, size, user data, colour and row as plain fields with getters
 * and setters and no logic. Container's constructor takes a list of these and hands it to
 * CellCategory.putCells, which builds the touchable cells from them.
 */
package com.solnodor.game.roulette.game;

/*
 * One betting cell
 * of game/xml/cells.xml
 * as LevelManager reads it
 */
public class Cell {

	private float x;
	private float y;
	private float width;
	private float height;
	private String userdata;
	private String color;
	private String row;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public String getUserdata() {
		return userdata;
	}

	public void setUserdata(String userdata) {
		this.userdata = userdata;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getRow() {
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}
}
