/*
 * Holds one element of the CommentList array in the dashboard reply, filled by Gson from the JSON
 * keys named in each @SerializedName. Gson writes the private fields directly by reflection, so
 * parsing does not go through the setters, and screens read the values through the getters. The
 * two visibility flags are the only fields not tied to text or an id. Their setters return the
 * object so calls can be chained, while every other setter is void.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentList {

    /**
     * Boxed Integer rather than int, so a missing or JSON-null Id leaves null instead of 0, and
     * callers must check before unboxing.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("CommentImage")
    @Expose
    private String commentImage;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("CommentType")
    @Expose
    private String commentType;
    @SerializedName("SmallDescription")
    @Expose
    private String smallDescription;
    /**
     * VideoLink, VideoImage and VideoText are three separate keys, so each field can be null on
     * its own when its key is missing.
     */
    @SerializedName("VideoLink")
    @Expose
    private String videoLink;
    @SerializedName("VideoImage")
    @Expose
    private String videoImage;
    @SerializedName("VideoText")
    @Expose
    private String videoText;
    /**
     * Primitive boolean, so an absent Visible key reads as false rather than null, and isVisible
     * never needs a null check.
     */
    @SerializedName("Visible")
    @Expose
    private boolean visible;
    /**
     * Mapped from its own key Visible2, independent of Visible, with the same false default when
     * the key is missing.
     */
    @SerializedName("Visible2")
    @Expose
    private boolean visible2;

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
     *     The commentImage
     */
    public String getCommentImage() {
        return commentImage;
    }

    /**
     * 
     * @param commentImage
     *     The CommentImage
     */
    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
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
     *     The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * 
     * @param fullName
     *     The FullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 
     * @return
     *     The commentType
     */
    public String getCommentType() {
        return commentType;
    }

    /**
     * 
     * @param commentType
     *     The CommentType
     */
    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    /**
     * 
     * @return
     *     The smallDescription
     */
    public String getSmallDescription() {
        return smallDescription;
    }

    /**
     * 
     * @param smallDescription
     *     The SmallDescription
     */
    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    /**
     * 
     * @return
     *     The videoLink
     */
    public String getVideoLink() {
        return videoLink;
    }

    /**
     * 
     * @param videoLink
     *     The VideoLink
     */
    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * 
     * @return
     *     The videoImage
     */
    public String getVideoImage() {
        return videoImage;
    }

    /**
     * 
     * @param videoImage
     *     The VideoImage
     */
    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * 
     * @return
     *     The videoText
     */
    public String getVideoText() {
        return videoText;
    }

    /**
     * 
     * @param videoText
     *     The VideoText
     */
    public void setVideoText(String videoText) {
        this.videoText = videoText;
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
    public CommentList setVisible(boolean visible) {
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
    public CommentList setVisible2(boolean visible2) {
        this.visible2 = visible2;
        return this;
    }

    /**
     * Builds a debug string of every field in declaration order. A null string prints as the word
     * null inside the quotes, for example title='null'.
     */
    @Override
    public String toString() {
        return "CommentList{" +
                "id=" + id +
                ", commentImage='" + commentImage + '\'' +
                ", title='" + title + '\'' +
                ", fullName='" + fullName + '\'' +
                ", commentType='" + commentType + '\'' +
                ", smallDescription='" + smallDescription + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", videoText='" + videoText + '\'' +
                ", visible=" + visible +
                ", visible2=" + visible2 +
                '}';
    }
}
