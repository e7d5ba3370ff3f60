/*
 * Builds the JSON body for the success-and-participation call, holding the Token and SpeakingId
 * that the caller sets before passing it to SuccessAndParticipationRateInterface.getRate. It has
 * the same shape as PostponeSendModel but is a separate class.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessAndParticipationRateSendModel {

  @SerializedName("Token")
  @Expose
  private String token;
  @SerializedName("SpeakingId")
  @Expose
  private Integer speakingId;

  public Integer getSpeakingId () {
    return speakingId;
  }

  public String getToken () {
    return token;
  }

  public void setSpeakingId (Integer speakingId) {
    this.speakingId = speakingId;
  }

  public void setToken (String token) {
    this.token = token;
  }

  @Override
  public String toString () {
    return "SuccessAndParticipationRateSendModel{" +
        "token='" + token + '\'' +
        ", speakingId=" + speakingId +
        '}';
  }
}
