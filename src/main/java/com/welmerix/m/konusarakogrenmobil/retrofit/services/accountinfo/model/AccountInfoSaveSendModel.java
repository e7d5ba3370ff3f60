/*
 * Forms the request body for the submit endpoint. It carries the same personal fields as the read
 * reply under the same JSON keys, plus the Token and OrderId that pick the account and order.
 * Callers fill it through the setters before the call. Under Gson's default settings, fields left
 * null are left out of the JSON rather than sent as null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfoSaveSendModel {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    @SerializedName("EMail")
    @Expose
    private String eMail;
    @SerializedName("IdentityNumber")
    @Expose
    private String identityNumber;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * The same token value sent by the read request; the response does not return it.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Boxed, so an unset order id is omitted from the JSON instead of being sent as 0.
     */
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;

    public String getAddress() {
        return address;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    /**
     * Accessor names use a lower-case "e" (geteMail, seteMail), unlike getEMail on the response
     * model, so code copying between the two must pair them by hand.
     */
    public String geteMail() {
        return eMail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    @Override
    public String toString() {
        // The token is included, so logging this object writes the token to the log.
        return "AccountInfoSaveSendModel{" +
                "name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", eMail='" + eMail + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", address='" + address + '\'' +
                ", token='" + token + '\'' +
                ", orderId=" + orderId +
                '}';
    }
}
