package com.gv.card.service.features.common;

import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.function.Function;

/**
 * AbstractFeature is the base class of the card service's features: each feature observes
 * the tracked state through the state handler that it is given for itself.
 */
public abstract class AbstractFeature implements StateObserver {

	/**
	 * The state handler given for this feature.
	 */
	protected final StateHandler stateHandler;

	/**
	 * Creates an instance of AbstractFeature
	 *
	 * @param stateHandler
	 *            gives the state handler for the feature that observes the state
	 */
	protected AbstractFeature(final Function<StateObserver, StateHandler> stateHandler) {
		// This passes "this" out before the subclass's fields are set, so the function may keep
		// the observer but must not call it yet.
		this.stateHandler = stateHandler.apply(this);
	}

	/**
	 * Starts the feature.
	 */
	public abstract void init();

	/**
	 * @return what identifies the feature
	 */
	public abstract String getInfo();
}
