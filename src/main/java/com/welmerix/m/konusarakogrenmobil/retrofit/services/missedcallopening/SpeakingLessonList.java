/*
 * One speaking lesson entry decoded by Gson, with a name, an IsActive flag kept as a string, and a
 * speaking id. getName and isActive reshape the raw values instead of returning them as stored.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeakingLessonList {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        // Keeps only the text before the first " - ": "A - B - C" splits into [A, B, C] and
        // returns A. A missing Name makes contains throw NullPointerException.
        if (name.contains(" - ")) {
            return name.split(" - ")[0];
        } else {
            return name;
        }
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public boolean isActive() {
        // A missing IsActive counts as active; otherwise only "1" is active, so "0", "true" and ""
        // all give false.
        if (isActive == null) {
            return true;
        } else {
            return isActive.equalsIgnoreCase("1");
        }
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param speakingId
     *     The SpeakingId
     */
    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    @Override
    public String toString() {
        return "SpeakingLessonList{" +
                "speakingId=" + speakingId +
                ", name='" + name + '\'' +
                '}';
    }
}
