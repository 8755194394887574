/*
 * Drives the text panel and the tooltip panel only through the owner's proxy: each test sets the
 * key's info and value and reads the labels' text, tooltip, background or position. The tests vary
 * the order of the steps, with the value coming before the panel exists or before the info
 * arrives. They also cover values shorter than the channel count, audio types missing from the
 * info, and audio types that have no colour.
 */
package com.gv.card.service.features.audiotype.ui;

import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_E;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NON_PCM;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NO_SIGNAL;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_PCM;
import static com.gv.card.service.features.audiotype.ui.AbstractAudioTypeFeatureUI.COLOR_MAP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.DeviceProxy;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.service.MTStatus;
import com.miranda.icontrol.service.MTStatusInfo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/**
 * The panels as the card panel joins them: fed by the owner's proxy.
 */
public class AudioTypeFeatureUITest {

	/**
	 * Both panels bind under KEY.name(), and setInfo and setValue publish under that same name.
	 */
	private static final Key KEY = () -> "audioTypeStatus";

	/**
	 * JUnit creates a new test instance for each test method, so each test starts with an empty
	 * proxy.
	 */
	private final MTGenericPanel owner = new MTGenericPanel(new DeviceProxy());

	/** Sets the 'i' info: each audio type's friendly message is its lower case. */
	private void setInfo(final String... audioTypes) {
		final MTStatus[] status = new MTStatus[audioTypes.length];
		for (int i = 0; i < audioTypes.length; i++) {
			status[i] = new MTStatus(audioTypes[i], audioTypes[i].toLowerCase());
		}
		owner.getProxy().setInfo(KEY.name(), new MTStatusInfo(status));
	}

	private void setValue(final String... audioTypes) {
		// The value is a fresh ArrayList on each call, with one audio type per channel in channel
		// order.
		owner.getProxy().setValue(KEY.name(), new ArrayList<String>(Arrays.asList(audioTypes)));
	}

	@Test
	public void textUIShowsEachChannelsAudioTypeAsTextOnItsColour() {
		setInfo(AUDIO_TYPE_PCM, AUDIO_TYPE_DOLBY_E);
		setValue(AUDIO_TYPE_PCM, AUDIO_TYPE_DOLBY_E, AUDIO_TYPE_PCM);
		// The panel is built after the info and value are already on the proxy, so its labels are
		// filled when it binds. With 3 and 2, labels 0 and 1 share a row and label 2 starts the
		// next row, as checked below.
		final AudioTypeFeatureTextUI ui = new AudioTypeFeatureTextUI(owner, KEY, 3, 2);
		assertEquals("pcm", ui.audioTypeLabels.get(0).getText());
		assertEquals(COLOR_MAP.get(AUDIO_TYPE_DOLBY_E), ui.audioTypeLabels.get(1).getBackground());

		// A later value updates the same labels in place; the test reads the same list entries.
		setValue(AUDIO_TYPE_DOLBY_E, AUDIO_TYPE_PCM, AUDIO_TYPE_PCM);
		assertEquals("dolby e", ui.audioTypeLabels.get(0).getText());
		assertEquals(COLOR_MAP.get(AUDIO_TYPE_PCM), ui.audioTypeLabels.get(1).getBackground());

		// No window lays this panel out, so without setSize and doLayout every label would keep y
		// = 0 and the row check would fail.
		ui.setSize(300, 200);
		ui.doLayout();
		assertEquals(ui.audioTypeLabels.get(0).getY(), ui.audioTypeLabels.get(1).getY());
		assertTrue(ui.audioTypeLabels.get(2).getY() > ui.audioTypeLabels.get(1).getY());
	}

	@Test
	public void tooltipUIShowsChannelsInTitledGroupsWithTheAudioTypeAsTooltip() {
		setInfo(AUDIO_TYPE_PCM, AUDIO_TYPE_NON_PCM);
		// With "Grp ", 32 and 4, the panel's first eight components are group panes, titled with
		// the prefix and a group number counted from 1.
		final AudioTypeFeatureTooltipUI ui = new AudioTypeFeatureTooltipUI(owner, KEY, "Grp ", 32, 4, 0);
		for (int group = 0; group < 8; group++) {
			final JComponent pane = (JComponent) ui.getComponent(group);
			assertEquals("Grp " + (group + 1), ((TitledBorder) pane.getBorder()).getTitle());
		}

		final String[] audioTypes = new String[32];
		Arrays.fill(audioTypes, AUDIO_TYPE_PCM);
		audioTypes[31] = AUDIO_TYPE_NON_PCM;
		setValue(audioTypes);
		assertEquals("npcm", ui.audioTypeLabels.get(31).getToolTipText());
		assertEquals(COLOR_MAP.get(AUDIO_TYPE_NON_PCM), ui.audioTypeLabels.get(31).getBackground());
		assertEquals("pcm", ui.audioTypeLabels.get(30).getToolTipText());
		// The tooltip panel leaves the label text empty; the audio type shows only as the tooltip
		// and the background colour.
		assertEquals("", ui.audioTypeLabels.get(31).getText());
	}

	@Test
	public void valueBeforeTheInfoIsShownOnceTheInfoComes() {
		setValue(AUDIO_TYPE_PCM);
		final AudioTypeFeatureTextUI ui = new AudioTypeFeatureTextUI(owner, KEY, 1, 1);
		// The value arrives before any info, so there is no friendly message yet and the label
		// shows the raw constant.
		assertEquals(AUDIO_TYPE_NO_SIGNAL, ui.audioTypeLabels.get(0).getText());

		// The info alone redraws the value the proxy already held; no new value is set.
		setInfo(AUDIO_TYPE_PCM);
		assertEquals("pcm", ui.audioTypeLabels.get(0).getText());
	}

	@Test
	public void valueShorterThanTheChannelsOrAudioTypeNotInTheInfoLeavesTheLabels() {
		setInfo(AUDIO_TYPE_PCM, AUDIO_TYPE_DOLBY_E);
		setValue(AUDIO_TYPE_PCM, AUDIO_TYPE_PCM);
		final AudioTypeFeatureTextUI ui = new AudioTypeFeatureTextUI(owner, KEY, 2, 2);

		// One entry for two channels: label 0 stays "pcm", so a short value is dropped as a whole,
		// not applied channel by channel.
		setValue(AUDIO_TYPE_DOLBY_E);
		assertEquals("pcm", ui.audioTypeLabels.get(0).getText());

		// NON_PCM is not in the info, so channel 1 keeps its old text and colour while channel 0
		// still updates.
		setValue(AUDIO_TYPE_DOLBY_E, AUDIO_TYPE_NON_PCM);
		assertEquals("dolby e", ui.audioTypeLabels.get(0).getText());
		assertEquals("pcm", ui.audioTypeLabels.get(1).getText());
		assertEquals(COLOR_MAP.get(AUDIO_TYPE_PCM), ui.audioTypeLabels.get(1).getBackground());
	}

	@Test
	public void audioTypeInTheInfoWithoutAColourGetsTheNoSignalGrey() {
		setInfo("MPEG");
		setValue("MPEG");
		final AudioTypeFeatureTextUI ui = new AudioTypeFeatureTextUI(owner, KEY, 1, 1);
		assertEquals("mpeg", ui.audioTypeLabels.get(0).getText());
		// "MPEG" has a status in the info but no entry in COLOR_MAP. Its friendly text is still
		// shown, and the background falls back to grey 128, 128, 128.
		assertEquals(new Color(128, 128, 128), ui.audioTypeLabels.get(0).getBackground());
	}
}
