package com.gv.card.service.tracker.api.state;

/**
 * StateChangeEvent tells a state observer that the tracked state has changed.
 */
public interface StateChangeEvent {
}
