package com.gv.card.service.features.common.panel;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * AbstractRuntimePanel is the base class for the card's runtime panels: it keeps its owner and
 * the proxy processors that feed the panel from the owner's proxy.
 */
public abstract class AbstractRuntimePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * The card panel that owns this panel.
	 */
	protected final MTGenericPanelInterface owner;

	/**
	 * The processors are kept in the order in which they were added, and they are bound in that
	 * order.
	 */
	private final List<GenericProxyProcessor> proxyProcessors = new ArrayList<GenericProxyProcessor>();

	/**
	 * Creates an instance of AbstractRuntimePanel
	 *
	 * @param owner
	 */
	protected AbstractRuntimePanel(final MTGenericPanelInterface owner) {
		this.owner = owner;
	}

	/**
	 * @return the logger of the panel
	 */
	protected abstract Logger getLogger();

	/**
	 * Binds the panel's items to the proxy.
	 */
	protected abstract void registerItemsForRefresh();

	/**
	 * Keeps a proxy processor of the panel.
	 *
	 * @param proxyProcessor
	 */
	protected void addProxyProcessor(final GenericProxyProcessor proxyProcessor) {
		proxyProcessors.add(proxyProcessor);
	}

	/**
	 * Binds each kept proxy processor to each key on its proxy.
	 *
	 * @param keys
	 */
	protected void bindItemsToProxyProcessor(final List<Key> keys) {
		// Only processors added before this call are bound. Calling it again binds every kept
		// processor to every key once more.
		for (final GenericProxyProcessor proxyProcessor : proxyProcessors) {
			for (final Key key : keys) {
				// This logs once per processor and key, so n processors and k keys give n*k lines.
				getLogger().debug("[bindItemsToProxyProcessor] " + key.name());
				proxyProcessor.bind(key.name());
			}
		}
	}
}
