/*
 * Gson-mapped reply to the listening detail request. It holds one ListenlyDetail object, lists of
 * VideoSubtitle entries, Question entries and plain strings, and the ResultStatus, Message and
 * ErrorNumber fields. Gson fills each private field by its SerializedName key and builds the
 * nested objects through their own mappings. The getters return the stored references as they are.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListeningDetailResponseModel {

    @SerializedName("ListenlyDetail")
    @Expose
    private ListenlyDetail listenlyDetail;
    /**
     * Each list field starts as null and keeps that value when its key is absent, so callers need
     * a null check before iterating.
     */
    @SerializedName("VideoSubtitle")
    @Expose
    private List<VideoSubtitle> videoSubtitle = null;
    @SerializedName("Questions")
    @Expose
    private List<Question> questions = null;
    @SerializedName("Words")
    @Expose
    private List<String> words = null;
    /**
     * Boxed, so a missing ResultStatus leaves null, and unboxing it in a condition throws.
     */
    @SerializedName("ResultStatus")
    @Expose
    private Boolean resultStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ErrorNumber")
    @Expose
    private Integer errorNumber;

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public ListenlyDetail getListenlyDetail() {
        return listenlyDetail;
    }

    public String getMessage() {
        return message;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public Boolean getResultStatus() {
        return resultStatus;
    }

    public List<VideoSubtitle> getVideoSubtitle() {
        return videoSubtitle;
    }

    public List<String> getWords() {
        return words;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setListenlyDetail(ListenlyDetail listenlyDetail) {
        this.listenlyDetail = listenlyDetail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setResultStatus(Boolean resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setVideoSubtitle(List<VideoSubtitle> videoSubtitle) {
        this.videoSubtitle = videoSubtitle;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    /**
     * String concatenation embeds the nested object and each list through their own toString, and
     * prints null for any field that is absent.
     */
    @Override
    public String toString() {
        return "ListeningDetailResponseModel{" +
                "listenlyDetail=" + listenlyDetail +
                ", videoSubtitle=" + videoSubtitle +
                ", questions=" + questions +
                ", words=" + words +
                ", resultStatus=" + resultStatus +
                ", message='" + message + '\'' +
                ", errorNumber=" + errorNumber +
                '}';
    }
}
