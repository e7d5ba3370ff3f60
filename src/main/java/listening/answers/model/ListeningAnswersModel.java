/*
 * Saves the answers of a listening exercise through Retrofit and reports the outcome to a
 * ListeningAnswersCallback. getInstance hands out one shared instance. saveAnswers builds a
 * service proxy, logs the send model and enqueues the call. A transport failure or an empty body
 * ends in onRequestFailed, and a body with a true result status ends in onAnswersSaved. Otherwise
 * the server message is shown through showMessage with finishActivity true and
 * ListeningExerciseActivity as the target.
 */
package listening.answers.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.ListenlySaveAnswersInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.ListenlySaveAnswersResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listenlysaveanswers.ListenlySaveAnswersSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListeningAnswersModel implements ListeningAnswersTag {
    private static ListeningAnswersModel instance;

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static ListeningAnswersModel getInstance() {
        if (instance == null) {
            instance = new ListeningAnswersModel();
        }

        return instance;
    }

    public void saveAnswers(ListenlySaveAnswersSendModel sendmodel, ListeningAnswersCallback callback) {
        ListenlySaveAnswersInterface serviceInterface = RetrofitClient.getRetrofit().create(ListenlySaveAnswersInterface.class);
        Log.d("ListenlyQuestionMdlImpl", "Listening Questions Send Model: " + sendmodel.toString());

        serviceInterface.saveAnswersToService(sendmodel).enqueue(new Callback<ListenlySaveAnswersResponseModel>() {


            @Override
            public void onFailure(Call<ListenlySaveAnswersResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<ListenlySaveAnswersResponseModel> call, Response<ListenlySaveAnswersResponseModel> response) {
                // The early return keeps the log line and the status check below from
                // dereferencing a null body.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("ListenlyQuestionMdlImpl", "Listening Questions Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    callback.onAnswersSaved();
                } else {
                    // A rejected save passes the server's message along with
                    // ListeningExerciseActivity as the class to navigate to, and asks for the
                    // current screen to finish.
                    callback.showMessage(response.body().getMessage(), true, ListeningExerciseActivity.class);

                }
            }
        });
    }
}
