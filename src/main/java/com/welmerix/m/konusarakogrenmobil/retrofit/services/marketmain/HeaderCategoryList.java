/*
 * Holds just a Title read from JSON by Gson, with a getter and no setter.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderCategoryList {
    /**
     * Stays null when the Title key is missing.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "HeaderCategoryList{" +
                "title='" + title + '\'' +
                '}';
    }
}
