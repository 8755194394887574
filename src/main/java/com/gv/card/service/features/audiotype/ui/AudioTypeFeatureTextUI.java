/*
 * Text variant of the audio-type panel: each label shows the friendly message as its text, and the
 * labels sit on a grid with groupNumber labels per row. The constructor switches to text mode,
 * builds the labels, attaches the proxy listener and then binds the key.
 */
package com.gv.card.service.features.audiotype.ui;

import static com.gv.card.service.features.audiotype.common.AudioTypeFeatureConstants.AUDIO_TYPE_NO_SIGNAL;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.view.PcmChannelStatus;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * AudioTypeFeatureTextUI is used to show text in audiotype-like UI widgets.
 */
public class AudioTypeFeatureTextUI extends AbstractAudioTypeFeatureUI {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(AudioTypeFeatureTextUI.class);

	private int groupNumber;


	/**
	 * Creates an instance of AudioTypeFeatureTextUI
	 *
	 * @param owner
	 * @param audioTypeStatusKey
	 * @param nrChannels
	 * @param groupNumber
	 */
	public AudioTypeFeatureTextUI(final MTGenericPanelInterface owner, final Key audioTypeStatusKey,
			final int nrChannels, final int groupNumber) {
		super(owner, audioTypeStatusKey, nrChannels);

		setShowTextAsTooltip(false);
		this.groupNumber = groupNumber;
		init();
	}


	private void init() {
        initComponents();
        registerItemsForRefresh();
    }

	private void initComponents() {

		// The row count is rounded up, e.g. 10 channels with groupNumber 4 gives 3 rows.
		// groupNumber must be non-zero.
		final int nrOfRows = (int) Math.ceil((double) numberOfChannels / groupNumber);

		// Each label cell is 10 grid units. The extra unit allows for labels starting at offset 1.
		final MTGridLayout gl = new MTGridLayout(10 * nrOfRows, (10 * groupNumber) + 1);

		setLayout(gl);

		for (int idx = 0; idx < numberOfChannels; idx++) {
			audioTypeLabels.add(createMJLabel(idx));

			// The first coordinate comes from idx / groupNumber and the second from idx %
			// groupNumber, each times 10 plus 1, with an 8 by 9 span. For example, idx 5 with
			// groupNumber 4 gives (11, 11).
			add(audioTypeLabels.get(idx), new MTGridLayoutConstraint(((idx / groupNumber) * 10) + 1, ((idx % groupNumber) * 10) + 1, 8, 9));
		}

		createProxyListener();
	}

	/**
	 * Create PCMChannelStatus label.
	 *
	 * @param index
	 * @return the channel label
	 */
	private static PcmChannelStatus createMJLabel(final int index) {

		// Each label starts with the No Signal code and a 1-based channel caption.
		final PcmChannelStatus lbl = new PcmChannelStatus(AUDIO_TYPE_NO_SIGNAL, String.valueOf(index + 1));

		lbl.setFont(MTBeanConstants.fnt10);

		lbl.setHorizontalAlignment(SwingConstants.CENTER);
		lbl.setOpaque(true);

		return lbl;
	}


	@Override
	protected Logger getLogger() {
		return log;
	}

}
