/*
 * Builds the JSON body for the lesson postpone call; the caller sets Token, SpeakingId and
 * LessonDate, written under the keys in @SerializedName, before the request is made.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessonPostponeSendModel {

  @SerializedName("Token")
  @Expose
  private String token;
  @SerializedName("SpeakingId")
  @Expose
  private Integer speakingId;
  /**
   * Primitive int, unlike the other two fields, so it can't be null and is always written; if it
   * is left unset it goes out as 0.
   */
  @SerializedName("LessonDate")
  @Expose
  private int lessonDate;

  public int getLessonDate() {
    return lessonDate;
  }

  public Integer getSpeakingId() {
    return speakingId;
  }

  public String getToken() {
    return token;
  }

  public void setLessonDate(int lessonDate) {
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
    return "LessonPostponeSendModel{" +
        "speakingId=" + speakingId +
        ", lessonDate=" + lessonDate +
        ", token='" + token + '\'' +
        '}';
  }
}
