/*
 * Builds a suggestion request from the text plus the stored user's speaking id and token, then
 * sends it through Retrofit's support center API. The asynchronous reply is mapped onto success,
 * error with a message, or request-failed callbacks.
 */
package app.suggestion.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.api.SupportCenterApi;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import app.support.contract.SuggestionsCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionModelImpl implements SuggestionModel {
    @Override
    public void sendSuggestion(String suggestion, final SuggestionsCallback callback) {

        SupportCenterApi supportCenterApi = RetrofitClient.getRetrofit().create(SupportCenterApi.class);
        SuggestionSendModel suggestionSendModel = new SuggestionSendModel();
        suggestionSendModel.setQestion(suggestion);
        // Both lookups read UserPreferences and need a stored user, or they fail before anything
        // is sent.
        suggestionSendModel.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        suggestionSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        // A fixed ticket type is sent unchanged with every suggestion.
        suggestionSendModel.setTicketType("2");
        supportCenterApi.openTicket(suggestionSendModel).enqueue(new Callback<SuggestionsResponseModel>() {
            @Override
            public void onFailure(Call<SuggestionsResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SuggestionsResponseModel> call, Response<SuggestionsResponseModel> response) {
                // A body with a true status succeeds. A null body, which Retrofit gives for a
                // non-2xx reply, yields the fixed text "Error". A false status passes on the
                // server's message.
                if (response.body() != null && response.body().getResultStatus()) {
                    callback.onSuggestionsSuccess(response.body());
                } else if (response.body() == null) {
                    callback.onSuggestionsError("Error");
                } else {
                    callback.onSuggestionsError(response.body().getMessage());
                }
            }
        });
    }
}
