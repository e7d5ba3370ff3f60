/*
 * Fetches one listening exercise's details over Retrofit through a shared, lazily created instance
 * and reports the result to a callback. On a successful status it first stores subtitles, the
 * detail, underlined words and question data in user preferences and the session, then notifies
 * the callback, so the next screen can read them back. A missing body or network failure becomes
 * onRequestFailed, and a failed status becomes a message that routes to the exercise list.
 */
package listening.detail.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailSendModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserModel;
import app.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListeningDetailModelImpl implements ListeningDetailModel{

    private static ListeningDetailModelImpl instance;
    /**
     * Reloaded on each fetchDetail call and read by the response handler when it runs, so the
     * handler saves whichever session the latest call loaded.
     */
    private UserModel userSession;

    public static ListeningDetailModelImpl getInstance() {
        if (instance == null)
            instance = new ListeningDetailModelImpl();
        return instance;
    }

    public void fetchDetail(ListeningDetailSendModel sendModel, ListeningDetailCallback callback) {
        Retrofit retrofit = RetrofitClient.getRetrofit();

        ListeningDetailInterface service = retrofit.create(ListeningDetailInterface.class);
        userSession = UserPreferences.getInstance().getUser();

        Call<ListeningDetailResponseModel> responseModelCall = service.getListeningDetails(sendModel);

        Log.d("Sam", "Listening Detail Send Model: " + sendModel.toString());
        responseModelCall.enqueue(new Callback<ListeningDetailResponseModel>() {
            @Override
            public void onResponse(Call<ListeningDetailResponseModel> call, Response<ListeningDetailResponseModel> response) {
                // Retrofit gives a null body for non-success HTTP codes, so those are reported as
                // failed requests.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("Alex", "Listening Detail Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    UserPreferences.getInstance().saveSubtitles(response.body().getVideoSubtitle());
                    UserPreferences.getInstance().saveListenlyDetail(response.body().getListenlyDetail());
                    userSession.setQuestions(response.body().getQuestions());
                    userSession.setQuizDuration(response.body().getListenlyDetail().getQuizDuration());
                    userSession.setListeningTitle(response.body().getListenlyDetail().getTitle());
                    // Saved after questions, quiz duration and title are set, so these persist
                    // before the callback runs.
                    UserPreferences.getInstance().saveUser(userSession);
                    UserPreferences.getInstance().setUnderlinedWords(response.body().getWords());
                    callback.onDetailLoaded(response.body());
                }else {
                    // Passing true with the exercise list activity asks the callback to navigate
                    // there along with the server message.
                    callback.showMessage(response.body().getMessage(), true, ListeningExerciseActivity.class);
                }
            }

            @Override
            public void onFailure(Call<ListeningDetailResponseModel> call, Throwable t) {
                // Failures are logged and reported to the callback as a failed request.
                Log.e("ListeninDetailModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
                callback.onRequestFailed();
            }
        });
    }
}
