package com.gv.card.service.commons.key;

/**
 * Key names an item that the card service publishes on the device's proxy.
 */
public interface Key {

	/**
	 * @return the name under which the item stands on the proxy
	 */
	String name();
}
