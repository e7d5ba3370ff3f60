/*
 * Gson fills each question from its JSON keys. With getters only, a question's values can't be
 * changed through this class after parsing.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quiz question of a listening lesson. Answer is the letter of the right option, "A" to "D".
 */
public class Question {

    /**
     * Boxed, so a missing ID leaves null.
     */
    @SerializedName("ID")
    @Expose
    private Integer id;
    /**
     * Primitive, so a missing QuestionOrder reads as 0 rather than null, and two such questions
     * would both have order 0.
     */
    @SerializedName("QuestionOrder")
    @Expose
    private int questionOrder;
    @SerializedName("Question")
    @Expose
    private String question;
    /**
     * Each option is null when its key is missing.
     */
    @SerializedName("OptionA")
    @Expose
    private String optionA;
    @SerializedName("OptionB")
    @Expose
    private String optionB;
    @SerializedName("OptionC")
    @Expose
    private String optionC;
    @SerializedName("OptionD")
    @Expose
    private String optionD;
    /**
     * Holds a letter, not the option text. To get the correct text, map the letter to the matching
     * getter, for example "C" to getOptionC().
     */
    @SerializedName("Answer")
    @Expose
    private String answer;

    public Integer getId() {
        return id;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }
}
