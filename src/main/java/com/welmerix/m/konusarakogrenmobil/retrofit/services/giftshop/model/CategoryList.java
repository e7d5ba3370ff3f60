/*
 * One gift-shop category read from JSON, made of Id and Title. It has getters only, because Gson
 * sets the fields by reflection.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.giftshop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryList {
    /**
     * Boxed, so a missing Id stays null rather than 0, and unboxing it would then throw.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "CategoryList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
