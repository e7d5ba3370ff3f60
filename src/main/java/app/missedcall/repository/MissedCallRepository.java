/*
 * Posts the stored user's token and speaking id to the missed-call endpoint and maps the
 * asynchronous Retrofit result onto a MissedCallCallback. Callers share one lazily created
 * instance through getInstance. A transport failure goes to onRequestFailed. A missing body or a
 * false result status goes to onMissedCallError, and a true status goes to onMissedCallSuccess.
 */
package app.missedcall.repository;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissedCallRepository implements MissedCallMarker{
    private static MissedCallRepository instance=null;
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static MissedCallRepository getInstance(){
        if(instance==null){
            instance=new MissedCallRepository();
        }
        return instance;
    }

    public void sendMissedCall(MissedCallCallback callback) {

        // A new API proxy is built from the shared Retrofit client on each send, so no proxy is
        // kept between requests.
        SupportCenterApi api = RetrofitClient.getRetrofit().create(SupportCenterApi.class);
        SuggestionSendModel model = new SuggestionSendModel();
        // Token and speaking id are read from the current user at send time, not cached, so each
        // request uses whoever is stored in preferences when it is made.
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        Log.d("missedCall", "SuggestionSendModel: " + model);
        api.supportMissedCallSend(model).enqueue(new Callback<SuggestionsResponseModel>() {
            @Override
            public void onFailure(Call<SuggestionsResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SuggestionsResponseModel> call, Response<SuggestionsResponseModel> response) {
                Log.d("SuggestionsResponseM", "onResponse: " + response.body());
                // Retrofit leaves the body null for non-success HTTP statuses, so such responses
                // are reported as an error with the fixed text "Error" rather than as a transport
                // failure.
                if (response.body() == null ) {
                    callback.onMissedCallError("Error");
                } else if (response.body().getResultStatus()){
                    callback.onMissedCallSuccess(response.body());
                } else {
                    callback.onMissedCallError(response.body().getMessage());
                }
            }
        });
    }
}
