/*
 * Gson-mapped record for one entry of a level list response. It holds a code and a display name
 * read from the JSON keys LevelCode and Name. The setters and the chaining with-methods write the
 * same two fields.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelList {

    @SerializedName("LevelCode")
    @Expose
    private String levelCode;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "LevelList{" +
                "levelCode='" + levelCode + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Fluent setter that overwrites this instance's field and returns the same object, not a copy,
     * so new LevelList().withLevelCode(a).withName(b) builds one object.
     */
    public LevelList withLevelCode(String levelCode) {
        this.levelCode = levelCode;
        return this;
    }

    public LevelList withName(String name) {
        this.name = name;
        return this;
    }

}
