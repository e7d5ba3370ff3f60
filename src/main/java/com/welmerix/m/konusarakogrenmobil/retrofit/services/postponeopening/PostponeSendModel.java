/*
 * Builds the JSON body for the postponed-lessons call; the caller sets Token and SpeakingId, which
 * Gson writes under those keys. Both are references, so an unset one is null and, under Gson's
 * default settings, is left out of the body.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostponeSendModel {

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
    return "PostponeSendModel{" +
        "token='" + token + '\'' +
        ", speakingId=" + speakingId +
        '}';
  }
}
