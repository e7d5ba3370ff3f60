/*
 * Holds one element of the GrammerList array in the dashboard reply, filled by Gson from the keys
 * in @SerializedName and read by screens through getters. The link and visibility setters return
 * this so they can be chained, while the remaining setters are void.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrammerList {

    /**
     * Boxed Integer, so a missing Id is null and must be checked before unboxing.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Summary")
    @Expose
    private String summary;
    /**
     * Primitive booleans, so an absent Visible or Visible2 key reads as false, never null.
     */
    @SerializedName("Visible")
    @Expose
    private boolean visible;
    @SerializedName("Visible2")
    @Expose
    private boolean visible2;
    /**
     * LinkUrl is null when the key is missing, and nothing here checks that it is a well-formed
     * URL.
     */
    @SerializedName("LinkUrl")
    @Expose
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Returns this so it can be chained with setVisible and setVisible2, for example
     * item.setLinkUrl(url).setVisible(true).
     */
    public GrammerList setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 
     * @param summary
     *     The Summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 
     * @return
     *     The visible
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * 
     * @param visible
     *     The Visible
     */
    public GrammerList setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * 
     * @return
     *     The visible2
     */
    public boolean isVisible2() {
        return visible2;
    }

    /**
     * 
     * @param visible2
     *     The Visible2
     */
    public GrammerList setVisible2(boolean visible2) {
        this.visible2 = visible2;
        return this;
    }

    /**
     * Prints every field except linkUrl, so a logged entry does not show its link. Strings print
     * in quotes, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "GrammerList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", summary='" + summary + '\'' +
                ", visible=" + visible +
                ", visible2=" + visible2 +
                '}';
    }
}
