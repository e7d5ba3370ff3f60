/*
 * Loads the list of interests and saves a user's chosen interest ids through two Retrofit
 * endpoints, reporting to the matching callbacks. One lazily created instance is shared through
 * getInstance, and each call makes a fresh API proxy and enqueues its request asynchronously. Both
 * methods follow the same order: an empty body goes to onRequestFailed and returns early, a false
 * status goes to showMessage with the server's message, and only a true status reaches the success
 * method.
 */
package interest.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestListSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave.InterestSaveInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave.InterestSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave.InterestSaveSendModel;

import app.network.retrofit.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InterestModelImpl implements InterestListModel, InterestSaveModel {

    private static InterestModelImpl instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static InterestModelImpl getInstance() {
        if (instance == null) {
            instance = new InterestModelImpl();
        }
        return instance;
    }

    public void loadInterests(final InterestListCallback callback) {
        InterestListInterface interestApi = RetrofitClient.getRetrofit().create(InterestListInterface.class);
        InterestListSendModel request = new InterestListSendModel();
        // The brand id is fixed at 1; this request carries no token or user data.
        request.setBrandId(1);

        Log.d("InterestModelImpl", "Interest List Send Model: " + request.toString());
        interestApi.sentData(request).enqueue(new Callback<InterestListResponseModel>() {
            @Override
            public void onResponse(Call<InterestListResponseModel> call, Response<InterestListResponseModel> response) {
                // The early return keeps the later body calls from running on a null body.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("InterestModelImpl", "Interest List Response Model: " + response.body().toString());

                if (response.body().getStatus()) {
                    callback.onInterestsLoaded(response.body().getInterestList());
                } else {
                    // The failure message goes to showMessage with true and
                    // InterestActivity.class, passed as they stand.
                    callback.showMessage(response.body().getMessage(), true, InterestActivity.class);
                }
            }

            @Override
            public void onFailure(Call<InterestListResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                // The callback is told first, then the throwable is logged and printed.
                Log.e("InterestModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

    /**
     * The token is passed in by the caller rather than read from stored preferences here.
     */
    public void saveInterests(String token, final List<Integer> interestIds, final InterestSaveCallback callback) {
        InterestSaveInterface saveApi = RetrofitClient.getRetrofit().create(InterestSaveInterface.class);
        final InterestSaveSendModel request = new InterestSaveSendModel();
        request.setToken(token);
        request.setFieldOfInterestList(interestIds);

        Log.d("InterestModelImpl", "Interest Save Send Model: " + request.toString());
        saveApi.senddData(request).enqueue(new Callback<InterestSaveResponseModel>() {
            @Override
            public void onResponse(Call<InterestSaveResponseModel> call, Response<InterestSaveResponseModel> response) {
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("InterestModelImpl", "Interest Save Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    // The ids that were sent are handed back with the response, so the callback
                    // knows what was saved without keeping its own copy.
                    callback.onInterestsSaved(response.body(), interestIds);
                } else {
                    // Unlike loading, a failed save passes null instead of an activity class.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }

            @Override
            public void onFailure(Call<InterestSaveResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("InterestModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

}
