/*
 * Reads three remote config values and the installed versionCode, then calls the listener once
 * with either the store URL or START_ROUTE. Callers create the checker directly or through
 * Builder, and Builder.start both builds it and runs check. The values come from whatever
 * FirebaseRemoteConfig already holds, because check itself does not fetch.
 */
package com.welmerix.m.konusarakogrenmobil.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the version that remote config asks for with the installed one. The listener gets
 * "startrouter" to go on, or the store URL when a newer version is required.
 */
public class ForceUpdateChecker {

    public static final String KEY_UPDATE_REQUIRED = "ko_force_update_is_required";
    public static final String KEY_CURRENT_VERSION = "ko_force_update_version";
    public static final String KEY_UPDATE_URL = "ko_force_update_store_url";
    public static final String START_ROUTE = "startrouter";

    public interface RouteListener {
        void navigateTo(String serverRoute);
    }

    private final Context context;
    private final RouteListener listener;

    public ForceUpdateChecker(Context context, RouteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Example: the flag is true, the required version is 42 and the installed one is 40, which
     * gives the store URL. An installed 42, or a false flag, gives "startrouter". The listener
     * must be set, since both branches call it.
     */
    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)
                && remoteConfig.getLong(KEY_CURRENT_VERSION) > getVersionCode()) {
            listener.navigateTo(remoteConfig.getString(KEY_UPDATE_URL));
        } else {
            listener.navigateTo(START_ROUTE);
        }
    }

    /**
     * Falls back to 0 when the package cannot be found, so any positive required version then
     * counts as newer.
     */
    private int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class Builder {

        private final Context context;
        private RouteListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(RouteListener listener) {
            this.listener = listener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, listener);
        }

        /**
         * Runs check straight away, so setListener has to be called before start.
         */
        public ForceUpdateChecker start() {
            ForceUpdateChecker checker = build();
            checker.check();
            return checker;
        }
    }
}
