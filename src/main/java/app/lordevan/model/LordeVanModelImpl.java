package app.lordevan.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.LordeVanListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.LordeVanListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.LordeVanListSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LordeVanModelImpl implements LordeVanModel {
    private static LordeVanModelImpl instance;

    /**
     * Lazily creates one shared instance on first call.
     */
    public static LordeVanModelImpl getInstance() {
        if (instance == null)
            instance = new LordeVanModelImpl();
        return instance;
    }

    public void fetchArchive(LordeVanListSendModel model, LordeVanListener listener){
        LordeVanListInterface sali = RetrofitClient.getRetrofit().create(LordeVanListInterface.class);
        Log.d("TodayLessonModelImpl", "Speaking Archive List Send model: " + model.toString());
        Call<LordeVanListResponseModel> sarchivelist = sali.getLordeVanList(model);
        // Asynchronous, and at most one listener method runs per request. A response with a null
        // body calls onRequestFailed.
        sarchivelist.enqueue(new Callback<LordeVanListResponseModel>() {
            @Override
            public void onFailure(Call<LordeVanListResponseModel> call, Throwable t) {
                listener.onRequestFailed();
                Log.e("TodayLessonModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<LordeVanListResponseModel> call, Response<LordeVanListResponseModel> response) {
                if (response.body() != null) {
                    Log.d("TodayLessonModelImpl", "Speaking Archive List Response Model: " + response.body().toString());
                    // A false result status sends the server message to showMessage, with clearing
                    // on and LessonArchiveActivity as the target, instead of calling
                    // onArchiveLoaded.
                    if(response.body().isResultStatus()){
                        listener.onArchiveLoaded(response.body());
                    }
                    else{
                        listener.showMessage(response.body().getMessage(),true,LessonArchiveActivity.class);
                    }
                } else {
                    listener.onRequestFailed();
                }

            }
        });

    }
}
