package com.welmerix.m.konusarakogrenmobil.util;

/**
 * Two strings kept together (e.g. a day's lesson title and its background colour).
 */
public class ValuePair {

    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
