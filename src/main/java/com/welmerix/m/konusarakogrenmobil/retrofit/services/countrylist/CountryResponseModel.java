/*
 * Receives the reply of the country call: an error number, a message, a result flag and the list
 * of CountryList entries. Gson fills the fields by their JSON keys, and the getters expose them.
 * Setters or the chaining with-methods replace the fields. The getter returns the stored list
 * reference itself, so every caller shares the same list.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//bu cevabi yakalamak icin bir tane response modeli olusturuyoruz

public class CountryResponseModel
{
  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;

  @SerializedName("Message")
  @Expose
  private String message;

  /**
   * Starts as null and stays null when the reply has no CountryList key, so callers must check it
   * before iterating. An empty JSON array gives an empty list instead.
   */
  @SerializedName("CountryList")
  @Expose//Kendi cevabi gelicek.IMPORTAN!!!!!!!!
  private List<CountryList> countryList = null;

  /**
   * This is a boxed Boolean, so a missing ResultStatus gives null, and unboxing that into a
   * boolean throws NullPointerException.
   */
  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;

  public List<CountryList> getCountryList()
  {
    return countryList;
  }

  public Integer getErrorNumber()
  {
    return errorNumber;
  }

  public String getMessage()
  {
    return message;
  }

  public Boolean getResultStatus()
  {
    return resultStatus;
  }

  public void setCountryList(List<CountryList> countryList)
  {
    this.countryList = countryList;
  }

  public void setErrorNumber(Integer errorNumber)
  {
    this.errorNumber = errorNumber;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public void setResultStatus(Boolean resultStatus)
  {
    this.resultStatus = resultStatus;
  }

  @Override
  public String toString() {
    return "CountryResponseModel{" +
            "countryList=" + countryList +
            ", message='" + message + '\'' +
            ", errorNumber=" + errorNumber +
            ", resultStatus=" + resultStatus +
            '}';
  }

  /**
   * Stores the given list reference directly, so later changes made through that list also show
   * here.
   */
  public CountryResponseModel withCountryList(List<CountryList> countryList)
  {
    this.countryList = countryList;
    return this;
  }

  public CountryResponseModel withErrorNumber(Integer errorNumber)
  {
    this.errorNumber = errorNumber;
    return this;
  }

  public CountryResponseModel withMessage(String message)
  {
    this.message = message;
    return this;
  }

  public CountryResponseModel withResultStatus(Boolean resultStatus)
  {
    this.resultStatus = resultStatus;
    return this;
  }
}
