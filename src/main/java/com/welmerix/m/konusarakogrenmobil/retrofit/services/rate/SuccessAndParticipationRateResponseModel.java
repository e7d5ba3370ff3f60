/*
 * Mirrors the JSON reply of the success-and-participation call. Gson fills every field by
 * reflection from the key in its @SerializedName, so the six figures need no setters; only
 * ResultStatus, Message and ErrorNumber can also be set from code. Two field names differ from
 * their JSON keys: TotalLesson and AttendedLesson land in totalLessonNumber and
 * attendedLessonNumber.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessAndParticipationRateResponseModel {

  /**
   * Both rates are taken from the reply as whole numbers; nothing here computes them from the
   * lesson counts.
   */
  @SerializedName("SuccessRate")
  @Expose
  private Integer successRate;
  @SerializedName("ParticipationRate")
  @Expose
  private Integer participationRate;
  @SerializedName("TotalLesson")
  @Expose
  private Integer totalLessonNumber;
  @SerializedName("AttendedLesson")
  @Expose
  private Integer attendedLessonNumber;
  @SerializedName("MissedCallRights")
  @Expose
  private Integer missedCallRights;
  @SerializedName("PostponeRights")
  @Expose
  private Integer postponeRights;
  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;
  @SerializedName("Message")
  @Expose
  private String message;
  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;

  public Integer getAttendedLessonNumber () {
    return attendedLessonNumber;
  }

  public Integer getErrorNumber () {
    return errorNumber;
  }

  public String getMessage () {
    return message;
  }

  public Integer getMissedCallRights () {
    return missedCallRights;
  }

  public Integer getParticipationRate () {
    return participationRate;
  }

  public Integer getPostponeRights () {
    return postponeRights;
  }

  /**
   * Null when ResultStatus is missing, so unboxing it directly can throw.
   */
  public Boolean getResultStatus () {
    return resultStatus;
  }

  public Integer getSuccessRate () {
    return successRate;
  }

  public Integer getTotalLessonNumber () {
    return totalLessonNumber;
  }

  public void setErrorNumber (Integer errorNumber) {
    this.errorNumber = errorNumber;
  }

  public void setMessage (String message) {
    this.message = message;
  }

  public void setResultStatus (Boolean resultStatus) {
    this.resultStatus = resultStatus;
  }

  @Override
  public String toString () {
    return "SuccessAndParticipationRateResponseModel{" +
        "successRate=" + successRate +
        ", participationRate=" + participationRate +
        ", totalLessonNumber=" + totalLessonNumber +
        ", attendedLessonNumber=" + attendedLessonNumber +
        ", missedCallRights=" + missedCallRights +
        ", postponeRights=" + postponeRights +
        ", resultStatus=" + resultStatus +
        ", message='" + message + '\'' +
        ", errorNumber=" + errorNumber +
        '}';
  }
}
