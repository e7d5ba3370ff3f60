/*
 * Builds the JSON body of the registration POST, which Gson writes under each SerializedName key.
 * Most fields start with defaults: BrandId 1, IsMobile "0", RegisterType "2", and empty strings
 * for FullName, Referance, the six Utm fields, WebSiteUrl and IpAdress. A caller therefore needs
 * to set only the phone, time zone, email and country fields. Those five fields have no
 * initializer and stay null until set, and whether Gson then drops their keys or writes null
 * depends on its serializeNulls setting.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterSendModel {

    /**
     * A primitive int, so it is never null and goes out as 1 unless setBrandId changes it.
     */
    @SerializedName("BrandId")
    @Expose
    private int brandId = 1;

    /**
     * Starts as "" so the key is sent as an empty string instead of being null when setFullName is
     * never called.
     */
    @SerializedName("FullName")
    @Expose
    private String fullName="";
    /**
     * No initializer, so this field and the next three stay null until their setters run.
     */
    @SerializedName("MobilPhoneCountryCode")
    @Expose
    private String mobilPhoneCountryCode;
    @SerializedName("MobilPhoneNumber")
    @Expose
    private String mobilPhoneNumber;

    @SerializedName("UtcTimeZone")
    @Expose
    private String utcTimeZone;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Referance")
    @Expose
    private String referance="";

    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("UtmSource")
    @Expose
    private String utmSource="";
    @SerializedName("UtmContent")
    @Expose
    private String utmContent="";
    @SerializedName("UtmTerm")
    @Expose
    private String utmTerm="";
    @SerializedName("UtmMedium")
    @Expose
    private String utmMedium="";
    @SerializedName("UtmCampaign")
    @Expose
    private String utmCampaign="";
    @SerializedName("UtmLabel")
    @Expose
    private String utmLabel="";
    @SerializedName("WebSiteUrl")
    @Expose
    private String webSiteUrl="";
    /**
     * Sent as the JSON string "0", not the number 0, because the field is a String. The same holds
     * for RegisterType's "2".
     */
    @SerializedName("IsMobile")
    @Expose
    private String isMobile="0";
    @SerializedName("RegisterType")
    @Expose
    private String registerType="2";
    @SerializedName("IpAdress")
    @Expose
    private String ipAdress="";

    /**
     * Getters hand back the stored value unchanged, and nothing in this class trims or validates
     * it.
     */
    public int getBrandId() {
        return brandId;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    public String getIsMobile() {
        return isMobile;
    }

    public String getMobilPhoneCountryCode() {
        return mobilPhoneCountryCode;
    }

    public String getMobilPhoneNumber() {
        return mobilPhoneNumber;
    }

    public String getReferance() {
        return referance;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getUtcTimeZone() {
        return utcTimeZone;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmLabel() {
        return utmLabel;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmTerm() {
        return utmTerm;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    /**
     * Setters accept null, and passing null to a field that defaults to "" replaces that empty
     * string with null in the outgoing body.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    public void setMobilPhoneCountryCode(String mobilPhoneCountryCode) {
        this.mobilPhoneCountryCode = mobilPhoneCountryCode;
    }

    public void setMobilPhoneNumber(String mobilPhoneNumber) {
        this.mobilPhoneNumber = mobilPhoneNumber;
    }

    public void setReferance(String referance) {
        this.referance = referance;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setUtcTimeZone(String utcTimeZone) {
        this.utcTimeZone = utcTimeZone;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmLabel(String utmLabel) {
        this.utmLabel = utmLabel;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    @Override
    public String toString() {
        // Lists all 18 fields in declaration order and quotes every String one, so an unset phone
        // number prints as 'null' while an untouched Utm field prints as ''.
        return "RegisterSendModel{" +
                "brandId=" + brandId +
                ", fullName='" + fullName + '\'' +
                ", mobilPhoneCountryCode='" + mobilPhoneCountryCode + '\'' +
                ", mobilPhoneNumber='" + mobilPhoneNumber + '\'' +
                ", utcTimeZone='" + utcTimeZone + '\'' +
                ", email='" + email + '\'' +
                ", referance='" + referance + '\'' +
                ", country='" + country + '\'' +
                ", utmSource='" + utmSource + '\'' +
                ", utmContent='" + utmContent + '\'' +
                ", utmTerm='" + utmTerm + '\'' +
                ", utmMedium='" + utmMedium + '\'' +
                ", utmCampaign='" + utmCampaign + '\'' +
                ", utmLabel='" + utmLabel + '\'' +
                ", webSiteUrl='" + webSiteUrl + '\'' +
                ", isMobile='" + isMobile + '\'' +
                ", registerType='" + registerType + '\'' +
                ", ipAdress='" + ipAdress + '\'' +
                '}';
    }
}
