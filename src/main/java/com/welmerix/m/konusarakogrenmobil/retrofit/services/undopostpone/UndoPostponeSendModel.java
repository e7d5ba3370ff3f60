/*
 * Builds the request body for undoing a postponement. The caller sets the token, the speaking id
 * and the lesson date, then hands the object to UndoPostponeInterface. Gson writes each field
 * under its @SerializedName key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.undopostpone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UndoPostponeSendModel {

    /**
     * The lesson date is an Integer rather than a date string, so the caller must convert the date
     * to a number before setting it. Left unset, it stays null and Gson omits it by default.
     */
    @SerializedName("LessonDate")
    @Expose
    private Integer lessonDate;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    @SerializedName("Token")
    @Expose
    private String token;

    public Integer getLessonDate() {
        return lessonDate;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getToken() {
        return token;
    }

    public void setLessonDate(Integer lessonDate) {
        this.lessonDate = lessonDate;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UndoPostponeSendModel{" +
                "speakingId=" + speakingId +
                ", lessonDate=" + lessonDate +
                ", token='" + token + '\'' +
                '}';
    }
}
