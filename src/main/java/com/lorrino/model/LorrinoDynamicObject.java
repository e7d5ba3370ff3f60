/*
 * Holds a named dynamic object's default value and type; the constructor throws on an empty name,
 * null default or null type, and the setters keep these three non-null by logging and ignoring bad
 * values.
 */
package com.lorrino.model;

import android.text.TextUtils;
import android.util.Log;

public class LorrinoDynamicObject {
	private Object defaultValue;
	private String name;
	private LorrinoDObjType type;

	private static final String TAG = "LorrinoDynamicObject";

	/**
	 * Package-private, so objects are built inside this package, as DataStorage does in
	 * addDynamicObject and addIgnoredDynamicObject.
	 */
	LorrinoDynamicObject(final String name, final Object defaultValue,
			final LorrinoDObjType type) {
		if (TextUtils.isEmpty(name)) {
			throw new IllegalArgumentException("name must be not empty");
		}

		if (defaultValue == null) {
			throw new IllegalArgumentException("defaultValue must be not null");
		}

		if (type == null) {
			throw new IllegalArgumentException("type must be not null");
		}

		this.name = name;
		this.defaultValue = defaultValue;
		this.type = type;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public String getName() {
		return name;
	}

	public LorrinoDObjType getType() {
		return type;
	}

	/**
	 * Setting the default value of an Dynamic Object.
	 *
	 * @param defaultValue the new default value of the Dynamic Object.
	 */
	public void setDefaultValue(Object defaultValue) {
		if (defaultValue == null) {
			Log.e(TAG, "setDefaultValue is failed. Can't Define a dynamic object without default value.");
			return;
		}

		this.defaultValue = defaultValue;
	}

	/**
	 * DataStorage keys its maps by the name given at creation, so renaming here does not change
	 * the key the object is found under.
	 */
	public void setName(final String name) {
		if (TextUtils.isEmpty(name)) {
			Log.e(TAG, "setName failed: name must be not null");
			return;
		}

		this.name = name;
	}

	public void setType(final LorrinoDObjType type) {
		if (type == null) {
			Log.e(TAG, "setType failed: type must be not null");
			return;
		}

		this.type = type;
	}
}
