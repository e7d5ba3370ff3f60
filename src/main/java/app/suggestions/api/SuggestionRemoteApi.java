/*
 * Posts a user's suggestion text, tagged with the stored session token, to the support-center
 * service through Retrofit. The reply is split three ways. A body with a true status goes to
 * onSuggestionsSuccess. A null body goes to onSuggestionsError with a generic text, and a false
 * status goes to onSuggestionsError with the server's message. Transport failures go to
 * onRequestFailed.
 */
package app.suggestions.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.network.retrofit.RetrofitClient;
import app.support.contract.SuggestionsCallback;
import app.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionRemoteApi implements SuggestionApi {
    @Override
    public void sendSuggestion(String suggest, final SuggestionsCallback callback) {

        SupportCenterApi api = RetrofitClient.getRetrofit().create(SupportCenterApi.class);
        SuggestionSendModel sendModel = new SuggestionSendModel();
        sendModel.setCommentText(suggest);
        // Requires a user in UserPreferences, because its token is read directly.
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        api.suggest(sendModel).enqueue(new Callback<SuggestionsResponseModel>() {
            @Override
            public void onResponse(Call<SuggestionsResponseModel> call, Response<SuggestionsResponseModel> response) {
                // String.valueOf prints "null" for a missing body instead of throwing.
                Log.d("responseModel","Send Suggestion Response Model : " + String.valueOf(response.body()));
                // Retrofit leaves body() null for non-2xx statuses, so server errors land in the
                // generic "Error" branch rather than in onRequestFailed.
                if(response.body() != null && response.body().getResultStatus()){
                    callback.onSuggestionsSuccess(response.body());
                }else if(response.body() == null){
                    callback.onSuggestionsError("Error");
                }else{
                    callback.onSuggestionsError(response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<SuggestionsResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
        });

    }
}
