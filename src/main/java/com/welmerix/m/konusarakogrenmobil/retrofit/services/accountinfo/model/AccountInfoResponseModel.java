/*
 * Holds the Gson-mapped reply of the read endpoint. It contains the status trio shared by these
 * responses plus the stored name, surname, e-mail, address and identity number. Each
 * SerializedName gives the JSON key. Because every field is a boxed or reference type, a key
 * missing from the JSON leaves its field null, not zero or false. Expose affects mapping only when
 * Gson is built to exclude fields that lack it.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfoResponseModel {

    /**
     * A null status would throw if a caller unboxes it to a boolean, so callers should check for
     * null first.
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
    /**
     * Gson fills this field through reflection by its SerializedName, so the getter's name
     * (getEMail) plays no part in mapping.
     */
    @SerializedName("EMail")
    @Expose
    private String eMail;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("IdentityNumber")
    @Expose
    private String identityNumber;

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getMessage() {
        return message;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getEMail() {
        return eMail;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }


    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    @Override
    public String toString() {
        // The text includes every personal field, so any log of this object writes them out;
        // identityNumber is printed before address.
        return "AccountInfoResponseModel{" +
                "resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", eMail='" + eMail + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
