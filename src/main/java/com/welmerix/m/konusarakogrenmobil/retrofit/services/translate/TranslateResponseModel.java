/*
 * Holds the dictionary reply for one word. Gson fills an error flag, an error number, a message
 * and four string lists from lowercase JSON keys. Unlike the other reply models here, its fields
 * carry no @Expose. A plain Gson instance parses them, but one built with
 * excludeFieldsWithoutExposeAnnotation would skip every field and leave them at their defaults.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.translate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateResponseModel {

    /**
     * This is a primitive boolean, so an absent error key leaves it false, which reads the same as
     * success.
     */
    @SerializedName("error")
    private boolean error;
    /**
     * The error number is kept as a String here, unlike the Integer ErrorNumber of the other reply
     * models, so it is compared as text.
     */
    @SerializedName("errornumber")
    private String errornumber;
    @SerializedName("message")
    private String message;
    /**
     * Each of the four lists starts null and stays null when its key is absent. An empty JSON
     * array yields an empty list instead, so callers must tell these two cases apart before
     * iterating.
     */
    @SerializedName("words")
    private List<String> words = null;
    /**
     * Gson fills this list only from the key spelled exactly similarwordls. A reply using any
     * other spelling leaves the list null.
     */
    @SerializedName("similarwordls")
    private List<String> similarWords = null;
    @SerializedName("synonymswords")
    private List<String> synonymsWords = null;
    @SerializedName("sentences")
    private List<String> sentences = null;

    public String getErrornumber() {
        return errornumber;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public List<String> getSimilarWords() {
        return similarWords;
    }

    public List<String> getSynonymsWords() {
        return synonymsWords;
    }

    public List<String> getWords() {
        return words;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrornumber(String errornumber) {
        this.errornumber = errornumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSentences(List<String> sentences) {
        this.sentences = sentences;
    }

    public void setSimilarWords(List<String> similarWords) {
        this.similarWords = similarWords;
    }

    public void setSynonymsWords(List<String> synonymsWords) {
        this.synonymsWords = synonymsWords;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return "TranslateResponseModel{" +
                "error=" + error +
                ", errornumber='" + errornumber + '\'' +
                ", message='" + message + '\'' +
                ", words=" + words +
                ", similarWords=" + similarWords +
                ", synonymsWords=" + synonymsWords +
                ", sentences=" + sentences +
                '}';
    }
}
