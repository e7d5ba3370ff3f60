/*
 * Bundles the session data built from a context with settings whose production flag comes from the
 * constructor; the context must not be null.
 */
package com.lorrino.model;

import android.content.Context;

/**
 *  This class holds the session data and settings.
 */
public class LorrinoSessionParams {
	public final SessionParamData data;
	public final SessionParamSettings settings;

	/**
	 * Throws before building anything when context is null, so data and settings are always both
	 * set.
	 */
	public LorrinoSessionParams(final boolean inProduction, final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context must be not null");
		}

		data = new SessionParamData(context);
		settings = new SessionParamSettings();
		settings.setInProduction(inProduction);
	}

	public SessionParamData getData() {
		return data;
	}

	public SessionParamSettings getSettings() {
		return settings;
	}
}
