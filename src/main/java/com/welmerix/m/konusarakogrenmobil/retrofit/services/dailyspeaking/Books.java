/*
 * Holds the Books object of a lesson response. It has three sections that Gson fills from the JSON
 * keys General, Grammar and Exercises, and each section has a book image and an Html list. A
 * section whose key is absent stays null.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Books {

    @SerializedName("General")
    @Expose
    private General general;
    @SerializedName("Grammar")
    @Expose
    private Grammar grammar;
    @SerializedName("Exercises")
    @Expose
    private Exercises exercises;

    public Exercises getExercises() {
        return exercises;
    }

    public General getGeneral() {
        return general;
    }

    public Grammar getGrammar() {
        return grammar;
    }

    public void setExercises(Exercises exercises) {
        this.exercises = exercises;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public void setGrammar(Grammar grammar) {
        this.grammar = grammar;
    }

    /**
     * Each section prints through its own toString, so this one line shows every book image and
     * html list.
     */
    @Override
    public String toString() {
        return "Books{" +
                "general=" + general +
                ", grammar=" + grammar +
                ", exercises=" + exercises +
                '}';
    }
}
