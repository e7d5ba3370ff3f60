/*
 * A pair of strings parsed from the Correct and Wrong keys; LessonResult holds a list of these
 * under its Example key.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("Correct")
    @Expose
    private String correct;

    @SerializedName("Wrong")
    @Expose
    private String wrong;

    public String getCorrect() {
        return correct;
    }

    public String getWrong() {
        return wrong;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setWrong(String wrong) {
        this.wrong = wrong;
    }

    /**
     * Both values are printed inside single quotes, so a missing value shows as 'null'.
     */
    @Override
    public String toString() {
        return "Example{" +
                "correct='" + correct + '\'' +
                ", wrong='" + wrong + '\'' +
                '}';
    }
}
