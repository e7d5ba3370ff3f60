/*
 * General section of Books, and the only one whose Html list is typed with the Html class, so each
 * item's Title, TextHtml and Image come through as fields. An absent Html key leaves the list
 * null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class General {

    @SerializedName("BookImage")
    @Expose
    private String bookImage;
    @SerializedName("Html")
    @Expose
    private List<Html> html = null;

    public String getBookImage() {
        return bookImage;
    }

    public List<Html> getHtml() {
        return html;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public void setHtml(List<Html> html) {
        this.html = html;
    }

    @Override
    public String toString() {
        return "General{" +
                "bookImage='" + bookImage + '\'' +
                ", html=" + html +
                '}';
    }
}
