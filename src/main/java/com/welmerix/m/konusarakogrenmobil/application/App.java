/*
 * Sets up process-wide services when the Android application starts. attachBaseContext runs first;
 * it installs multidex and records the static instance. onCreate then turns on crash reporting,
 * seeds remote config defaults and starts an asynchronous fetch, initialises OneSignal push, and
 * resets the stored click count. getInstance gives other code the shared application object.
 */
package com.welmerix.m.konusarakogrenmobil.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.session.UserPreferences;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

public class App extends MultiDexApplication {

    /**
     * Set in attachBaseContext, which runs before onCreate, so getInstance normally returns the
     * system-created application.
     */
    public static App instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files must be loaded before any class inside them is touched, which is why
        // this runs at the earliest hook rather than in onCreate.
        MultiDex.install(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        // Crashlytics is registered twice, once built with the enabled core and once with
        // defaults.
        Fabric.with(this, new Crashlytics.Builder().core(core).build(), new Crashlytics());

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // These defaults answer remote config reads until a fetched config is activated; the
        // force-update version defaults to the installed version code read by getVersionCode.
        Map<String , Object> remoteConfigMap = new HashMap<>();
        remoteConfigMap.put("ko_force_update_is_required", false);
        remoteConfigMap.put("ko_force_update_version", getVersionCode(App.this));
        remoteConfigMap.put("ko_force_update_store_url", "https://play.google.com/store/apps/details?id=com.welmerix.m.konusarakogrenmobil");
        remoteConfigMap.put("isIAB", false);

        remoteConfig.setDefaults(remoteConfigMap);

        // 12 hours in seconds
        long cacheExpiration = 43200;

        // The fetch runs asynchronously and its values become visible only after activateFetched
        // in the callback, so reads made earlier in this launch see the defaults or a previously
        // activated config.
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d("App", "remote config is fetched.");
                    remoteConfig.activateFetched();
                } else {
                    Log.d("App", "App class\u0131 remote configde PROBLEM VAR BROOO");
                }
            }
        });

        Log.d("OneSignalTag", "Before OneSignal init");
        // The first level controls logcat output (verbose) and the second controls on-screen alert
        // dialogs (none).
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.Builder oneSignalInit = OneSignal.startInit(this);
        // With this option, a push that arrives while the app is in the foreground is still shown
        // as a system notification.
        oneSignalInit.inFocusDisplaying( OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalInit.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalInit.init();
        Log.d("OneSignalTag", "After OneSignal init");

        // The click count returns to 0 on every process start.
        UserPreferences.getInstance().setClickCount(0);
    }

    public static App getInstance() {
        if (instance == null) {
            // Reached only when no instance was recorded yet; an App built with new has not been
            // attached to a Context by the system.
            instance = new App();
        }
        return instance;
    }

    /**
     * Returns the installed package's version code, or 0 if the package lookup throws
     * NameNotFoundException.
     */
    private int getVersionCode(Context context) {
        int v = 0;
        try {
            v = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // version code stays 0
        }
        return v;
    }
}
