/*
 * Gson data holder for one reading-list entry. Each field is bound by @SerializedName to a JSON
 * key with a capitalised name, and @Expose lets a Gson instance that only includes exposed fields
 * still read and write it. The boxed Integer, Boolean and String fields stay null when their key
 * is absent. The two visibility flags are primitives, so a missing key leaves them false. Plain
 * getters and setters wrap the fields, and only the two visibility setters return the instance so
 * calls can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadingList {

    @SerializedName("FieldOfInterestId")
    @Expose
    private Integer fieldOfInterestId;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("InterestTitle")
    @Expose
    private String interestTitle;
    @SerializedName("InterestTitleTr")
    @Expose
    private String interestTitleTr;
    @SerializedName("IsFree")
    @Expose
    private Boolean isFree;
    @SerializedName("IsSolved")
    @Expose
    private Boolean isSolved;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Being a primitive, this flag can never be null; an entry whose JSON has no "Visible" key
     * reads back as false.
     */
    @SerializedName("Visible")
    @Expose
    private boolean visible;
    @SerializedName("Visible2")
    @Expose
    private boolean visible2;

    public Integer getFieldOfInterestId() {
        return fieldOfInterestId;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInterestTitle() {
        return interestTitle;
    }

    public String getInterestTitleTr() {
        return interestTitleTr;
    }

    /**
     * Returns a Boolean that may be null; unboxing it directly, as in an if condition, throws
     * NullPointerException when "IsFree" was missing.
     */
    public Boolean getIsFree() {
        return isFree;
    }

    public Boolean getIsSolved() {
        return isSolved;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isVisible2() {
        return visible2;
    }

    public void setFieldOfInterestId(Integer fieldOfInterestId) {
        this.fieldOfInterestId = fieldOfInterestId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterestTitle(String interestTitle) {
        this.interestTitle = interestTitle;
    }

    public void setInterestTitleTr(String interestTitleTr) {
        this.interestTitleTr = interestTitleTr;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    public void setIsSolved(Boolean isSolved) {
        this.isSolved = isSolved;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returning this lets a caller set both flags in one chain, e.g.
     * item.setVisible(true).setVisible2(false), which the void setters above cannot do.
     */
    public ReadingList setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ReadingList setVisible2(boolean visible2) {
        this.visible2 = visible2;
        return this;
    }

    @Override
    public String toString() {
        // Builds a debugging string in a different order from the field declarations; boxed fields
        // that were never set print as null.
        return "ReadingList{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", fieldOfInterestId=" + fieldOfInterestId +
                ", interestTitle='" + interestTitle + '\'' +
                ", interestTitleTr='" + interestTitleTr + '\'' +
                ", isSolved=" + isSolved +
                ", isFree=" + isFree +
                ", visible=" + visible +
                ", visible2=" + visible2 +
                '}';
    }
}
