/*
 * Asks the server whether the user's teacher has changed and routes the answer to
 * TeacherChangedCallback. getInstance hands out one lazily created shared instance.
 * checkTeacherChanged enqueues the request on a service built from the shared Retrofit client and
 * returns at once. A transport failure calls onRequestFailed, and every answered request ends in
 * either showTeacherChanged or showError.
 */
package app.teacherchanged.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherChangedModel implements TeacherChangedTag {
    private static TeacherChangedModel instance;

    public static TeacherChangedModel getInstance() {

        if (instance == null)
            instance = new TeacherChangedModel();

        return instance;
    }

    public void checkTeacherChanged(final TeacherChangedSendModel requestModel, final TeacherChangedCallback callback) {
        TeacherChangedInterface thci;
        thci = RetrofitClient.getRetrofit().create(TeacherChangedInterface.class);

        Log.d("johndoe","HasChangedSendModel : "+requestModel.toString());
        Call<TeacherChangedResponseModel> service = thci.openingService(requestModel);

        service.enqueue(new Callback<TeacherChangedResponseModel>() {
            @Override
            public void onFailure(Call<TeacherChangedResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<TeacherChangedResponseModel> call, Response<TeacherChangedResponseModel> response) {
                // A null body, as for a non-2xx reply, is reported as the literal text Error
                // instead of as a connection failure.
                if(response.body() != null){
                    Log.d("johndoe","HasChangedREsponseModel : "+response.body().toString());

                    if(response.body().getResultStatus()) {
                        callback.showTeacherChanged(response.body());
                    }else{
                        // The server message may be null here, and TeacherChangedPresenter
                        // substitutes its fallback text in that case.
                        callback.showError(response.body().getMessage());
                    }
                }else {
                    callback.showError("Error");
                }
            }
        });

    }
}
