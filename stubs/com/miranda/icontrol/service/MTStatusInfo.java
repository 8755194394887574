/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.service;

/**
 * The 'i' metadata of a key: its statuses.
 */
public class MTStatusInfo {

	/**
	 * The statuses.
	 */
	public MTStatus[] status;

	public MTStatusInfo(final MTStatus... status) {
		this.status = status;
	}
}
