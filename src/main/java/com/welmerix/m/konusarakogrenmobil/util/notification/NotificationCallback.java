package com.welmerix.m.konusarakogrenmobil.util.notification;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;

/**
 * Gets the answer to a push id upload.
 */
public interface NotificationCallback {

    void onResponse(OnesignalResponseModel responseModel);
}
