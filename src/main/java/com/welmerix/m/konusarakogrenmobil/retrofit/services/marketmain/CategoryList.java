/*
 * One market category read from JSON, with its CategoryId, Type, Title and Image. It has getters
 * only, because Gson sets the fields by reflection.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryList {
    /**
     * Boxed, so a missing CategoryId stays null instead of 0.
     */
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private String image;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Leaves out image, so two entries that differ only in their image print the same text.
     */
    @Override
    public String toString() {
        return "CategoryList{" +
                "categoryId=" + categoryId +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
