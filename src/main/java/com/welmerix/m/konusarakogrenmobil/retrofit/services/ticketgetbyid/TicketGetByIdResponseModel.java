/*
 * Holds the reply of the ticket-by-id call. Gson fills each field from the JSON key named in its
 * @SerializedName, and callers read the values through the getters. Besides the ErrorNumber,
 * Message and ResultStatus trio, the reply carries two lists. Both lists start null and stay null
 * when the reply omits their key, so callers must check for null before iterating. Every scalar is
 * boxed, so a missing key gives null rather than zero or false.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;

import java.util.List;

public class TicketGetByIdResponseModel {


    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    /**
     * The element type comes from the missedcallopening package, so changing that class changes
     * how this list is parsed here.
     */
    @SerializedName("SpeakingLessonList")
    @Expose
    private List<SpeakingLessonList> speakingLessonList = null;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public List<SpeakingLessonList> getSpeakingLessonList() {
        return speakingLessonList;
    }


    /**
     * This field is declared after the getters but is parsed like the others, because Gson maps by
     * field name and key rather than by position in the class.
     */
    @SerializedName("TicketList")
    @Expose
    private List<TicketList> ticketList = null;

    public List<TicketList> getTicketList() {
        return ticketList;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSpeakingLessonList(List<SpeakingLessonList> speakingLessonList) {
        this.speakingLessonList = speakingLessonList;
    }

    public void setTicketList(List<TicketList> ticketList) {
        this.ticketList = ticketList;
    }

    /**
     * Prints the fields in a different order from their declaration. The lists print through their
     * elements' own toString.
     */
    @Override
    public String toString() {
        return "TicketGetByIdResponseModel{" +
                "ticketList=" + ticketList +
                ", resultStatus=" + resultStatus +
                ", errorNumber=" + errorNumber +
                ", message='" + message + '\'' +
                ", speakingLessonList=" + speakingLessonList +
                '}';
    }
}
