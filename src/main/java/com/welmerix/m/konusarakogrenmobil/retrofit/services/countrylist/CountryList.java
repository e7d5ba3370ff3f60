/*
 * Describes one country entry of the country-list reply. Gson creates one instance for each
 * element of the CountryList JSON array held in CountryResponseModel. Each field maps to a JSON
 * key through @SerializedName, and getters and setters read and write it. The with-methods set a
 * field and return the same instance for chaining.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//bir eleman seklinde gelen sey icin yaptik. Yukaridakileri listeye ekliyecegiz
public class CountryList
{
  /**
   * This is a boxed Integer, so a missing CountryId leaves null rather than zero, and unboxing it
   * would throw.
   */
  @SerializedName("CountryId")
  @Expose
  private Integer countryId;

  @SerializedName("Name")
  @Expose
  private String name;

  @SerializedName("NameTr")
  @Expose
  private String nameTr;

  @SerializedName("Iso2")
  @Expose
  private String iso2;

  /**
   * Kept as text exactly as the server sends it, with no numeric parsing.
   */
  @SerializedName("PhoneCode")
  @Expose
  private String phoneCode;

  @SerializedName("Flag")
  @Expose
  private String flag;

  public Integer getCountryId()
  {
    return countryId;
  }

  public String getFlag()
  {
    return flag;
  }

  public String getIso2()
  {
    return iso2;
  }

  public String getName()
  {
    return name;
  }

  public String getNameTr()
  {
    return nameTr;
  }

  public String getPhoneCode()
  {
    return phoneCode;
  }

  public void setCountryId(Integer countryId)
  {
    this.countryId = countryId;
  }

  public void setFlag(String flag)
  {
    this.flag = flag;
  }

  public void setIso2(String iso2)
  {
    this.iso2 = iso2;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setNameTr(String nameTr)
  {
    this.nameTr = nameTr;
  }

  public void setPhoneCode(String phoneCode)
  {
    this.phoneCode = phoneCode;
  }//Getters       Setters       ToString     With
  //yukaridakileri eklemek icin, okumak icin metotlar yaptik

  @Override
  public String toString()
  {
    // Builds a readable dump of all six fields, and any null field prints as the text null.
    return "CountryList{" +
        "countryId=" + countryId +
        ", name='" + name + '\'' +
        ", nameTr='" + nameTr + '\'' +
        ", iso2='" + iso2 + '\'' +
        ", phoneCode='" + phoneCode + '\'' +
        ", flag='" + flag + '\'' +
        '}';
  }

  /**
   * Changes this object itself, and the returned reference is the same instance, not a copy.
   */
  public CountryList withCountryId(Integer countryId)
  {
    this.countryId = countryId;
    return this;
  }

  public CountryList withFlag(String flag)
  {
    this.flag = flag;
    return this;
  }

  public CountryList withIso2(String iso2)
  {
    this.iso2 = iso2;
    return this;
  }

  public CountryList withName(String name)
  {
    this.name = name;
    return this;
  }

  public CountryList withNameTr(String nameTr)
  {
    this.nameTr = nameTr;
    return this;
  }

  public CountryList withPhoneCode(String phoneCode)
  {
    this.phoneCode = phoneCode;
    return this;
  }
}
