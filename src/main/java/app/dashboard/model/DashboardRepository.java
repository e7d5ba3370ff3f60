/*
 * Sends the dashboard and success-rate requests through the shared Retrofit client and routes each
 * asynchronous result to a callback. Callers share one lazily created instance. It holds no
 * request state, so each call builds its own service proxy and request model. Both methods return
 * at once. Results arrive later through DashboardCallback or RateCallback, split into loaded data,
 * server-side refusal and transport failure.
 */
package app.dashboard.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardRepository implements MainModelMarker {
    private static DashboardRepository instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DashboardRepository getInstance() {
        if (instance == null) {
            instance = new DashboardRepository();
        }
        return instance;
    }

    /**
     * Posts the token and speaking id as a DashboardSendModel. The outcome reaches the callback
     * later, never as a return value, so a caller showing a loading state keeps it until one
     * callback method runs.
     */
    public void sendDashboardData(String token, int speakingId, DashboardCallback callback) {
        DashboardInterface di;
        DashboardSendModel dashboardRequest;
        di = RetrofitClient.getRetrofit().create(DashboardInterface.class);
        dashboardRequest = new DashboardSendModel();
        dashboardRequest.setSpeakingId(speakingId);
        dashboardRequest.setToken(token);

        Log.d("MainModelImpl", "Main Model Send Model: " + dashboardRequest.toString());
        di.sendData(dashboardRequest).enqueue(new Callback<DashboardResponseModel>() {
            @Override
            public void onResponse(Call<DashboardResponseModel> call, Response<DashboardResponseModel> response) {

                // When the body is null, the request is reported through onRequestFailed.
                if (response.body() != null) {
                    // A non-null body with a false result status is a server-side refusal, not a
                    // connection error: its message is passed on with finish set to true and
                    // MainActivity as the target.
                    if (response.body().getResultStatus()) {
                        callback.onDashboardLoaded(response.body());
                    } else {

                        callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<DashboardResponseModel> call, Throwable t) {
                // Retrofit calls onFailure for network errors and errors in turning the response
                // into a model; the listener is told first, then the throwable is logged with its
                // stack trace.
                callback.onRequestFailed();
                Log.e("MainModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Unlike sendDashboardData, a null body here goes to onRateError with the fixed text "Error"
     * instead of onRequestFailed. Only onFailure reports a connection problem.
     */
    public void loadSuccessRate(String token, int speakingId, RateCallback callback) {
        SuccessAndParticipationRateInterface sapri;
        SuccessAndParticipationRateSendModel successAndParticipationRateSendModel;
        sapri = RetrofitClient.getRetrofit().create(SuccessAndParticipationRateInterface.class);
        successAndParticipationRateSendModel = new SuccessAndParticipationRateSendModel();
        successAndParticipationRateSendModel.setToken(token);
        successAndParticipationRateSendModel.setSpeakingId(speakingId);
        sapri.getRate(successAndParticipationRateSendModel).enqueue(new Callback<SuccessAndParticipationRateResponseModel>() {
            @Override
            public void onResponse(Call<SuccessAndParticipationRateResponseModel> call, Response<SuccessAndParticipationRateResponseModel> response) {
                if (response.body() == null) {
                    callback.onRateError("Error");
                } else {
                    // Only a true result status delivers the model; a false one passes the server
                    // message to onRateError.
                    if (response.body().getResultStatus()) {
                        Log.d("MainModelImpl", "onResponse: " + String.valueOf(response.body()));
                        callback.onRateLoaded(response.body());
                        Log.d("devtag", response.body().toString());
                    } else {
                        callback.onRateError(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessAndParticipationRateResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });

    }

}
