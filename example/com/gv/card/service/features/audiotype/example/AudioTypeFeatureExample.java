/*
 * Starts the feature by hand, loads the key's statuses onto a new proxy, then builds both panels
 * on the event thread and waits until the window is up. Only after that does it read standard
 * input, so every value set from input reaches panels that are already bound to the key. When
 * input ends, the window is disposed.
 */
package com.gv.card.service.features.audiotype.example;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.audiotype.AudioTypeFeature;
import com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants;
import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTextUI;
import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTooltipUI;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.miranda.icontrol.beans.DeviceProxy;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.service.MTStatus;
import com.miranda.icontrol.service.MTStatusInfo;

import java.awt.GridLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * AudioTypeFeatureExample does the host's part: it starts the audio type feature as the card
 * service does, shows both audio type panels over the device's proxy, and sets on the proxy each
 * line of standard input, the channels' audio types separated by commas.
 */
public class AudioTypeFeatureExample {

	private static final Logger log = Logger.getLogger(AudioTypeFeatureExample.class);

	/**
	 * The proxy stores the statuses and values under this name, and both panels are built on the
	 * same key, so all three must agree on it.
	 */
	private static final Key AUDIO_TYPE_STATUS_KEY = () -> "audioTypeStatus";

	public static void main(final String[] args) throws Exception {
		BasicConfigurator.configure();

		// AbstractFeature applies this factory to the feature itself in its constructor, so the
		// empty handler is made before init runs.
		final AudioTypeFeature feature = new AudioTypeFeature(observer -> new StateHandler() {
		}, new UiMetadataProvider() {
		});
		feature.init();
		log.info("Started " + feature.getInfo());

		final MTGenericPanel owner = new MTGenericPanel(new DeviceProxy());
		// Each MTStatus pairs an audio type constant with the text shown for it. A value from
		// input counts only if it matches one of these constants exactly.
		owner.getProxy().setInfo(AUDIO_TYPE_STATUS_KEY.name(), new MTStatusInfo(
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_NOT_PRESENT, "Not Present"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_PCM, "PCM"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_NON_PCM, "Non PCM"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_E, "Dolby E"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_DIGITAL, "Dolby Digital"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_DIGITAL_PLUS, "Dolby Digital Plus"),
				new MTStatus(AudioTypeFeatureConstants.AUDIO_TYPE_NO_SIGNAL, "No Signal")));

		final JFrame frame = new JFrame("Audio type");
		// invokeAndWait blocks until the panels exist and the frame is visible. Without it, the
		// input loop could set values before any panel had bound to the key.
		SwingUtilities.invokeAndWait(() -> {
			owner.setLayout(new GridLayout(2, 1));
			owner.add(new AudioTypeFeatureTextUI(owner, AUDIO_TYPE_STATUS_KEY, 16, 4));
			owner.add(new AudioTypeFeatureTooltipUI(owner, AUDIO_TYPE_STATUS_KEY, "Grp ", 16, 4, 0));
			frame.setContentPane(owner);
			frame.setSize(720, 400);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setVisible(true);
		});

		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// On an empty line, "".split(",") yields one empty entry. Trailing empty entries are
		// dropped, so "PCM,," gives one entry. Spaces are kept, so " PCM" will not match a status.
		for (String line; (line = in.readLine()) != null;) {
			// Each line gets a fresh list, so the lambda queued below holds its own value and is
			// not affected by later lines.
			final ArrayList<String> value = new ArrayList<String>(Arrays.asList(line.split(",")));
			// invokeLater runs queued tasks in order, so values reach the proxy in the order the
			// lines were read.
			SwingUtilities.invokeLater(() -> owner.getProxy().setValue(AUDIO_TYPE_STATUS_KEY.name(), value));
		}
		// Queued after every setValue, so all values are applied before the window goes away.
		SwingUtilities.invokeLater(frame::dispose);
	}
}
