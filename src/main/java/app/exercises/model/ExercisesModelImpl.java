/*
 * Sends the exercises request over Retrofit and passes the asynchronous result to an
 * ExercisesCallback. One lazily created instance serves all callers. Each call builds a new
 * service proxy, enqueues the request and returns at once. The result arrives later through one of
 * the callback's three methods: onMenuListLoaded, showMessage or onRequestFailed.
 */
package app.exercises.model;

import android.util.Log;

import app.network.retrofit.RetrofitClient;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.ExercisesInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.ExercisesResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.ExercisesSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExercisesModelImpl implements ExercisesModel {

    private static ExercisesModelImpl instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ExercisesModelImpl getInstance(){

        if(instance == null){

            instance = new ExercisesModelImpl();
        }
        return instance;
    }

    public void sendExercises(ExercisesSendModel postData, final ExercisesCallback callback) {

        ExercisesInterface exercisesInterface = RetrofitClient.getRetrofit().create(ExercisesInterface.class);

        Log.d("ExercisesModelImpl", "Exercises Send Model: " + postData.toString());

        exercisesInterface.sendData(postData).enqueue(new Callback<ExercisesResponseModel>() {
            @Override
            public void onResponse(Call<ExercisesResponseModel> call, Response<ExercisesResponseModel> response) {

                // Retrofit's body() is null for unsuccessful HTTP responses, so these are reported
                // as a failed request and not read further.
                if(response.body() == null){

                    callback.onRequestFailed();
                    return;
                }

                Log.d("ExercisesModelImpl", "Exercises Response Model: " + response.body().toString());

                if(response.body().getResultStatus()){

                    callback.onMenuListLoaded(response.body().getMainMenuList());
                }
                else{

                    // A false status carries a server message; isSuccess true with MainActivity
                    // makes the info dialog's button open MainActivity.
                    callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                }
            }

            @Override
            public void onFailure(Call<ExercisesResponseModel> call, Throwable t) {

                // Reached when no response was obtained, such as on a network or conversion error;
                // the view is told before the error is logged.
                callback.onRequestFailed();
                Log.e("ExercisesModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

}
