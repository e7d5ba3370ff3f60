/*
 * Read-only notification entry filled by Gson from the JSON keys "notification" and "isRead"; if
 * "isRead" is absent, read keeps its default of false.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @Expose @SerializedName("notification") private String notification;
    @Expose @SerializedName("isRead") private boolean read;

    public String getNotification() {
        return notification;
    }

    public boolean isRead() {
        return read;
    }
}
