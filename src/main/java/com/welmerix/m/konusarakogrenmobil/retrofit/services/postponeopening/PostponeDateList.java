/*
 * Represents one entry of the PostponeDateList array in both postpone replies, decoded by Gson
 * from the keys SpeakingId, Date, LessonDate and IsRecoveryStatus. Apart from the id, every value
 * stays as the raw string received; nothing here parses dates or the status flag.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostponeDateList {

  @SerializedName("SpeakingId")
  @Expose
  private Integer speakingId;
  @SerializedName("Date")
  @Expose
  private String date;
  @SerializedName("LessonDate")
  @Expose
  private String lessonDate;
  /**
   * A String, not a Boolean, so it must be compared as text; its possible values are whatever the
   * server sends.
   */
  @SerializedName("IsRecoveryStatus")
  @Expose
  private String isRecoveryStatus;

  public String getDate() {
    return date;
  }

  public String getIsRecoveryStatus() {
    return isRecoveryStatus;
  }

  public String getLessonDate() {
    return lessonDate;
  }

  public Integer getSpeakingId() {
    return speakingId;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setIsRecoveryStatus(String isRecoveryStatus) {
    this.isRecoveryStatus = isRecoveryStatus;
  }

  public void setLessonDate(String lessonDate) {
    this.lessonDate = lessonDate;
  }

  public void setSpeakingId(Integer speakingId) {
    this.speakingId = speakingId;
  }

  @Override
  public String toString() {
    return "PostponeDateList{" +
        "speakingId=" + speakingId +
        ", date='" + date + '\'' +
        ", lessonDate=" + lessonDate +
        ", isRecoveryStatus='" + isRecoveryStatus + '\'' +
        '}';
  }
}
