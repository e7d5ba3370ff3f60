// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.util.Util (no registry serves 2.9).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}

    /** "applicationName/versionName (Android release)". */
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // ExoPlayer's agent also carries "Linux;" and the library's version; this one has neither.
        return applicationName + "/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
