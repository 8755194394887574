/*
 * Base Swing panel that shows one coloured label per audio channel and keeps the labels in step
 * with a single status key on the owner's proxy. Subclasses fill audioTypeLabels and call
 * createProxyListener, which hooks a GenericProxyProcessor whose listener forwards values and 'i'
 * metadata for that key, and registerItemsForRefresh binds the key. A value update stores the list
 * of per-channel codes, and a metadata update stores the MTStatusInfo. Either update re-runs
 * processAudioTypeStatus, so the labels refresh whichever arrives last, and nothing is shown until
 * both have arrived. Each channel code is matched against the status messages to choose friendly
 * text (or a tooltip) and a background colour.
 */
package com.gv.card.service.features.audiotype.ui;

import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_DIGITAL;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_DIGITAL_PLUS;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_DOLBY_E;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NON_PCM;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NOT_PRESENT;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NO_SIGNAL;
import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_PCM;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.beans.view.PcmChannelStatus;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.service.MTStatus;
import com.miranda.icontrol.service.MTStatusInfo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * AbstractAudioTypeFeatureUI is the base class for AudioType-like UI widgets.
 */
public abstract class AbstractAudioTypeFeatureUI extends AbstractRuntimePanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Background colour for each audio-type code. No Signal and Not Present share the same grey,
	 * and updateItem also uses that grey for codes with no entry.
	 */
	protected static final Map<String, Color> COLOR_MAP = new HashMap<>();

    static {
        COLOR_MAP.put(AUDIO_TYPE_NO_SIGNAL, new Color(128, 128, 128));
        COLOR_MAP.put(AUDIO_TYPE_NON_PCM, new Color(254, 254, 154));
        COLOR_MAP.put(AUDIO_TYPE_NOT_PRESENT, new Color(128, 128, 128));
        COLOR_MAP.put(AUDIO_TYPE_PCM, new Color(254, 193, 106));
        COLOR_MAP.put(AUDIO_TYPE_DOLBY_E, new Color(153, 204, 254));
        COLOR_MAP.put(AUDIO_TYPE_DOLBY_DIGITAL, new Color(255, 114, 253));
        COLOR_MAP.put(AUDIO_TYPE_DOLBY_DIGITAL_PLUS, new Color(183, 9, 181));
    }
	/**
	 * number of channels on panel.
	 */
	protected int numberOfChannels;

	/**
	 * Audio Type Stream name
	 */
	protected Key audioTypeStatusKey;

	/**
	 * Mjlabel array, containing channel audio type labels
	 */
	protected List<PcmChannelStatus> audioTypeLabels;

	private static final Logger log = Logger.getLogger(AbstractAudioTypeFeatureUI.class);

	/**
	 * Holds the last list of per-channel codes received. It starts empty, so a metadata update
	 * that arrives first changes no label.
	 */
	private List<String> statusValue = new ArrayList<String>();

	/**
	 * Variable containing 'i' metadata
	 */
	private MTStatusInfo statusInfo;

	private ProxyProcessorImpl proxyProcessor;

	/**
	 * When true, the friendly message goes to the label tooltip and the label text is not touched;
	 * otherwise it replaces the label text.
	 */
	private boolean showTextAsTooltip;

	/*
	 * (non-Javadoc)
	 * 
	 * @see miranda.icontrol.beans.MonitorT#getLogger()
	 */
	@Override
	protected Logger getLogger() {
		return log;
	}

	/**
	 * Method used to configure the corresponding bean UI.
	 * @param showTextAsTooltip
	 * @see
	 */
	protected void setShowTextAsTooltip(final boolean showTextAsTooltip) {
		this.showTextAsTooltip = showTextAsTooltip;
	}

	@Override
	protected void registerItemsForRefresh() {

		// Only the status key is bound, and the listener routes both values and 'i' metadata for
		// that same key.
		bindItemsToProxyProcessor(Arrays.asList(audioTypeStatusKey));
	}

	/**
	 * Creates an instance of AudioTypeFeatureUI
	 * 
	 * @param audioTypeStatusKey
	 * @param numberOfChannels
	 */
	protected AbstractAudioTypeFeatureUI(MTGenericPanelInterface owner, final Key audioTypeStatusKey,
			final int numberOfChannels) {

		super(owner);

		this.audioTypeStatusKey = audioTypeStatusKey;
		this.numberOfChannels = numberOfChannels;

		audioTypeLabels = new ArrayList<PcmChannelStatus>();
	}

	/**
	 * Needs the owner's proxy to exist. The processor is added both to the owner's component list
	 * and to this panel, keyed by the status key name.
	 */
	protected void createProxyListener() {
		proxyProcessor = new ProxyProcessorImpl();

		GenericProxyProcessor pp = new GenericProxyProcessor(audioTypeStatusKey.name(), proxyProcessor);
		pp.setProxy(owner.getProxy());
		owner.getComponentsList().add(pp);
		addProxyProcessor(pp);
	}

	/**
	 * Listener ProxyProcessor custom instance.
	 */
	private class ProxyProcessorImpl implements ProxyProcessorListener {

		@Override
		public void newVal(final String key, final Object newValue) {
			// Events for any other key on the same proxy are dropped.
			if (audioTypeStatusKey.name().equals(key)) {
				updateValue(newValue);
			}
		}

		@Override
		public void newInfo(final String key, final Object newValue) {
			if (audioTypeStatusKey.name().equals(key)) {
				updateInfo(newValue);
			}
		}
	}

	private void updateValue(final Object newValue) {
		// Get the current status value.
		if (newValue instanceof ArrayList<?>) {
			// Any ArrayList is accepted and treated as a list of strings. Other types, including
			// null, keep the previous list.
			statusValue = (ArrayList<String>) newValue;
			processAudioTypeStatus(this.statusValue);
		}
	}

	/**
	 * Process the audio type status and update each channel label with the
	 * matching message and color.
	 * 
	 * @param status
	 *            Status parameters array. Null or empty values are ignored. The
	 *            lenght of the parameter is given by the number of channels
	 */
	private void processAudioTypeStatus(final List<String> status) {

		if (status == null || status.isEmpty()) {
			return;
		}

		// Entries beyond numberOfChannels are ignored. A shorter list logs an error and updates no
		// label, e.g. 16 channels with only 8 codes.
		if (numberOfChannels <= status.size()) {

			for (int i = 0; i < numberOfChannels; i++) {
				// Needs audioTypeLabels to hold at least numberOfChannels labels, built by the
				// subclass before any update arrives.
				updateItem(audioTypeLabels.get(i), status.get(i));
			}
		} else {
			getLogger().error("[processAudioTypeStatus] Channel number exceeds the status size received from service"
					+ numberOfChannels + ":" + status.size());
		}
	}

	private void updateItem(final PcmChannelStatus item, final String value) {
		// Until metadata has arrived, the labels keep their initial state.
		if ((statusInfo == null) || (statusInfo.status == null)) {
			return;
		}
		if (statusInfo.status.length > 0) {
			for (final MTStatus s : statusInfo.status) {
				// The first status whose message equals the channel code is used. A code that
				// matches no status leaves the label unchanged.
				if (value.equals(s.message)) {
					if (showTextAsTooltip) {
						item.setToolTipText(s.getFriendlyMessage());
					} else {
						item.setText(s.getFriendlyMessage());
					}

					// For example, "PCM" gets (254,193,106), while a matched code that has no
					// COLOR_MAP entry falls back to the No Signal grey.
					final Color color = COLOR_MAP.getOrDefault(value, COLOR_MAP.get(AUDIO_TYPE_NO_SIGNAL));
					item.setBackground(color);
					break;
				}
			}
		}
	}

	/**
	 *
	 * Method used to update the 'i' metadata
	 *
	 * @param newValue
	 * @see
	 */
	private void updateInfo(final Object newValue) {
		// A new MTStatusInfo re-applies the last stored codes, so text and colours follow the new
		// metadata.
		if (newValue != null && newValue instanceof MTStatusInfo) {
			statusInfo = (MTStatusInfo) newValue;
			processAudioTypeStatus(this.statusValue);
		}
	}
}
