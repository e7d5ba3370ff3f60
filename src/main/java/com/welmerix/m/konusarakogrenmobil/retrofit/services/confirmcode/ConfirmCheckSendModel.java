/*
 * Builds the JSON body for the confirm-code check call from a UserModel plus a type and a code.
 * Gson writes each field under its serialized name, and ConfirmCheckInterface posts the object.
 * Callers use the constructor to fill all five fields at once, then the setters or the chaining
 * with-methods to change single fields before sending.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.UserModel;

//Server'a gonderilecek modeli isim isim design edecegiz. Buna gore Server'den gelen cevaplari karsilayacagiz.
//Bu modelde kullanicinin bilgilerini yakalayacagiz
public class ConfirmCheckSendModel
{
  @SerializedName("Token")//server'a gidecek islemler bu sekilde
  @Expose
  private String token;

  @SerializedName("ConfirmCode")
  @Expose
  private String confirmCode;

  @SerializedName("Type")
  @Expose
  private String type;

  @SerializedName("MobilPhoneNumber")
  @Expose
  private String mobilPhoneNumber;

  @SerializedName("Email")
  @Expose
  private String email;

  /**
   * Reads the token and phone parts from userModel, so userModel must not be null. The phone
   * number is the country code and the number joined as strings with no separator: "90" and
   * "5551234567" give "905551234567". A null part appears as the text "null" in the result.
   */
  public ConfirmCheckSendModel(UserModel userModel, String type, String confirmCode)
  {
    this.token = userModel.getToken();
    this.confirmCode = confirmCode;
    this.type = type;
    this.mobilPhoneNumber = userModel.getPhoneCountryCode() + userModel.getPhoneNumber();
    this.email = userModel.getEnglishLevel();
  }

  //Getters
  public String getConfirmCode()
  {
    return confirmCode;
  }

  public String getEmail()
  {
    return email;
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

  //Setters
  public void setConfirmCode(String confirmCode)
  {
    this.confirmCode = confirmCode;
  }

  public void setEmail(String email)
  {
    this.email = email;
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

  @Override
  public String toString()
  {
    return "ConfirmCheckSendModel{" +
        "token='" + token + '\'' +
        ", confirmCode='" + confirmCode + '\'' +
        ", type='" + type + '\'' +
        ", mobilPhoneNumber='" + mobilPhoneNumber + '\'' +
        ", email='" + email + '\'' +
        '}';
  }

  /**
   * Each with-method sets one field on this same instance and returns it, so several calls can be
   * chained on one object.
   */
  public ConfirmCheckSendModel withConfirmCode(String confirmCode)
  {
    this.confirmCode = confirmCode;
    return this;
  }

  public ConfirmCheckSendModel withEmail(String email)
  {
    this.email = email;
    return this;
  }

  public ConfirmCheckSendModel withMobilPhoneNumber(String mobilPhoneNumber)
  {
    this.mobilPhoneNumber = mobilPhoneNumber;
    return this;
  }

  public ConfirmCheckSendModel withToken(String token)
  {
    this.token = token;
    return this;
  }

  public ConfirmCheckSendModel withType(String type)
  {
    this.type = type;
    return this;
  }
}
