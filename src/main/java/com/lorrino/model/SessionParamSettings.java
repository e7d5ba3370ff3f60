package com.lorrino.model;

import android.text.TextUtils;
import android.util.Log;

import com.lorrino.network.RestClient;

/**
 * Per-session options. Defaults are: not production, online, version "1.0", connection timeout 20
 * s and image timeout 5 s, both taken from RestClient.
 */
public class SessionParamSettings {

    private static final String TAG = SessionParamSettings.class.getSimpleName();

    private boolean inProduction;
    private boolean isOfflineMode;
    private boolean isOnTimeoutDisableOnLaunch;
    private boolean isDisabledOnLaunch;

    private String onLaunchVersion = "1.0";
    private int connectionTimeout = RestClient.DEFAULT_CONNECTION_TIMEOUT;
    private int imageDownloadTimeout = RestClient.DEFAULT_IMAGE_TIMEOUT;

    /**
     * Indicate that application is running in production environment.
     * Default value is false.
     * @param inProduction - true if app is running in production environment, false otherwise
     */
    public void setInProduction(boolean inProduction) {
        this.inProduction = inProduction;
    }

    /**
     * Indicate that application is running in offline mode.
     * @param offlineMode - true if app is offline
     */
    public void setOfflineMode(boolean offlineMode) {
        isOfflineMode = offlineMode;
    }

    /**
     * Set the on launch app version.
     * If this method is not called, 1.0 will be used as default one.
     * Empty values are ignored.
     * @param onLaunchVersion - on launch app version
     */
    public void setOnLaunchVersion(String onLaunchVersion) {
        // Null or "" leaves the previous version in place rather than clearing it.
        if(TextUtils.isEmpty(onLaunchVersion)) {
            Log.e(TAG, "setOnLaunchVersion failed: onLaunchVersion must be not empty");
            return;
        }

        this.onLaunchVersion = onLaunchVersion;
    }

    /**
     * Connection timeout in seconds. SDK default is 20 seconds. If method
     * is called with a value not greater than 1, the default one is taken.
     *
     * @param connectionTimeoutInSec - connection timeout in seconds
     */
    public void setConnectionTimeout(int connectionTimeoutInSec) {

        // Any value of 1 or less, including 0 and negatives, becomes 20. For example, 1 becomes 20
        // and 2 stays 2.
        if(connectionTimeoutInSec <= 1) {
            Log.e(TAG, "Connection timeout should be greater than 1. Setting connection" +
                    "timeout to default = 20 seconds");
            connectionTimeoutInSec = RestClient.DEFAULT_CONNECTION_TIMEOUT;
        }

        this.connectionTimeout = connectionTimeoutInSec;
    }

    /**
     * Image download timeout in seconds. SDK default is 5 seconds. If method
     * is called with a value not greater than 1, the default one is taken.
     *
     * @param imageDownloadTimeoutInSec - timeout for downloading image
     */
    public void setImageDownloadTimeout(int imageDownloadTimeoutInSec) {

        // Any value of 1 or less becomes 5. For example, 0 becomes 5 and 3 stays 3.
        if(imageDownloadTimeoutInSec <= 1) {
            Log.e(TAG, "Image download timeout should be greater than 1. Setting image" +
                    "download timeout to default = 5 seconds");
            imageDownloadTimeoutInSec = RestClient.DEFAULT_IMAGE_TIMEOUT;
        }
        this.imageDownloadTimeout = imageDownloadTimeoutInSec;
    }

    /**
     * Set whether the app should be disabled on launch when a timeout occurs.
     *
     * @param turnOff - true to disable on launch on timeout
     */
    public void setOnTimeoutDisableOnLaunch(boolean turnOff) {
        // This only records the flag. It is separate from isDisabledOnLaunch, and nothing in this
        // class links the two.
        isOnTimeoutDisableOnLaunch = turnOff;
    }

    public boolean isInProduction() {
        return inProduction;
    }

    public boolean isOfflineMode() {
        return isOfflineMode;
    }

    public String getOnLaunchVersion() {
        return onLaunchVersion;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getImageDownloadTimeout() {
        return imageDownloadTimeout;
    }

    public boolean isOnTimeoutDisableOnLaunch() {
        return isOnTimeoutDisableOnLaunch;
    }

    /**
     * Independent of setOnTimeoutDisableOnLaunch. Setting one does not change the other.
     */
    public void setDisabledOnLaunch(boolean value) {
        isDisabledOnLaunch = value;
    }

    public boolean isDisabledOnLaunch() {
        return isDisabledOnLaunch;
    }
}
