package com.gv.card.service.tracker.api.state.client;

/**
 * StateHandler is the handler of the tracked state that the card service gives to a state observer.
 */
public interface StateHandler {
}
