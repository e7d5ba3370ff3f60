/*
 * Callback for test creation that adds a hook receiving the successful response model.
 */
package app.testtime.data;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateResponseModel;

import app.base.view.BaseViewCallback;

public interface TestCreateCallback extends BaseViewCallback {
    void showTestCreated(TestCreateResponseModel model);
}
