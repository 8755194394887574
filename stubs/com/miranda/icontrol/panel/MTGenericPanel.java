/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.DeviceProxy;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A card panel over the device's proxy.
 */
public class MTGenericPanel extends JPanel implements MTGenericPanelInterface {

	private static final long serialVersionUID = 1L;

	private final DeviceProxy proxy;
	private final List<Object> componentsList = new ArrayList<Object>();

	/**
	 * @param proxy
	 *            the device's proxy
	 */
	public MTGenericPanel(final DeviceProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public DeviceProxy getProxy() {
		return proxy;
	}

	@Override
	public List<Object> getComponentsList() {
		return componentsList;
	}

	/**
	 * Adds to the parent, at (row, col), a titled group pane with a grid of its own.
	 *
	 * @return the group pane
	 */
	public static InsetBorderedPanel createGroupPane(final Container parent, final String title, final int rows, final int cols,
			final int row, final int col, final int height, final int width) {
		final InsetBorderedPanel pane = new InsetBorderedPanel();
		pane.setBorder(BorderFactory.createTitledBorder(title));
		pane.setLayout(new MTGridLayout(rows, cols));
		parent.add(pane, new MTGridLayoutConstraint(row, col, height, width));
		return pane;
	}

	/**
	 * A group pane with a titled border.
	 */
	public static class InsetBorderedPanel extends JPanel {

		private static final long serialVersionUID = 1L;
	}
}
