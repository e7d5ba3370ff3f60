/*
 * Pairs one question id with its answer text for the answer-saving request; Gson writes them under
 * the QuestionId and Answer keys, and a field left null is dropped under Gson's default settings.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionList {

    /**
     * Boxed Integer, so an unset id stays null instead of 0.
     */
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("Answer")
    @Expose
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    @Override
    public String toString() {
        return "QuestionList{" +
                "questionId=" + questionId +
                ", answer='" + answer + '\'' +
                '}';
    }
}
