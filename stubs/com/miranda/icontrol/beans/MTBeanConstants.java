/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

import java.awt.Font;

/**
 * The fonts of the iControl beans.
 */
public class MTBeanConstants {

	/**
	 * A 10 pt font.
	 */
	public static final Font fnt10 = new Font(Font.DIALOG, Font.PLAIN, 10);
}
