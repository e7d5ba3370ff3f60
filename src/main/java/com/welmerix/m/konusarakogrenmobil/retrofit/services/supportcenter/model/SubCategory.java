/*
 * Maps a child entry of a Category from the same JSON keys as Category itself, with the same
 * accessors. Its own SubCategories list is typed List<Object>, so the typed models stop at this
 * level. Gson fills any deeper entries with its generic types instead of SubCategory objects: JSON
 * objects become maps, arrays become lists and numbers become Double.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategory {

    @SerializedName( "CategoryId" )
    @Expose
    private Integer categoryId;
    @SerializedName( "MainTitle" )
    @Expose
    private String mainTitle;
    @SerializedName( "Title" )
    @Expose
    private String title;
    @SerializedName( "Description" )
    @Expose
    private String description;
    @SerializedName( "SubCategories" )
    @Expose
    private List<Object> subCategories = null;

    public Integer getCategoryId () {
        return categoryId;
    }

    public void setCategoryId ( Integer categoryId ) {
        this.categoryId = categoryId;
    }

    public String getMainTitle () {
        return mainTitle;
    }

    public SubCategory setMainTitle ( String mainTitle ) {
        this.mainTitle = mainTitle;
        return this;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    public String getDescription () {
        return description;
    }

    public SubCategory setDescription ( String description ) {
        this.description = description;
        return this;
    }

    public List<Object> getSubCategories () {
        return subCategories;
    }

    public void setSubCategories ( List<Object> subCategories ) {
        this.subCategories = subCategories;
    }
}
