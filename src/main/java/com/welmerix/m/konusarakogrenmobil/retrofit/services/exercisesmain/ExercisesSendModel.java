/*
 * A request body with a single token: Gson writes the field under the JSON key Token, and toString
 * shows it for logging.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExercisesSendModel {

    /**
     * When token is null, Gson's default settings leave the Token key out of the JSON instead of
     * writing null.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Shows the token as it is; a null token shows as the text null.
     */
    @Override
    public String toString() {
        return "ExercisesSendModel{" +
                "token='" + token + '\'' +
                '}';
    }
}
