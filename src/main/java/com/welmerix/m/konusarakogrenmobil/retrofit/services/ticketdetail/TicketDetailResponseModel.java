/*
 * Receives the JSON answer of TicketDetailInterface.getTicketDetailResult. It maps one ticket's
 * subject, question, answer and three date strings, plus the result status, message and error
 * number. Gson fills it through the no-args constructor, setting each field from the key named in
 * its SerializedName annotation.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailResponseModel {

    @SerializedName("Question")
    @Expose
    private String question;
    /**
     * The three dates stay as raw strings; nothing here parses or compares them, so no order, such
     * as creation before answer, is enforced.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * AnswerDate, ReadDate and Answer are plain nullable Strings; a missing key leaves null, and
     * the getters return it unchanged.
     */
    @SerializedName("AnswerDate")
    @Expose
    private String answerDate;
    @SerializedName("ReadDate")
    @Expose
    private String readDate;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("Subject")
    @Expose
    private String subject;
    /**
     * Boxed Boolean, so an absent "ResultStatus" reads as null, and unboxing it in a condition
     * throws NullPointerException.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null, not 0, when the key is absent.
     */
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TicketDetailResponseModel() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getQuestion() {
        return question;
    }

    public String getReadDate() {
        return readDate;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with strings quoted, so null strings appear as 'null',
        // e.g. answer='null'; resultStatus and errorNumber print unquoted.
        return "TicketDetailResponseModel{" +
                "question='" + question + '\'' +
                ", createDate='" + createDate + '\'' +
                ", answerDate='" + answerDate + '\'' +
                ", readDate='" + readDate + '\'' +
                ", answer='" + answer + '\'' +
                ", subject='" + subject + '\'' +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
