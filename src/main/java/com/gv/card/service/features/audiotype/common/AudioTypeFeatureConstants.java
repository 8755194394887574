package com.gv.card.service.features.audiotype.common;

/**
 * The AudioTypeFeatureConstants class is a holder for generic constant
 * values used in production. All fields should be accessible statically without
 * an instance.
 */
public class AudioTypeFeatureConstants {



	/**
	 * NOT PRESENT
	 */
	public static final String AUDIO_TYPE_NOT_PRESENT = "Not Present";
	/**
	 * PCM
	 */
	public static final String AUDIO_TYPE_PCM = "PCM";
	/**
	 * NON PCM
	 */
	public static final String AUDIO_TYPE_NON_PCM = "NPCM";
	/**
	 * DOLBY E
	 */
	public static final String AUDIO_TYPE_DOLBY_E = "DOLBY E";
	/**
	 * DOLBY D
	 */
	public static final String AUDIO_TYPE_DOLBY_DIGITAL = "DOLBY D";
	/**
	 * DOLBY D+
	 */
	public static final String AUDIO_TYPE_DOLBY_DIGITAL_PLUS = "DOLBY D+";

	/**
	 * No signal
	 */
	public static final String AUDIO_TYPE_NO_SIGNAL = "N/A";

}
