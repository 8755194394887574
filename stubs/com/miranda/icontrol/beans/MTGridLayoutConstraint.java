/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

/**
 * The cells that a component takes in an MTGridLayout: from (row, col), height rows by width columns.
 */
public class MTGridLayoutConstraint {

	final int row;
	final int col;
	final int height;
	final int width;

	public MTGridLayoutConstraint(final int row, final int col, final int height, final int width) {
		this.row = row;
		this.col = col;
		this.height = height;
		this.width = width;
	}
}
