/*
 * Request body shared by openTicket, suggest and supportMissedCallSend: the token, a comment, a
 * ticket type, a question and a speaking id. Most setters return this, so the body can be built in
 * one chained expression. setToken returns void, so it has to be called as its own statement.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestionSendModel {

    @SerializedName( "Token" )
    @Expose
    private String token;
    @SerializedName( "CommentText" )
    @Expose
    private String commentText;
    /**
     * A String, like the TYPE_ codes on SupportCenterApi, which are "0", "1" and "2".
     */
    @SerializedName( "TicketType" )
    @Expose
    private String ticketType;
    @SerializedName( "Question" )
    @Expose
    private String qestion;
    /**
     * Primitive int, unlike the Integer in RequestCerficiateRequestModel, so an unset id is 0
     * rather than null and appears in the JSON as 0.
     */
    @SerializedName( "SpeakingId" )
    @Expose
    private int speakingId;

    public String getCommentText () {
        return commentText;
    }

    public String getQestion () {
        return qestion;
    }

    public int getSpeakingId () {
        return speakingId;
    }

    public String getTicketType () {
        return ticketType;
    }

    public String getToken () {
        return token;
    }

    public SuggestionSendModel setCommentText ( String commentText ) {
        this.commentText = commentText;
        return this;
    }

    public SuggestionSendModel setQestion ( String qestion ) {
        this.qestion = qestion;
        return this;
    }

    public SuggestionSendModel setSpeakingId ( int speakingId ) {
        this.speakingId = speakingId;
        return this;
    }

    public SuggestionSendModel setTicketType ( String ticketType ) {
        this.ticketType = ticketType;
        return this;
    }

    public void setToken ( String token ) {
        this.token = token;
    }

    @ Override
    public String toString () {
        return "SuggestionSendModel{" +
                "token='" + token + '\'' +
                ", commentText='" + commentText + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", qestion='" + qestion + '\'' +
                ", speakingId=" + speakingId +
                '}';
    }
}
