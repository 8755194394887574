/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * A layout of rows x cols cells, scaled to the container, in which each component takes the
 * cells of its MTGridLayoutConstraint.
 */
public class MTGridLayout implements LayoutManager2 {

	private final int rows;
	private final int cols;
	private final Map<Component, MTGridLayoutConstraint> constraints = new HashMap<Component, MTGridLayoutConstraint>();

	public MTGridLayout(final int rows, final int cols) {
		this.rows = rows;
		this.cols = cols;
	}

	@Override
	public void addLayoutComponent(final Component comp, final Object constraint) {
		constraints.put(comp, (MTGridLayoutConstraint) constraint);
	}

	@Override
	public void addLayoutComponent(final String name, final Component comp) {
	}

	@Override
	public void removeLayoutComponent(final Component comp) {
		constraints.remove(comp);
	}

	@Override
	public void layoutContainer(final Container parent) {
		final Insets in = parent.getInsets();
		final double cellWidth = (parent.getWidth() - in.left - in.right) / (double) cols;
		final double cellHeight = (parent.getHeight() - in.top - in.bottom) / (double) rows;
		for (final Map.Entry<Component, MTGridLayoutConstraint> e : constraints.entrySet()) {
			final MTGridLayoutConstraint c = e.getValue();
			final int x = in.left + (int) Math.round(c.col * cellWidth);
			final int y = in.top + (int) Math.round(c.row * cellHeight);
			e.getKey().setBounds(x, y, in.left + (int) Math.round((c.col + c.width) * cellWidth) - x,
					in.top + (int) Math.round((c.row + c.height) * cellHeight) - y);
		}
	}

	/**
	 * @return the size at which each component gets its preferred size
	 */
	@Override
	public Dimension preferredLayoutSize(final Container parent) {
		double cellWidth = 0;
		double cellHeight = 0;
		for (final Map.Entry<Component, MTGridLayoutConstraint> e : constraints.entrySet()) {
			final Dimension d = e.getKey().getPreferredSize();
			cellWidth = Math.max(cellWidth, d.width / (double) e.getValue().width);
			cellHeight = Math.max(cellHeight, d.height / (double) e.getValue().height);
		}
		final Insets in = parent.getInsets();
		return new Dimension((int) Math.ceil(cellWidth * cols) + in.left + in.right,
				(int) Math.ceil(cellHeight * rows) + in.top + in.bottom);
	}

	@Override
	public Dimension minimumLayoutSize(final Container parent) {
		return preferredLayoutSize(parent);
	}

	@Override
	public Dimension maximumLayoutSize(final Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public float getLayoutAlignmentX(final Container parent) {
		return 0.5f;
	}

	@Override
	public float getLayoutAlignmentY(final Container parent) {
		return 0.5f;
	}

	@Override
	public void invalidateLayout(final Container parent) {
	}
}
