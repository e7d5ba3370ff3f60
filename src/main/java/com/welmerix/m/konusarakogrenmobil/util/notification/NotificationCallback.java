package com.welmerix.m.konusarakogrenmobil.util.notification;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;

/**
 * Gets the answer to a push id upload; callers override onResponse or onSuccess.
 */
public interface NotificationCallback {

    default void onResponse(OnesignalResponseModel responseModel) {
        onSuccess(responseModel);
    }

    default void onSuccess(OnesignalResponseModel responseModel) {
    }
}
