/*
 * Mirrors the JSON reply of the lesson postpone call. Gson fills each field from the key named in
 * its @SerializedName, and the getters and setters only pass values through. Every field is a
 * reference type, so any key missing from the reply reads back as null rather than zero or false.
 * The date list shares its element type, PostponeDateList, with PostponeResponseModel, so both
 * replies decode list entries the same way.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeDateList;

import java.util.List;

public class LessonPostponeResponseModel {

  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;
  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;
  @SerializedName("Message")
  @Expose
  private String message;
  @SerializedName("PostponeRight")
  @Expose
  private Integer postponeRight;
  /**
   * Explicitly null. A reply with no PostponeDateList key, or with a JSON null, leaves it null
   * rather than an empty list, so check for null before iterating.
   */
  @SerializedName("PostponeDateList")
  @Expose
  private List<PostponeDateList> postponeDateList = null;
  @SerializedName("Description")
  @Expose
  private String description;
  @SerializedName("MarketingDescription")
  @Expose
  private String marketingDescription;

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

  /**
   * Boxed Boolean: unboxing it in a condition throws NullPointerException when the reply lacked
   * ResultStatus.
   */
  public Boolean getResultStatus () {
    return resultStatus;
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

  @Override
  public String toString () {
    return "LessonPostponeResponseModel{" +
        "resultStatus=" + resultStatus +
        ", errorNumber=" + errorNumber +
        ", message='" + message + '\'' +
        ", postponeRight=" + postponeRight +
        ", postponeDateList=" + postponeDateList +
        ", description='" + description + '\'' +
        ", marketingDescription='" + marketingDescription + '\'' +
        '}';
  }
}
