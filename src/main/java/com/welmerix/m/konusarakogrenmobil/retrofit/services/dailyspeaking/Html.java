/*
 * One item of the General section's Html list, parsed from the Title, TextHtml and Image keys. All
 * three are plain strings, and TextHtml is stored as received, with no parsing or escaping here.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Html {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TextHtml")
    @Expose
    private String textHtml;
    @SerializedName("Image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each value is quoted in the output, and the full TextHtml text is included, so the result
     * can be long.
     */
    @Override
    public String toString() {
        return "Html{" +
                "title='" + title + '\'' +
                ", textHtml='" + textHtml + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
