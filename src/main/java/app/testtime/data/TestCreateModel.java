/*
 * Requests the creation of test times from the server and reports the result through
 * TestCreateCallback. getInstance makes a single instance lazily. createTestTimes builds the
 * service from the shared Retrofit client, logs the request, enqueues it and returns immediately.
 * Transport failures and replies without a body both call onRequestFailed. A true result status
 * calls showTestCreated with the whole response, and a false one forwards the server message
 * through showMessage with no target activity.
 */
package app.testtime.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestCreateModel implements TestCreateTag {

    private static TestCreateModel instance;

    public static TestCreateModel getInstance() {
        if (instance == null)
            instance = new TestCreateModel();

        return instance;
    }

    public void createTestTimes(TestCreateSendModel testCreateSendModel, final TestCreateCallback callback) {

        TestCreateInterface tci = RetrofitClient.getRetrofit().create(TestCreateInterface.class);
        Log.d("TestCreateModelImpl", "Test Create Time Send Model: " + testCreateSendModel.toString());
        Call<TestCreateResponseModel> call = tci.createTestTimes(testCreateSendModel);

        call.enqueue(new Callback<TestCreateResponseModel>() {
            @Override
            public void onFailure(Call<TestCreateResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("TestCreateModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();

            }

            @Override
            public void onResponse(Call<TestCreateResponseModel> call, Response<TestCreateResponseModel> response) {
                // A null body, as Retrofit gives for non-2xx replies, is treated like a connection
                // failure and is returned from before any logging.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("TestCreateModelImpl", "Test Create Times Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {

                    callback.showTestCreated(response.body());

                } else {

                    callback.showMessage(response.body().getMessage(), true, null);

                }

            }
        });
    }
}
