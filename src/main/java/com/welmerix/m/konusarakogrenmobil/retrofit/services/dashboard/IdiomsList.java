/*
 * Holds one element of the IdiomsList array in the dashboard reply: four strings that Gson fills
 * from the keys in @SerializedName and that screens read through plain getters. Unlike the other
 * list types here, it has no id and no visibility flags, and all of its setters are void.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdiomsList {

    @SerializedName("Idiom")
    @Expose
    private String idiom;
    @SerializedName("Example")
    @Expose
    private String example;
    /**
     * IdiomTr and ExampleTr are separate keys from Idiom and Example, so each of the four fields
     * can be null on its own when its key is missing.
     */
    @SerializedName("IdiomTr")
    @Expose
    private String idiomTr;
    @SerializedName("ExampleTr")
    @Expose
    private String exampleTr;

    /**
     * 
     * @return
     *     The idiom
     */
    public String getIdiom() {
        return idiom;
    }

    /**
     * 
     * @param idiom
     *     The Idiom
     */
    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    /**
     * 
     * @return
     *     The example
     */
    public String getExample() {
        return example;
    }

    /**
     * 
     * @param example
     *     The Example
     */
    public void setExample(String example) {
        this.example = example;
    }

    /**
     * 
     * @return
     *     The idiomTr
     */
    public String getIdiomTr() {
        return idiomTr;
    }

    /**
     * 
     * @param idiomTr
     *     The IdiomTr
     */
    public void setIdiomTr(String idiomTr) {
        this.idiomTr = idiomTr;
    }

    /**
     * 
     * @return
     *     The exampleTr
     */
    public String getExampleTr() {
        return exampleTr;
    }

    /**
     * 
     * @param exampleTr
     *     The ExampleTr
     */
    public void setExampleTr(String exampleTr) {
        this.exampleTr = exampleTr;
    }

    /**
     * Prints all four fields in quotes, so a missing value shows as 'null'.
     */
    @Override
    public String toString() {
        return "IdiomsList{" +
                "idiom='" + idiom + '\'' +
                ", example='" + example + '\'' +
                ", idiomTr='" + idiomTr + '\'' +
                ", exampleTr='" + exampleTr + '\'' +
                '}';
    }
}
