/*
 * Sets up an audio-type feature on top of AbstractFeature. The constructor passes the
 * state-handler factory to the superclass and keeps a UiMetadataProvider. Both init and updated
 * have empty bodies, so state-change events cause no action here. getInfo and toString return the
 * same fixed identifier.
 */
package com.gv.card.service.features.audiotype;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.gv.card.service.features.common.AbstractFeature;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.function.Function;

public class AudioTypeFeature extends AbstractFeature {

	private final UiMetadataProvider uiMetadataProvider;

	public AudioTypeFeature(
		Function<StateObserver, StateHandler> stateHandler,
		UiMetadataProvider uiMetadataProvider) {
		super(stateHandler);
		this.uiMetadataProvider = uiMetadataProvider;
	}

	@Override
	public void init() {
	}

	@Override
	public void updated(StateChangeEvent event) {
	}

	@Override
	public String getInfo() {
		return "audioTypeFeature";
	}

	@Override
	public String toString() {
		return "audioTypeFeature";
	}

}
