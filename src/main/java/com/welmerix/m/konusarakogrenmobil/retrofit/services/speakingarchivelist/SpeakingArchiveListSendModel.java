/*
 * A request body filled through setters that take int and box the value into Integer fields. Every
 * value that is set gets sent, while a value that is never set stays null and Gson's defaults
 * leave it out.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the speaking archive: one package's lessons between two yyyyMMdd dates.
 */
public class SpeakingArchiveListSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    /**
     * Stored as one number, so for yyyyMMdd values numeric order is the same as calendar order,
     * and the start date should not be greater than the end date.
     */
    @SerializedName("StartDate")
    @Expose
    private Integer startDate;
    @SerializedName("EndDate")
    @Expose
    private Integer endDate;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSpeakingId(int speakingId) {
        this.speakingId = speakingId;
    }

    /**
     * Only the start date has a getter, and it returns null until setStartDate is called.
     */
    public Integer getStartDate() {
        return startDate;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "SpeakingArchiveListSendModel{token='" + token + "', speakingId=" + speakingId
                + ", startDate=" + startDate + ", endDate=" + endDate + '}';
    }
}
