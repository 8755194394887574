/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's proxy: keeps each key's current value and 'i' info, and hands each change to the
 * listeners bound to that key.
 */
public class DeviceProxy {

	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Map<String, Object> infos = new HashMap<String, Object>();
	private final Map<String, List<ProxyProcessorListener>> listeners = new HashMap<String, List<ProxyProcessorListener>>();

	/**
	 * Binds the listener to the key and hands it at once what the proxy holds for the key.
	 */
	public void bind(final String key, final ProxyProcessorListener listener) {
		listeners.computeIfAbsent(key, k -> new ArrayList<ProxyProcessorListener>()).add(listener);
		if (values.containsKey(key)) {
			listener.newVal(key, values.get(key));
		}
		if (infos.containsKey(key)) {
			listener.newInfo(key, infos.get(key));
		}
	}

	/**
	 * Keeps the key's new value and hands it to the bound listeners.
	 */
	public void setValue(final String key, final Object value) {
		values.put(key, value);
		for (final ProxyProcessorListener listener : bound(key)) {
			listener.newVal(key, value);
		}
	}

	/**
	 * Keeps the key's new 'i' info and hands it to the bound listeners.
	 */
	public void setInfo(final String key, final Object info) {
		infos.put(key, info);
		for (final ProxyProcessorListener listener : bound(key)) {
			listener.newInfo(key, info);
		}
	}

	private List<ProxyProcessorListener> bound(final String key) {
		return listeners.getOrDefault(key, Collections.<ProxyProcessorListener> emptyList());
	}
}
