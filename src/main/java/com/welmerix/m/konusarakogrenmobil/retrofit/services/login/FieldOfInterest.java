/*
 * Describes one FieldOfInterest entry from the sign-in reply, with an id, a Title, a TitleTr value
 * and an image, all read by Gson from the matching JSON keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldOfInterest {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleTr")
    @Expose
    private String titleTr;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string becomes a String, a
     * number a Double, an object a map, and null stays null; callers must check the type before
     * casting.
     */
    @SerializedName("Image")
    @Expose
    private Object image;

    public Integer getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    @Override
    public String toString() {
        return "FieldOfInterest{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", titleTr='" + titleTr + '\'' +
                ", image=" + image +
                '}';
    }
}
