/*
 * Callback for the empty test times request that adds a hook receiving the successful response
 * model.
 */
package app.testtime.data;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptyResponseModel;

import app.base.view.BaseViewCallback;

public interface TestEmptyCallback extends BaseViewCallback {
    void showEmptyTimes(TestEmptyResponseModel model);
}
