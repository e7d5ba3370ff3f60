package com.lorrino.model;

/**
 *  This class represents the type of a Moment.
 */
public enum LorrinoMomentType {
	/**
	 * Each constant carries a fixed integer code that getValue returns.
	 */
	ON_LAUNCH(0), IN_SESSION(1), BACK_VIEW(2);

	private final int value;

	LorrinoMomentType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
