/*
 * Gson model of one field of interest from the interest list response: an id, two titles and an
 * image, plus a selected flag that the JSON keys do not name and that starts false. The plain
 * setters and the chainable with-methods write the same fields. For example, withId and setId
 * differ only in that withId returns the instance.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.interest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterestList {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleTr")
    @Expose
    private String titleTr;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * It has no Expose or SerializedName. With Gson's default settings it still maps to a key
     * named selected, but a Gson built to require Expose skips it, leaving setSelected as the only
     * way to change it.
     */
    private boolean selected= false;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    @Override
    public String toString() {
        return "InterestList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", titleTr='" + titleTr + '\'' +
                ", image='" + image + '\'' +
                ", selected=" + selected +
                '}';
    }

    public InterestList withId(Integer id) {
        this.id = id;
        return this;
    }

    public InterestList withImage(String image) {
        this.image = image;
        return this;
    }

    public InterestList withTitle(String title) {
        this.title = title;
        return this;
    }

    public InterestList withTitleTr(String titleTr) {
        this.titleTr = titleTr;
        return this;
    }
}
