/*
 * Holds the JSON reply of the confirm-code check call. Gson fills the three fields by their
 * serialized names, and the with-methods set a field and return the same instance so that setters
 * can be chained.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Server'a gonderilen modelin response model karsiligidir
public class ConfirmCheckResponseModel
{
  /**
   * All three fields are boxed types, so a key missing from the reply leaves the field null, and
   * unboxing getResultStatus() into a boolean without a null check would throw.
   */
  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;
  @SerializedName("Message")
  @Expose
  private String message;
  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;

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
  public String toString()
  {
    return "ConfirmCheckResponseModel{" +
        "resultStatus=" + resultStatus +
        ", message='" + message + '\'' +
        ", errorNumber=" + errorNumber +
        '}';
  }

  /**
   * Changes this object rather than a copy, so a chain such as withMessage(m).withErrorNumber(1)
   * updates the original instance.
   */
  public ConfirmCheckResponseModel withErrorNumber(Integer errorNumber)
  {
    this.errorNumber = errorNumber;
    return this;
  }

  public ConfirmCheckResponseModel withMessage(String message)
  {
    this.message = message;
    return this;
  }

  public ConfirmCheckResponseModel withResultStatus(Boolean resultStatus)
  {
    this.resultStatus = resultStatus;
    return this;
  }
}
