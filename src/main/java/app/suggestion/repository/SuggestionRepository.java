/*
 * Opens a support ticket carrying the user's suggestion text and reports the asynchronous result
 * through a SuggestionsCallback. Callers share one lazily created instance through getInstance,
 * and it implements the SuggestionModel contract. The request combines the given text, the stored
 * user's token and speaking id, and a fixed ticket type. The response body's result status then
 * picks success or error.
 */
package app.suggestion.repository;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import app.support.contract.SuggestionsCallback;
import app.suggestion.model.SuggestionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionRepository implements SuggestionModel {

    private static SuggestionRepository instance = null;

    public static SuggestionRepository getInstance(){
        if (instance == null){
            instance = new SuggestionRepository();
        }
        return instance;
    }


    @Override
    public void sendSuggestion(String question, SuggestionsCallback callback) {
        // A new API proxy is created from the shared Retrofit client on every send.
        SupportCenterApi api = RetrofitClient.getRetrofit().create(SupportCenterApi.class);

        SuggestionSendModel model = new SuggestionSendModel();
        // The question text is passed on as given, with no length or emptiness check here.
        model.setQestion(question);
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        // Every ticket opened by this method carries the ticket type string "1".
        model.setTicketType("1");

        api.openTicket(model).enqueue(new Callback<SuggestionsResponseModel>() {
            @Override
            public void onFailure(Call<SuggestionsResponseModel> call, Throwable t) {
                // Only transport-level failures reach onFailure; HTTP error statuses arrive in
                // onResponse with a null body.
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SuggestionsResponseModel> call, Response<SuggestionsResponseModel> response) {
                // The body is null-checked before getResultStatus is read. A true status succeeds,
                // a null body reports "Error", and a non-null body with a false status forwards
                // the server message.
                if (response.body() != null && response.body().getResultStatus()) {
                    callback.onSuggestionsSuccess(response.body());
                }else if (response.body() == null){
                    callback.onSuggestionsError("Error");
                } else {
                    callback.onSuggestionsError(response.body().getMessage());
                }
            }
        });
    }
}
