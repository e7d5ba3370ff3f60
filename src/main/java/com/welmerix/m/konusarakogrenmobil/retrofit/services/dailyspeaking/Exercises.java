/*
 * Exercises section of Books: a BookImage string plus an Html list typed as List<Object>. Because
 * of that type, Gson turns each JSON item into a generic map, number or string rather than an Html
 * object. Grammar has the same shape.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Exercises {

    @SerializedName("Html")
    @Expose
    private List<Object> html = null;
    @SerializedName("BookImage")
    @Expose
    private String bookImage;

    public String getBookImage() {
        return bookImage;
    }

    public List<Object> getHtml() {
        return html;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public void setHtml(List<Object> html) {
        this.html = html;
    }

    @Override
    public String toString() {
        return "Exercises{" +
                "bookImage='" + bookImage + '\'' +
                ", html=" + html +
                '}';
    }
}
