/*
 * Describes one ticket inside the TicketList array of the ticket-by-id reply. Gson sets each field
 * from its JSON key, and the getters and setters only read and write those fields. Every field is
 * a String or an Integer, so any key missing from the reply leaves that field null rather than
 * zero or empty.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketList {


    /**
     * AnswerDate, CreateDate and ReadDate are all kept as raw strings. Any parsing or formatting
     * happens in the code that reads them, and a missing date stays null.
     */
    @SerializedName("AnswerDate")
    @Expose
    private String answerDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * The Id is an Integer rather than an int, so an absent Id reads as null, and unboxing that
     * null into an int throws.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("ReadDate")
    @Expose
    private String readDate;
    @SerializedName("Subject")
    @Expose
    private String subject;

    public String getAnswerDate() {
        return answerDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getReadDate() {
        return readDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // Quotes the string fields but not id. A null string therefore prints as 'null' with
        // quotes, while a null id prints bare.
        return "TicketList{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", answerDate='" + answerDate + '\'' +
                ", createDate='" + createDate + '\'' +
                ", readDate='" + readDate + '\'' +
                ", subject='" + subject + '\'' +
                '}';
    }
}
