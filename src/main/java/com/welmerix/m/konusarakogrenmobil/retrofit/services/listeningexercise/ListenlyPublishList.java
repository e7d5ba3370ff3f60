/*
 * Maps one entry of the ListenlyPublishList array in the listening-exercise reply onto Java
 * fields, one per JSON key named in each @SerializedName. Every field is a boxed or reference
 * type, so any key the server omits or sends as null reads back as null from its getter. The class
 * holds no logic beyond plain accessors and a toString that prints each field for logging.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListenlyPublishList {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("FieldOfInterestId")
    @Expose
    private Integer fieldOfInterestId;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("InterestTitle")
    @Expose
    private String interestTitle;
    @SerializedName("InterestTitleTr")
    @Expose
    private String interestTitleTr;
    /**
     * Gson matches by the annotation, so the field names isFree and isSolved need not follow
     * getter naming; the accessors are getIsFree and getIsSolved.
     */
    @SerializedName("IsFree")
    @Expose
    private Boolean isFree;
    @SerializedName("IsSolved")
    @Expose
    private Boolean isSolved;
    /**
     * Held as Integer; a JSON number with a fraction such as 2.5 makes Gson throw while parsing
     * the whole reply rather than rounding.
     */
    @SerializedName("PointOfInterestOrder")
    @Expose
    private Integer pointOfInterestOrder;
    @SerializedName("QuizDuration")
    @Expose
    private Integer quizDuration;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Kept as the raw string from the reply; nothing here checks or parses it as a URL.
     */
    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;

    public String getDescription() {
        return description;
    }

    public Integer getFieldOfInterestId() {
        return fieldOfInterestId;
    }

    public Integer getID() {
        return iD;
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

    public Boolean getIsFree() {
        return isFree;
    }

    public Boolean getIsSolved() {
        return isSolved;
    }

    public Integer getPointOfInterestOrder() {
        return pointOfInterestOrder;
    }

    public Integer getQuizDuration() {
        return quizDuration;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldOfInterestId(Integer fieldOfInterestId) {
        this.fieldOfInterestId = fieldOfInterestId;
    }

    public void setID(Integer ID) {
        this.iD = ID;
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

    public void setPointOfInterestOrder(Integer pointOfInterestOrder) {
        this.pointOfInterestOrder = pointOfInterestOrder;
    }

    public void setQuizDuration(Integer quizDuration) {
        this.quizDuration = quizDuration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Lists the fields in a different order from their declarations, starting with iD and title,
     * so log lines read as id then title.
     */
    @Override
    public String toString() {
        return "ListenlyPublishList{" +
                "iD=" + iD +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", fieldOfInterestId=" + fieldOfInterestId +
                ", interestTitle='" + interestTitle + '\'' +
                ", interestTitleTr='" + interestTitleTr + '\'' +
                ", isSolved=" + isSolved +
                ", quizDuration=" + quizDuration +
                ", isFree=" + isFree +
                ", pointOfInterestOrder=" + pointOfInterestOrder +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
