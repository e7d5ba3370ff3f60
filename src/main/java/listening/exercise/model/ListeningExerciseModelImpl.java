/*
 * Requests the list of published listening exercises over Retrofit through one lazily created
 * shared instance and reports to a callback. A successful status passes the list on; a failed
 * status sends the server message with navigation to the exercise list; a missing body or network
 * failure becomes onRequestFailed. Nothing is stored locally.
 */
package listening.exercise.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListeningExerciseInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListeningExerciseResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListeningExerciseSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListeningExerciseModelImpl implements ListeningExerciseModel{

    private static ListeningExerciseModelImpl instance;

    /**
     * Created on first use and reused afterwards, so no setup is needed before calling
     * fetchExercises.
     */
    public static ListeningExerciseModelImpl getInstance() {
        if (instance == null)
            instance = new ListeningExerciseModelImpl();
        return instance;
    }

    public void fetchExercises(ListeningExerciseSendModel sendModel, ListeningExerciseCallback callback) {
        Retrofit retrofit = RetrofitClient.getRetrofit();
        ListeningExerciseInterface service = retrofit.create(ListeningExerciseInterface.class);
        Log.d("ListeninExModelImpl", "Listening Exercise Send Model: " + sendModel.toString());
        service.sendData(sendModel).enqueue(new Callback<ListeningExerciseResponseModel>() {
            @Override
            public void onResponse(Call<ListeningExerciseResponseModel> call, Response<ListeningExerciseResponseModel> response) {
                // Retrofit leaves the body null for non-success HTTP codes, so those count as
                // failed requests.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("ListeninExModelImpl", "Listening Exercise Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    // The list is forwarded exactly as the response returned it, without checks or
                    // copying.
                    callback.onListLoaded(response.body().getListenlyPublishList());
                }else {
                    callback.showMessage(response.body().getMessage(), true, ListeningExerciseActivity.class);
                }
            }
            @Override
            public void onFailure(Call<ListeningExerciseResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("ListeninExModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
