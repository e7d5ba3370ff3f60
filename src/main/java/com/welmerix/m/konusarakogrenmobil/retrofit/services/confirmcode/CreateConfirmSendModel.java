/*
 * Carries the body for the create-confirm call. Unlike the check model it has no constructor or
 * with-methods, so the caller fills each field through the setters before posting it. The country
 * code and the number travel as two separate JSON fields rather than as one joined string.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateConfirmSendModel
{
  /**
   * A field left unset stays null. Gson's default configuration omits null fields from the JSON it
   * writes.
   */
  @SerializedName("Token")
  @Expose
  private String token;

  @SerializedName("Type")
  @Expose
  private String type;

  @SerializedName("MobilPhoneCountryCode")
  @Expose
  private String mobilPhoneCountryCode;

  @SerializedName("MobilPhoneNumber")
  @Expose
  private String mobilPhoneNumber;

  @SerializedName("Email")
  @Expose
  private String email;

  public String getEmail()
  {
    return email;
  }

  public String getMobilPhoneCountryCode()
  {
    return mobilPhoneCountryCode;
  }

  public String getMobilPhoneNumber()
  {
    return mobilPhoneNumber;
  }

  public String getToken()
  {
    return token;
  }

  public String getType()
  {
    return type;
  }

  public void setEmail(String email)
  {
    this.email = email;
  }

  public void setMobilPhoneCountryCode(String mobilPhoneCountryCode)
  {
    this.mobilPhoneCountryCode = mobilPhoneCountryCode;
  }

  public void setMobilPhoneNumber(String mobilPhoneNumber)
  {
    this.mobilPhoneNumber = mobilPhoneNumber;
  }

  public void setToken(String token)
  {
    this.token = token;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * The returned text includes the token value along with the other four fields.
   */
  @Override
  public String toString()
  {
    return "CreateConfirmSendModel{" +
        "token='" + token + '\'' +
        ", type='" + type + '\'' +
        ", mobilPhoneCountryCode='" + mobilPhoneCountryCode + '\'' +
        ", mobilPhoneNumber='" + mobilPhoneNumber + '\'' +
        ", email='" + email + '\'' +
        '}';
  }
}
