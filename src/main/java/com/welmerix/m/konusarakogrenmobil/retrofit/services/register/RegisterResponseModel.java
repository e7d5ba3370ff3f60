/*
 * Holds the JSON reply to the registration POST. Gson fills it by matching each SerializedName key
 * when the Retrofit call completes. Every field is a boxed type, so a key missing from the reply
 * leaves its field null instead of 0 or false. A caller that unboxes getResultStatus or
 * getErrorNumber into a primitive or an if condition gets a NullPointerException in that case. The
 * fields also carry Expose, which only takes effect when the Gson instance is built to require it.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponseModel {

    /**
     * Keys must match the server's JSON names exactly, including case. Renaming the Java field is
     * harmless, but editing a SerializedName string silently stops that value from being read.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("BrandId")
    @Expose
    private Integer brandId;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    @SerializedName("Nickname")
    @Expose
    private String nickname;
    /**
     * Boolean rather than boolean, so a reply without this key yields null, which is neither true
     * nor false.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the reply carries no ErrorNumber key, so check it for null before comparing
     * it to a number.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Job")
    @Expose
    private Integer job;
    @SerializedName("SelectedLevel")
    @Expose
    private String selectedLevel;
    /**
     * Parsed as a JSON boolean, unlike SelectedLevel, which stays a String. A reply that sends a
     * string or number here makes Gson fail the parse.
     */
    @SerializedName("FieldOfInterest")
    @Expose
    private Boolean fieldOfInterest;
    @SerializedName("UtcTimeZone")
    @Expose
    private String utcTimeZone;
    @SerializedName("ReferanceNumber")
    @Expose
    private String referanceNumber;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public Integer getBrandId() {
        return brandId;
    }

    public String getEmail() {
        return email;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public Boolean getFieldOfInterest() {
        return fieldOfInterest;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getJob() {
        return job;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReferanceNumber() {
        return referanceNumber;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getSelectedLevel() {
        return selectedLevel;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    public String getUtcTimeZone() {
        return utcTimeZone;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    /**
     * This setter and the ones for imageUrl, referanceNumber, selectedLevel and utcTimeZone return
     * this so that calls can be chained. The other setters return void, so a chain must end at any
     * of them.
     */
    public RegisterResponseModel setFieldOfInterest(Boolean fieldOfInterest) {
        this.fieldOfInterest = fieldOfInterest;
        return this;
    }

    public RegisterResponseModel setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public RegisterResponseModel setReferanceNumber(String referanceNumber) {
        this.referanceNumber = referanceNumber;
        return this;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public RegisterResponseModel setSelectedLevel(String selectedLevel) {
        this.selectedLevel = selectedLevel;
        return this;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public RegisterResponseModel setUtcTimeZone(String utcTimeZone) {
        this.utcTimeZone = utcTimeZone;
        return this;
    }

    @Override
    public String toString() {
        // Concatenation prints any null field as the text null. The string fields from token
        // through message are wrapped in single quotes, but selectedLevel onward are not, so an
        // empty string there shows as nothing after the equals sign.
        return "RegisterResponseModel{" +
                "token='" + token + '\'' +
                ", brandId=" + brandId +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                ", job=" + job +
                ", selectedLevel=" + selectedLevel +
                ", fieldOfInterest=" + fieldOfInterest +
                ", utcTimeZone=" + utcTimeZone +
                ", referanceNumber=" + referanceNumber +
                ", imageUrl=" + imageUrl +
                '}';
    }
}
