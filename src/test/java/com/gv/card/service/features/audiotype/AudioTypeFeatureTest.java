/*
 * Checks that building AudioTypeFeature hands the feature itself, exactly once, to the factory
 * that gives its state handler. It also checks that init leaves that at one handler and that the
 * feature reports "audioTypeFeature" as its info.
 */
package com.gv.card.service.features.audiotype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AudioTypeFeatureTest {

	@Test
	public void startsOnTheStateHandlerGivenForItself() {
		final List<StateObserver> observers = new ArrayList<StateObserver>();
		final AudioTypeFeature feature = new AudioTypeFeature(observer -> {
			observers.add(observer);
			return new StateHandler() {
			};
		}, new UiMetadataProvider() {
		});
		feature.init();

		// The factory already ran once in the constructor, so a second entry here would mean init
		// asked for another handler.
		assertEquals(1, observers.size());
		assertSame(feature, observers.get(0));
		assertEquals("audioTypeFeature", feature.getInfo());
	}
}
