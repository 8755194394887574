/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.DeviceProxy;

import java.util.List;

/**
 * The card panel that owns the runtime panels.
 */
public interface MTGenericPanelInterface {

	/**
	 * @return the device's proxy
	 */
	DeviceProxy getProxy();

	/**
	 * @return the components that the panel holds, proxy processors among them
	 */
	List<Object> getComponentsList();
}
