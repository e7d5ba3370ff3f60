/*
 * Holds the JSON reply of the create-confirm call, filled by Gson from five serialized names. It
 * has getters and setters but no chaining with-methods.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Confirmcode olusturmak icin gonderilen cevaplar
public class CreateConfirmResponseModel
{
  /**
   * Read and written through getSendingStatus and setSendingStatus, whose names differ from both
   * the field name and its JSON key ConfirmSmsStatus.
   */
  @SerializedName("ConfirmSmsStatus")
  @Expose
  private Boolean confirmSmsStatus;

  @SerializedName("ConfirmCode")
  @Expose
  private String confirmCode;

  @SerializedName("Message")
  @Expose
  private String message;

  /**
   * Like the other boxed fields, this stays null when the reply omits the key, so check it before
   * unboxing it into a boolean.
   */
  @SerializedName("ResultStatus")
  @Expose
  private Boolean resultStatus;

  @SerializedName("ErrorNumber")
  @Expose
  private Integer errorNumber;

  public String getConfirmCode()
  {
    return confirmCode;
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

  public Boolean getSendingStatus()
  {
    return confirmSmsStatus;
  }

  public void setConfirmCode(String confirmCode)
  {
    this.confirmCode = confirmCode;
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

  public void setSendingStatus(Boolean confirmSmsStatus)
  {
    this.confirmSmsStatus = confirmSmsStatus;
  }

  @Override
  public String toString()
  {
    return "CreateConfirmResponseModel{" +
        "confirmSmsStatus=" + confirmSmsStatus +
        ", confirmCode='" + confirmCode + '\'' +
        ", message='" + message + '\'' +
        ", resultStatus=" + resultStatus +
        ", errorNumber=" + errorNumber +
        '}';
  }
}
