/*
 * Maps one top-level support category from the support-center JSON, as read into
 * SupportCenterResponse.categories. Each JSON key is bound to a field by @SerializedName, so
 * renaming a Java field leaves the wire format unchanged but editing the annotation changes it.
 * Its children are SubCategory objects, one level down.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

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
    /**
     * Stays null if the JSON omits the key or sends null; an empty JSON array gives an empty list.
     */
    @SerializedName( "SubCategories" )
    @Expose
    private List<SubCategory> subCategories = null;

    public Integer getCategoryId () {
        return categoryId;
    }

    public void setCategoryId ( Integer categoryId ) {
        this.categoryId = categoryId;
    }

    public String getMainTitle () {
        return mainTitle;
    }

    /**
     * Returns this so calls can be chained, unlike setTitle, which returns void.
     */
    public Category setMainTitle ( String mainTitle ) {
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

    public Category setDescription ( String description ) {
        this.description = description;
        return this;
    }

    public List<SubCategory> getSubCategories () {
        return subCategories;
    }

    public void setSubCategories ( List<SubCategory> subCategories ) {
        this.subCategories = subCategories;
    }
}
