/*
 * Builds the request body for a ticket insert. The caller sets the token, the speaking id, the
 * ticket type and the question text through the setters, then passes the object to
 * TicketInsertInterface. Gson writes each field under its @SerializedName key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketInsertSendModel {

    @SerializedName("Question")
    @Expose
    private String question;
    /**
     * This field stays null if it is never set. By default Gson leaves null fields out of the
     * JSON, unless the instance is built with serializeNulls.
     */
    @SerializedName("SpeakingId")
    @Expose
    private Integer speakingId;
    @SerializedName("TicketType")
    @Expose
    private String ticketType;
    /**
     * The token goes into the body under the Token key rather than into a header, so every request
     * must have it set before sending.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public String getQuestion() {
        return question;
    }

    public Integer getSpeakingId() {
        return speakingId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getToken() {
        return token;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSpeakingId(Integer speakingId) {
        this.speakingId = speakingId;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TicketInsertSendModel{" +
                "token='" + token + '\'' +
                ", speakingId=" + speakingId +
                ", ticketType='" + ticketType + '\'' +
                ", question='" + question + '\'' +
                '}';
    }
}
