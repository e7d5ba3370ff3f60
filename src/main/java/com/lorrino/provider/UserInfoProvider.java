/*
 * Reads device and app facts on demand from Android system services, the package manager and
 * Build. Two values are kept in private shared preferences: the app version saved by the previous
 * run and a generated device id. isFirstLaunch and isVersionChanged both compare against that
 * stored version. Calling saveOldVersion before them in a launch makes both report false.
 */
package com.lorrino.provider;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.lorrino.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Device and app facts sent to the server, and the app version of the previous run. Kept in its
 * own prefs file, so DataStorage.cleanup() leaves the first-launch state alone.
 */
class UserInfoProvider {
    private static final String PREFS = "LorrinoUserInfo";
    private static final String OLD_VERSION_KEY = "oldVersion";
    private static final String UUID_KEY = "uuid";

    private final Context context;
    private final SharedPreferences prefs;

    UserInfoProvider(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    String getOldAppVersion() {
        return prefs.getString(OLD_VERSION_KEY, null);
    }

    boolean isFirstLaunch() {
        return getOldAppVersion() == null;
    }

    boolean isVersionChanged() {
        String old = getOldAppVersion();
        // True only when a non-empty previous version exists and differs from the current one. For
        // example, stored "1.2" against current "1.3" gives true, while a first launch (null)
        // gives false.
        return old != null && !old.isEmpty() && !old.equals(getVersionName());
    }

    void saveOldVersion() {
        // apply writes to disk in the background but updates the in-memory prefs at once, so
        // getOldAppVersion sees the new value right away.
        prefs.edit().putString(OLD_VERSION_KEY, getVersionName()).apply();
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup yields null, which getVersionName and getVersionCode pass on as
            // null.
            return null;
        }
    }

    String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    String getVersionCode() {
        PackageInfo info = getPackageInfo();
        // The int versionCode is turned into a decimal string, so 42 becomes "42".
        return info != null ? String.valueOf(info.versionCode) : null;
    }

    String getAppBundleIdentifier() {
        return context.getPackageName();
    }

    boolean isInstalledFromGooglePlay(String packageName) {
        // Compares the installer package with the Play Store installer name; a null installer
        // gives false because equals is called on the literal.
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(packageName));
    }

    String getDeviceBrandName() {
        return Build.BRAND;
    }

    String getDeviceModel() {
        return Build.MODEL;
    }

    String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    String getResolution() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel width and height are joined by "x", so 1080 and 2340 give "1080x2340".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    String getDeviceId() {
        String id = prefs.getString(UUID_KEY, null);
        // A random UUID is made on the first call and stored, so later calls return the same id
        // until this prefs file is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(UUID_KEY, id).apply();
        }
        return id;
    }

    String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    int getBatteryLevel() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Gives -1 when the battery service is unavailable, otherwise the remaining capacity in
        // percent.
        return batteryManager != null ? batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) : -1;
    }

    boolean isPowerCableConnected() {
        // A null receiver only returns the sticky battery intent without registering anything.
        // EXTRA_PLUGGED is 0 while the device runs on battery.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    boolean isDeviceRooted() {
        return Utils.findBinary("su");
    }

    /** Free internal storage in percent. */
    long getFreeInternalStorage() {
        File data = Environment.getDataDirectory();
        // A zero total is guarded to avoid division by zero. Multiplying before dividing keeps
        // integer division from rounding to 0, so 16 GB free of 64 GB gives 25.
        return data.getTotalSpace() > 0 ? data.getFreeSpace() * 100 / data.getTotalSpace() : 0;
    }

    String getTotalStorageSpace() {
        // Total bytes of the data partition, returned as a decimal string.
        return String.valueOf(Environment.getDataDirectory().getTotalSpace());
    }

    boolean isHeadphonesPluggedIn() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    List<String> getInstalledAppsList() {
        List<String> apps = new ArrayList<>();
        // Each installed application contributes only its package name; flag 0 asks for no extra
        // metadata.
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            apps.add(app.packageName);
        }
        return apps;
    }

    String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Gives "none" when there is no connectivity service or no active network.
        return info != null ? info.getTypeName() : "none";
    }

    int getScreenBrightness() {
        // Falls back to 0 when the setting cannot be read; the system value ranges 0..255.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    String getTimezone() {
        return TimeZone.getDefault().getID();
    }
}
