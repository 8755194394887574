/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

/**
 * Binds its listener to keys on a DeviceProxy.
 */
public class GenericProxyProcessor {

	private final String name;
	private final ProxyProcessorListener listener;
	private DeviceProxy proxy;

	public GenericProxyProcessor(final String name, final ProxyProcessorListener listener) {
		this.name = name;
		this.listener = listener;
	}

	public void setProxy(final DeviceProxy proxy) {
		this.proxy = proxy;
	}

	/**
	 * Binds the listener to the key on the proxy.
	 */
	public void bind(final String key) {
		proxy.bind(key, listener);
	}

	@Override
	public String toString() {
		return name;
	}
}
