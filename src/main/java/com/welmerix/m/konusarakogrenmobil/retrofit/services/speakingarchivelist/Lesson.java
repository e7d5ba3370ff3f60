package com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One archive day: its date (yyyyMMdd), the lesson title and the row colour ("#rrggbb").
 */
public class Lesson {

    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("BgColor")
    @Expose
    private String bgColor;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBgColor() {
        return bgColor;
    }
}
