/*
 * Request body that Gson serializes for the level save call, sending Token and SelectedLevel under
 * those JSON keys. Callers fill it through the setters or the chaining with-methods before passing
 * it to LevelSaveInterface.senddData.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LevelSaveSendModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("SelectedLevel")
    @Expose
    private String selectedLevel;

    public String getSelectedLevel() {
        return selectedLevel;
    }

    public String getToken() {
        return token;
    }

    public void setSelectedLevel(String selectedLevel) {
        this.selectedLevel = selectedLevel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LevelSaveSendModel{" +
                "token='" + token + '\'' +
                ", selectedLevel='" + selectedLevel + '\'' +
                '}';
    }

    /**
     * Changes and returns this instance, so withToken(t).withSelectedLevel(s) chains onto one
     * object; a field never set stays null.
     */
    public LevelSaveSendModel withSelectedLevel(String selectedLevel) {
        this.selectedLevel = selectedLevel;
        return this;
    }

    public LevelSaveSendModel withToken(String token) {
        this.token = token;
        return this;
    }

}
