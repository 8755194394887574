/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.beans;

/**
 * Is handed each value and 'i' info of the keys that it is bound to on a DeviceProxy.
 */
public interface ProxyProcessorListener {

	void newVal(String key, Object value);

	void newInfo(String key, Object info);
}
