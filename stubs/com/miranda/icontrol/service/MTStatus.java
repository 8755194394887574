/*
 * Stand-in for iControl (Grass Valley / Miranda), the host program, which no registry serves.
 */
package com.miranda.icontrol.service;

/**
 * A status message and its friendly message.
 */
public class MTStatus {

	/**
	 * The status message.
	 */
	public final String message;

	private final String friendlyMessage;

	public MTStatus(final String message, final String friendlyMessage) {
		this.message = message;
		this.friendlyMessage = friendlyMessage;
	}

	/**
	 * @return the message to show
	 */
	public String getFriendlyMessage() {
		return friendlyMessage;
	}
}
