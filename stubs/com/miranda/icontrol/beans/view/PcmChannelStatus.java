/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans.view;

import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * A label that also draws its channel number: at (x, y), or centred.
 */
public class PcmChannelStatus extends JLabel {

	private static final long serialVersionUID = 1L;

	private final String channel;
	private boolean channelCentered;
	private int channelX = 2;
	private int channelY = 10;

	public PcmChannelStatus(final String text, final String channel) {
		super(text);
		this.channel = channel;
	}

	/**
	 * Draws the channel number centred.
	 */
	public void setChannelCoordinatesCenter() {
		channelCentered = true;
		repaint();
	}

	/**
	 * Draws the channel number with its baseline at (x, y).
	 */
	public void setChannelCoordinates(final int x, final int y) {
		channelCentered = false;
		channelX = x;
		channelY = y;
		repaint();
	}

	@Override
	protected void paintComponent(final Graphics g) {
		super.paintComponent(g);
		g.setColor(getForeground());
		final FontMetrics fm = g.getFontMetrics();
		if (channelCentered) {
			g.drawString(channel, (getWidth() - fm.stringWidth(channel)) / 2,
					(getHeight() + fm.getAscent() - fm.getDescent()) / 2);
		} else {
			g.drawString(channel, channelX, channelY);
		}
	}
}
