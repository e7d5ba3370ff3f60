/*
 * Maps the sign-in reply onto Java objects: a token and profile strings, a list of FieldOfInterest
 * entries, a nested JobModelJava and SelectedLevelModel, and the shared status trio of Message,
 * ResultStatus and ErrorNumber. Gson fills each field from the JSON key in its @SerializedName and
 * builds the nested objects by the field's declared type. Fields the server leaves out stay null,
 * including the list and the nested objects.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponseModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("FullName")
    @Expose
    private String fullName;

    /**
     * Has no initializer, so it is null both before parsing and when the key is missing, while an
     * empty JSON array yields an empty list.
     */
    @SerializedName("FieldOfInterest")
    @Expose
    private List<FieldOfInterest> fieldOfInterest;

    @SerializedName("Job")
    @Expose
    private JobModelJava job;

    /**
     * Gson builds a SelectedLevelModel from the nested JSON object; a JSON string under
     * SelectedLevel would fail parsing because the field is not a String.
     */
    @SerializedName("SelectedLevel")
    @Expose
    private SelectedLevelModel selectedLevel;

    @SerializedName("UtcTimeZone")
    @Expose
    private String utcTimeZone;

    /**
     * This getter sits ahead of the field it returns; Java allows members in any order, and the
     * field is still filled from the ReferanceNumber key.
     */
    public String getReferanceNumber() {
        return referanceNumber;
    }

    @SerializedName("ReferanceNumber")
    @Expose
    private String referanceNumber;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, null when the key is missing, so check for null before unboxing.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public List<FieldOfInterest> getFieldOfInterest() {
        return fieldOfInterest;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public JobModelJava getJob() {
        return job;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public SelectedLevelModel getSelectedLevel() {
        return selectedLevel;
    }

    public String getToken() {
        return token;
    }

    public String getUtcTimeZone() {
        return utcTimeZone;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setFieldOfInterest(List<FieldOfInterest> fieldOfInterest) {
        this.fieldOfInterest = fieldOfInterest;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJob(JobModelJava job) {
        this.job = job;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferanceNumber(String referanceNumber) {
        this.referanceNumber = referanceNumber;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSelectedLevel(SelectedLevelModel selectedLevel) {
        this.selectedLevel = selectedLevel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUtcTimeZone(String utcTimeZone) {
        this.utcTimeZone = utcTimeZone;
    }

    /**
     * Prints every field, including the nested job and level through their own toString methods;
     * selectedLevel appears inside quotes around its toString output.
     */
    @Override
    public String toString() {
        return "LoginResponseModel{" +
                "token='" + token + '\'' +
                ", fullName='" + fullName + '\'' +
                ", fieldOfInterest=" + fieldOfInterest +
                ", job=" + job +
                ", selectedLevel='" + selectedLevel + '\'' +
                ", utcTimeZone='" + utcTimeZone + '\'' +
                ", referanceNumber='" + referanceNumber + '\'' +
                ", image='" + image + '\'' +
                ", message='" + message + '\'' +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
