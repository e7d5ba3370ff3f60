/*
 * Result block of a speaking-lesson response, held in DailySpeakingResponseModel under
 * LessonResult. It keeps five score values, three free-text fields, a Repeat string and a list of
 * Example pairs, all parsed by Gson from the keys in the annotations. Nothing is computed or
 * validated: each getter returns what the JSON held, or null if the key was missing.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonResult {

    /**
     * The Puan scores are Strings, not numbers, so any arithmetic or comparison needs parsing in
     * calling code. Gson reads a numeric JSON value such as 85 as the text "85".
     */
    @SerializedName("VocabularyPuan")
    @Expose
    private String vocabularyPuan;

    @SerializedName("SpeakingPuan")
    @Expose
    private String speakingPuan;

    @SerializedName("ReadingPuan")
    @Expose
    private String readingPuan;

    @SerializedName("ListeningPuan")
    @Expose
    private String listeningPuan;

    @SerializedName("GrammarPuan")
    @Expose
    private String grammarPuan;

    @SerializedName("Remark")
    @Expose
    private String remark;

    @SerializedName("StrongPoints")
    @Expose
    private String strongPoints;

    @SerializedName("WeakPoints")
    @Expose
    private String weakPoints;

    /**
     * Repeat is kept as a String like the other text fields, so its content is whatever text the
     * JSON carries.
     */
    @SerializedName("Repeat")
    @Expose
    private String repeat;

    /**
     * Example items become Example objects with Correct and Wrong strings; without the key the
     * list stays null rather than empty.
     */
    @SerializedName("Example")
    @Expose
    private List<Example> example = null;

    public List<Example> getExample() {
        return example;
    }

    public String getGrammarPuan() {
        return grammarPuan;
    }

    public String getListeningPuan() {
        return listeningPuan;
    }

    public String getReadingPuan() {
        return readingPuan;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getSpeakingPuan() {
        return speakingPuan;
    }

    public String getStrongPoints() {
        return strongPoints;
    }

    public String getVocabularyPuan() {
        return vocabularyPuan;
    }

    public String getWeakPoints() {
        return weakPoints;
    }

    public void setExample(List<Example> example) {
        this.example = example;
    }

    public void setGrammarPuan(String grammarPuan) {
        this.grammarPuan = grammarPuan;
    }

    public void setListeningPuan(String listeningPuan) {
        this.listeningPuan = listeningPuan;
    }

    public void setReadingPuan(String readingPuan) {
        this.readingPuan = readingPuan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setSpeakingPuan(String speakingPuan) {
        this.speakingPuan = speakingPuan;
    }

    public void setStrongPoints(String strongPoints) {
        this.strongPoints = strongPoints;
    }

    public void setVocabularyPuan(String vocabularyPuan) {
        this.vocabularyPuan = vocabularyPuan;
    }

    public void setWeakPoints(String weakPoints) {
        this.weakPoints = weakPoints;
    }

    /**
     * The example list is wrapped in single quotes like the strings, giving output such as
     * example='[Example{...}]'.
     */
    @Override
    public String toString() {
        return "LessonResult{" +
                "vocabularyPuan='" + vocabularyPuan + '\'' +
                ", speakingPuan='" + speakingPuan + '\'' +
                ", readingPuan='" + readingPuan + '\'' +
                ", listeningPuan='" + listeningPuan + '\'' +
                ", grammarPuan='" + grammarPuan + '\'' +
                ", remark='" + remark + '\'' +
                ", strongPoints='" + strongPoints + '\'' +
                ", weakPoints='" + weakPoints + '\'' +
                ", repeat='" + repeat + '\'' +
                ", example='" + example +
                '\'' +
                '}';
    }
}
