/*
 * Gson-mapped subtitle line of a listening item, pairing its text with begin and end times read
 * from Subtitle, BeginTime and EndTime.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoSubtitle {

    @SerializedName("Subtitle")
    @Expose
    private String subtitle;
    /**
     * Primitive floats, unlike the boxed fields elsewhere, cannot be null: an absent BeginTime or
     * EndTime key leaves 0.0f, so a zero time cannot be told apart from a missing one.
     */
    @SerializedName("BeginTime")
    @Expose
    private float beginTime;
    @SerializedName("EndTime")
    @Expose
    private float endTime;

    public float getBeginTime() {
        return beginTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setBeginTime(float beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(float endTime) {
        this.endTime = endTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "VideoSubtitle{" +
                "beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", subtitle='" + subtitle + '\'' +
                '}';
    }
}
