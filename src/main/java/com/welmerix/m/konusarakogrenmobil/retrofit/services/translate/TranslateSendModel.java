/*
 * Carries one word to translate together with a language pair. The class has no Gson annotations,
 * so Gson uses the field names language and word as the JSON keys.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.translate;

public class TranslateSendModel {

    /**
     * The pair is set when the object is created and changes only through setLanguage, so each new
     * instance starts with this value.
     */
    private String language = "en|tr";// Çevrilecek cümlenin dili (en|tr)
    private String word;

    /**
     * The constructor requires the word. An instance therefore always has a word assigned, though
     * a null argument is stored as given.
     */
    public TranslateSendModel(String word) {
        this.word = word;
    }

    public String getLanguage() {
        return language;
    }

    public String getWord() {
        return word;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String toString() {
        return "TranslateSendModel{" +
                "language='" + language + '\'' +
                ", word='" + word + '\'' +
                '}';
    }
}
