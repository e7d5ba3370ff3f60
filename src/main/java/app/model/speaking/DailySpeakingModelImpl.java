/*
 * Sends a daily speaking request over Retrofit and routes the reply to a listener. getInstance
 * hands out one shared instance. Each fetch builds the service from the shared Retrofit client and
 * enqueues the call asynchronously. A missing body or a network failure reports a failed request,
 * a true result status delivers the body, and a false one shows the server's message.
 */
package app.model.speaking;

import android.util.Log;

import app.network.retrofit.RetrofitClient;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailySpeakingModelImpl implements DailySpeakingModel {

    private static DailySpeakingModelImpl INSTANCE;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static DailySpeakingModelImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DailySpeakingModelImpl();
        }
        return INSTANCE;
    }

    public void fetchDailySpeaking(DailySpeakingSendModel dailySpeakingSendModel, final DailySpeakingListener listener) {
        DailySpeakingInterface dailySpeakingService = RetrofitClient.getRetrofit().create(DailySpeakingInterface.class);
        Log.wtf("TodayLessonModelImpl","Alex, Daily Speaking Send Model : " + dailySpeakingSendModel.toString());

        Call<DailySpeakingResponseModel> call = dailySpeakingService.getDailySpeakingPrefs(dailySpeakingSendModel);
        // enqueue returns at once, and the listener hears back only through one of the two
        // callbacks below.
        call.enqueue(new Callback<DailySpeakingResponseModel>() {

            @Override
            public void onResponse(Call<DailySpeakingResponseModel> call, Response<DailySpeakingResponseModel> response) {
                // Error responses come without a body
                if (response.body() == null) {
                    listener.onRequestFailed();
                    return;
                }
                Log.wtf("TodayLessonModelImpl", "Robin, Daily Speaking Response Model : "+ response.body().toString());
                if (response.body().getResultStatus()){
                    listener.onSuccess(response.body());
                }else {
                    // A body with a false result status carries a server message, which is shown
                    // with the token-expired flag false and the main screen as the target.
                    listener.showMessage(response.body().getMessage(),false,MainActivity.class);
                }
            }
            @Override
            public void onFailure(Call<DailySpeakingResponseModel> call, Throwable t) {
                // Transport errors, such as having no connection, end the same way as a reply
                // without a body.
                listener.onRequestFailed();
                Log.e("TodayLessonModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });

    }
}
