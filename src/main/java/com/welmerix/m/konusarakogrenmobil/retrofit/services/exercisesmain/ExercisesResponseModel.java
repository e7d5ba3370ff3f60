/*
 * Gson model of the exercise main-menu reply. It pairs the status trio of ResultStatus,
 * ErrorNumber and Message with a list of MainMenuList items. Every field is a reference type, so
 * any key the server leaves out reads back as null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExercisesResponseModel {

    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The explicit null initializer matches the default; when "MainMenuList" is absent the getter
     * returns null rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("MainMenuList")
    @Expose
    private List<MainMenuList> mainMenuList = null;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    /**
     * Hands out the stored list itself, so any change made through it alters this model.
     */
    public List<MainMenuList> getMainMenuList() {
        return mainMenuList;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMainMenuList(List<MainMenuList> mainMenuList) {
        this.mainMenuList = mainMenuList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "ExercisesResponseModel{" +
                "mainMenuList=" + mainMenuList +
                ", message='" + message + '\'' +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
