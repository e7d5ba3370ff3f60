/*
 * Collects the sign-in request: brand id, phone country code and number, password, IP address,
 * login type and email, written by the Retrofit converter under the keys given in @SerializedName.
 * Unlike the reply models it is filled by the caller through setters before being handed to
 * LoginInterface.sendLoginData.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSendModel {

    @SerializedName("BrandId")
    @Expose
    private Integer brandId;
    @SerializedName("MobilPhoneCountryCode")
    @Expose
    private String mobilPhoneCountryCode;
    @SerializedName("MobilPhoneNumber")
    @Expose
    private String mobilPhoneNumber;
    @SerializedName("Password")
    @Expose
    private String password;
    /**
     * The key text IpAdress is what goes on the wire, so changing the annotation changes the
     * request the server receives.
     */
    @SerializedName("IpAdress")
    @Expose
    private String ipAdress;
    @SerializedName("LoginType")
    @Expose
    private String loginType;
    /**
     * Both email and the phone fields can be set; nothing here requires one or the other, and
     * unset ones stay null.
     */
    @SerializedName("Email")
    @Expose
    private String email;

    public Integer getBrandId() {
        return brandId;
    }

    public String getEmail() {
        return email;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobilPhoneCountryCode() {
        return mobilPhoneCountryCode;
    }

    public String getMobilPhoneNumber() {
        return mobilPhoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobilPhoneCountryCode(String mobilPhoneCountryCode) {
        this.mobilPhoneCountryCode = mobilPhoneCountryCode;
    }

    public void setMobilPhoneNumber(String mobilPhoneNumber) {
        this.mobilPhoneNumber = mobilPhoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * brandId is an Integer but is printed inside quotes like the string fields, and email is not
     * part of the output.
     */
    @Override
    public String toString() {
        return "LoginSendModel{" +
                "brandId='" + brandId + '\'' +
                ", mobilPhoneCountryCode='" + mobilPhoneCountryCode + '\'' +
                ", mobilPhoneNumber='" + mobilPhoneNumber + '\'' +
                ", password='" + password + '\'' +
                ", ipAdress='" + ipAdress + '\'' +
                ", loginType='" + loginType + '\'' +
                '}';
    }
}
