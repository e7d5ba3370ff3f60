/*
 * Holds the server's reply to the listening-exercise request: a list of ListenlyPublishList items
 * plus a status flag, a message and an error number. Gson fills the fields by their JSON keys, and
 * the setters and toString serve building or logging an instance by hand.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListeningExerciseResponseModel {

    /**
     * Starts as null and stays null when the reply has no ListenlyPublishList key, so callers must
     * check for null as well as for an empty list.
     */
    @SerializedName("ListenlyPublishList")
    @Expose
    private List<ListenlyPublishList> listenlyPublishList = null;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a missing key leaves null rather than false; test with Boolean.TRUE.equals
     * instead of unboxing.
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

    public List<ListenlyPublishList> getListenlyPublishList() {
        return listenlyPublishList;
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

    public void setListenlyPublishList(List<ListenlyPublishList> listenlyPublishList) {
        this.listenlyPublishList = listenlyPublishList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "ListeningExerciseResponseModel{" +
                "listenlyPublishList=" + listenlyPublishList +
                ", message='" + message + '\'' +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
