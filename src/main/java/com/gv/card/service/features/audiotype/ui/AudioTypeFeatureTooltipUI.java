/*
 * Tooltip variant: channels are split into titled group panes placed GROUPS_PER_ROW across, and
 * each label carries its friendly message as a tooltip. The constructor derives the group count,
 * switches to tooltip mode, builds the panes and labels, attaches the proxy listener and then
 * binds the key. firstIndex shifts both the group title numbers and the channel captions.
 */
package com.gv.card.service.features.audiotype.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.view.PcmChannelStatus;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * AudioTypeFeatureTooltipUI is used to show tooltip in audiotype-like UI widgets.
 */
public class AudioTypeFeatureTooltipUI extends AbstractAudioTypeFeatureUI {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(AudioTypeFeatureTextUI.class);

	private static final int GROUPS_PER_ROW = 4;

	private int numberOfGroups;
	private int channelsPerGroup;
	private String groupTitle;
	private int firstIndex;

	/**
	 * Creates an instance of AudioTypeFeatureTooltipUI
	 *
	 * @param owner
	 * @param audioTypeStatusKey
	 * @param groupsTitle
	 * @param nrChannels
	 * @param channelsPerGroup
	 * @param firstIndex
	 */
	public AudioTypeFeatureTooltipUI(final MTGenericPanelInterface owner, final Key audioTypeStatusKey, final String groupsTitle,
			final int nrChannels, final int channelsPerGroup, final int firstIndex) {
		super(owner, audioTypeStatusKey, nrChannels);
		this.channelsPerGroup = channelsPerGroup;
		// Uses integer division, e.g. 16 channels with 4 per group gives 4 groups.
		// channelsPerGroup must be non-zero.
		this.numberOfGroups = nrChannels / channelsPerGroup;

		setShowTextAsTooltip(true);

		groupTitle = groupsTitle;
		this.firstIndex = firstIndex;

		init();
	}

	private void init() {
        initComponents();
        registerItemsForRefresh();
    }

	private void initComponents() {
		// Rounded up, e.g. 4 groups gives 1 row and 6 groups gives 2 rows.
		final int nrOfRows = (int) Math.ceil(numberOfGroups / (double) GROUPS_PER_ROW);

		final MTGridLayout gl = new MTGridLayout(nrOfRows, GROUPS_PER_ROW);

		setLayout(gl);

		String grtitle;
		// Builds numberOfGroups / GROUPS_PER_ROW rows, each with GROUPS_PER_ROW group panes.
		for (int i = 0; i < numberOfGroups / GROUPS_PER_ROW; i++) {
			for (int j = 0; j < GROUPS_PER_ROW; j++) {

				// The title number is computed like this: with firstIndex 16, row 0 and column 2,
				// it gives 16/4 + 0 + 2 + 1 = 7.
				grtitle = groupTitle + ((firstIndex / GROUPS_PER_ROW) + (i * GROUPS_PER_ROW) + j + 1);

				final int labelWidth = 3;
				final int rowHeight = 8;
				// Each channel takes labelWidth columns plus one gap column, plus one leading
				// column. For example, 4 channels gives 1 + 4 + 12 = 17.
				final int grColumns = 1 + channelsPerGroup + (labelWidth * channelsPerGroup);
				// Get the group panel
				final MTGenericPanel.InsetBorderedPanel panel = MTGenericPanel.createGroupPane(this, grtitle, rowHeight + 2, grColumns, i,
						j, 1, 1);

				for (int idx = 0; idx < channelsPerGroup; idx++) {
					// Gives the label's position in row-major group order, matching the add order,
					// so get(itemIndex) returns the label just added. For example, row 0, column
					// 1, idx 2 with 4 per group gives 6.
					final int itemIndex = idx + (i * channelsPerGroup * GROUPS_PER_ROW) + (j * channelsPerGroup);

					// creating new MJLabel items
					audioTypeLabels.add(createMJLabel(firstIndex + itemIndex));

					// Channel idx starts at column 1 + 4*idx, giving 1, 5, 9 and 13 for four
					// channels.
					final int nextCol = 1 + idx + (labelWidth * idx);

					panel.add(audioTypeLabels.get(itemIndex), new MTGridLayoutConstraint(1, nextCol, rowHeight, labelWidth));
				}
			}
		}

		createProxyListener();
	}

	/**
	 * Method used to set coordinates of the MJLabel items inside the Panel
	 * 
	 * @param x
	 * @param y
	 */
	public void setChannelLabelCoordinates(final int x, final int y) {
		// Applies the same coordinates to every label, so at least numberOfChannels labels must
		// have been built.
		for (int idx = 0; idx < numberOfChannels; idx++) {
			// UPDATE THE MJLABEL ITEMS
			audioTypeLabels.get(idx).setChannelCoordinates(x, y);
		}

	}

	/**
	 * Create PCMChannelStatus label.
	 *
	 * @param index
	 * @return the channel label
	 */
	private static PcmChannelStatus createMJLabel(final int index) {

		// Each label starts with an empty code and a 1-based caption shifted by firstIndex, with
		// its coordinates centred.
		final PcmChannelStatus lbl = new PcmChannelStatus("", String.valueOf(index + 1)); //$NON-NLS-1$
		lbl.setChannelCoordinatesCenter();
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
