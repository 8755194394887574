package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.tracker.api.state.StateChangeEvent;

/**
 * StateObserver is told of each change of the tracked state.
 */
public interface StateObserver {

	/**
	 * Called when the tracked state has changed.
	 *
	 * @param event
	 */
	void updated(StateChangeEvent event);
}
