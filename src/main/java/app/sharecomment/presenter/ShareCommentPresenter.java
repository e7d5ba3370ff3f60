/*
 * Sends the member's comment and e-mail, with the stored user's token, as a key-value map body and
 * turns the reply into one call on the held view. onSubmit shows loading first, then the Retrofit
 * callback runs later, asynchronously, and reports to the same view kept in the final field.
 */
package app.sharecomment.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view.UnhappyView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.network.retrofit.RetrofitClient;
import app.session.UserPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Posts the complaint form with the member's thoughts. Every answer that keeps the form open goes
 * through navigate(..., false, ...), which gives the send button its listener back.
 */
public class ShareCommentPresenter implements ShareCommentSubmitListener {

    /**
     * Retrofit builds the implementation from this declaration. The relative path resolves against
     * the shared client's base URL.
     */
    interface CommentApi {
        @POST("api/support/membertoughts_send")
        Call<SuggestionsResponseModel> send(@Body Map<String, String> body);
    }

    private final UnhappyView view;

    public ShareCommentPresenter(UnhappyView view) {
        this.view = view;
    }

    @Override
    public void onSubmit(String message, String email) {
        view.showLoading();
        // There are three keys: the typed text, the e-mail and the token. Reading the token
        // assumes a stored user.
        Map<String, String> body = new HashMap<>();
        body.put("CommentText", message);
        body.put("Email", email);
        body.put("Token", UserPreferences.getInstance().getUser().getToken());
        RetrofitClient.getRetrofit().create(CommentApi.class).send(body).enqueue(new Callback<SuggestionsResponseModel>() {
            @Override
            public void onResponse(Call<SuggestionsResponseModel> call, Response<SuggestionsResponseModel> response) {
                view.hideLoading();
                // Success needs both a body and a true result status. Retrofit leaves body() null
                // for a non-2xx response, so such a reply takes the else branch with the text
                // "Error".
                if (response.body() != null && response.body().getResultStatus()) {
                    view.navigate(response.body().getMessage(), true, MainActivity.class);
                } else {
                    view.navigate(response.body() == null ? "Error" : response.body().getMessage(), false, null);
                }
            }

            @Override
            public void onFailure(Call<SuggestionsResponseModel> call, Throwable t) {
                // Runs when no response arrives, such as on a network error. A reply with an error
                // status goes to onResponse instead.
                view.showError();
            }
        });
    }
}
