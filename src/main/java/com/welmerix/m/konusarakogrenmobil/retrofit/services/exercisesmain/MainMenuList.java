/*
 * A read-only model of one menu entry that Gson fills from the JSON keys Type, Title and
 * Description. There are no setters, so these values come only from deserialization, which sets
 * the fields by reflection.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of the exercise menu; Type names the exercise kind ("listening", ...).
 */
public class MainMenuList {

    /**
     * Any of the three keys may be missing from the JSON, and then its field stays null.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Includes all three fields, for logging.
     */
    @Override
    public String toString() {
        return "MainMenuList{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
