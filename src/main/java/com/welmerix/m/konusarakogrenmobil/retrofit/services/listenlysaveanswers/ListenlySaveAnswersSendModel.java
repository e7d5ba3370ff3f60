/*
 * Builds the request body for saving listening answers: a token string and a list of QuestionList
 * pairs, which the Retrofit converter writes under the Token and QuestionList keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListenlySaveAnswersSendModel {
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Left null unless set; with default Gson settings a null list is left out of the JSON rather
     * than sent as an empty array.
     */
    @SerializedName("QuestionList")
    @Expose
    private List<QuestionList> questionList = null;

    public List<QuestionList> getQuestionList() {
        return questionList;
    }

    public String getToken() {
        return token;
    }

    public void setQuestionList(List<QuestionList> questionList) {
        this.questionList = questionList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ListenlySaveAnswersSendModel{" +
                "questionList=" + questionList +
                ", token='" + token + '\'' +
                '}';
    }
}
