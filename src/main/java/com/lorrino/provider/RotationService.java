/*
 * Android service that records the screen orientation when it starts. On the first configuration
 * change that brings a different orientation, it dismisses open dialogs and stops itself.
 */
package com.lorrino.provider;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

/*
   Remembers the orientation when started; once the orientation changes,
   open dialogs are dismissed and the service stops itself.
 */
public class RotationService extends Service {

    private int orientation;

    public static void startService(Context context) {
        context.startService(new Intent(context, RotationService.class));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && orientation != newConfig.orientation) {
            Lorrino.dismissDialogsIfNeeded();
            stopSelf();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        orientation = getResources().getConfiguration().orientation;
        // START_STICKY asks the system to restart the service if it is killed; this method then
        // reads the current orientation again as the new baseline.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
