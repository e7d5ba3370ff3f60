/*
 * Gson-mapped record of one listening item, as delivered under the ListenlyDetail key of
 * ListeningDetailResponseModel. It holds identifiers, texts, an image and a video URL, flags and
 * numeric settings. Gson fills each private field from its SerializedName key, and plain getters
 * and setters read or write it. There are no with-methods or derived values.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListenlyDetail {

    /**
     * The field is named iD while its accessors are getID and setID; Gson matches the JSON key ID
     * through SerializedName, so renaming the field does not change parsing.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("FieldOfInterestId")
    @Expose
    private Integer fieldOfInterestId;
    @SerializedName("InterestTitle")
    @Expose
    private String interestTitle;
    @SerializedName("InterestTitleTr")
    @Expose
    private String interestTitleTr;
    /**
     * The Boolean flags are boxed, so a missing IsSolved or IsFree key yields null, and a
     * condition such as if (getIsSolved()) then throws on unboxing.
     */
    @SerializedName("IsSolved")
    @Expose
    private Boolean isSolved;
    /**
     * Integer fields such as QuizDuration stay null, not 0, when their key is absent; the code
     * attaches no unit to this value.
     */
    @SerializedName("QuizDuration")
    @Expose
    private Integer quizDuration;
    @SerializedName("IsFree")
    @Expose
    private Boolean isFree;
    @SerializedName("PointOfInterestOrder")
    @Expose
    private Integer pointOfInterestOrder;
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

    /**
     * The parameter name is used as it stands. The setter only assigns the iD field and does not
     * affect parsing, because Gson sets fields directly.
     */
    public void setID(Integer ıD) {
        this.iD = ıD;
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
     * Prints all twelve fields in declaration order and wraps the string fields in quotes, so a
     * null string shows as 'null' in quotes while null numbers and flags show bare.
     */
    @Override
    public String toString() {
        return "ListenlyDetail{" +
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
