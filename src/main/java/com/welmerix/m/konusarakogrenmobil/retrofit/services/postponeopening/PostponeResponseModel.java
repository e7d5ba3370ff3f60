/*
 * Mirrors the JSON reply of the postponed-lessons call, which PostponeInterface.sendData yields
 * once executed. Gson fills each field from the key in its @SerializedName, and the getters and
 * setters only pass values through. Beyond the fields it shares with LessonPostponeResponseModel,
 * it carries UsedPostpone and a SpeakingLessonList, and its date list uses the same
 * PostponeDateList entries. All fields are reference types, so an absent key reads back as null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class PostponeResponseModel {

  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;
  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;
  @SerializedName("Message")
  @Expose
  private String message;
  /**
   * PostponeRight and UsedPostpone are kept exactly as sent; nothing here relates one to the
   * other, and either can be null when its key is missing.
   */
  @SerializedName("PostponeRight")
  @Expose
  private Integer postponeRight;
  @SerializedName("UsedPostpone")
  @Expose
  private Integer usedPostpone;
  @SerializedName("PostponeDateList")
  @Expose
  private List<PostponeDateList> postponeDateList = null;
  @SerializedName("Description")
  @Expose
  private String description;
  @SerializedName("MarketingDescription")
  @Expose
  private String marketingDescription;
  /**
   * The element type comes from the missed-call package; like the date list, this stays null
   * rather than empty when the key is absent.
   */
  @SerializedName("SpeakingLessonList")
  @Expose
  private List<SpeakingLessonList> speakingLessonList = null;

  public String getDescription () {
    return description;
  }

  public Integer getErrorNumber () {
    return errorNumber;
  }

  public String getMarketingDescription () {
    return marketingDescription;
  }

  public String getMessage () {
    return message;
  }

  public List<PostponeDateList> getPostponeDateList () {
    return postponeDateList;
  }

  public Integer getPostponeRight () {
    return postponeRight;
  }

  public Boolean getResultStatus () {
    return resultStatus;
  }

  public List<SpeakingLessonList> getSpeakingLessonList () {
    return speakingLessonList;
  }

  public Integer getUsedPostpone () {
    return usedPostpone;
  }

  public void setDescription (String description) {
    this.description = description;
  }

  public void setErrorNumber (Integer errorNumber) {
    this.errorNumber = errorNumber;
  }

  public void setMarketingDescription (String marketingDescription) {
    this.marketingDescription = marketingDescription;
  }

  public void setMessage (String message) {
    this.message = message;
  }

  public void setPostponeDateList (List<PostponeDateList> postponeDateList) {
    this.postponeDateList = postponeDateList;
  }

  public void setPostponeRight (Integer postponeRight) {
    this.postponeRight = postponeRight;
  }

  public void setResultStatus (Boolean resultStatus) {
    this.resultStatus = resultStatus;
  }

  public void setSpeakingLessonList (List<SpeakingLessonList> speakingLessonList) {
    this.speakingLessonList = speakingLessonList;
  }

  public void setUsedPostpone (Integer usedPostpone) {
    this.usedPostpone = usedPostpone;
  }

  @Override
  public String toString () {
    // Both lists are rendered by their own toString, so logging a reply with many entries prints
    // each entry in full.
    return "PostponeResponseModel{" +
        "resultStatus=" + resultStatus +
        ", errorNumber=" + errorNumber +
        ", message='" + message + '\'' +
        ", postponeRight=" + postponeRight +
        ", usedPostpone=" + usedPostpone +
        ", postponeDateList=" + postponeDateList +
        ", description='" + description + '\'' +
        ", marketingDescription='" + marketingDescription + '\'' +
        ", speakingLessonList=" + speakingLessonList +
        '}';
  }
}
