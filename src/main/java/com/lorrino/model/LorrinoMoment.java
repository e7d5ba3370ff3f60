package com.lorrino.model;

import com.lorrino.network.model.response.SubObject;

import java.util.List;

/**
 *  This class represents a Moment.
 */
public class LorrinoMoment {
	/**
	 * Nothing is validated here. DataStorage.addMoment rejects a null moment or one with an empty
	 * name.
	 */
	private final String name;
	private final String version;
	private final boolean show;
	private final int type;
	private final List<SubObject> subObjects;
	private final String index;

	public LorrinoMoment(final String name, final String version, final boolean show, final int type, final List<SubObject> subObjects, final String index) {
		this.name = name;
		this.version = version;
		this.show = show;
		this.type = type;
		// The list is stored as passed, so later changes by the caller show through getSubObjects.
		this.subObjects = subObjects;
		this.index = index;
	}

	/**
	 * Returns the index of the moment
	 */
	public String getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the SubObject List
	 */
	public List<SubObject> getSubObjects() {
		return subObjects;
	}

	/**
	 * Return the type of the moment
	 */
	public int getType() {
		return type;
	}

	/**
	 * Return the version of the moment
	 */
	public String getVersion() {
		return version;
	}

	public boolean isShow() {
		return show;
	}
}
