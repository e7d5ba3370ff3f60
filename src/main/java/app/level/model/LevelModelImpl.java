/*
 * Sends the level-list and level-save requests to the backend through Retrofit and reports each
 * outcome to a callback the caller supplies. Each method builds its service from RetrofitClient,
 * fills a send model with the session token and enqueues the call, so the method returns before
 * the reply arrives. A reply without a body, or a transport failure, goes to onRequestFailed. A
 * body whose result status is false goes to showMessage, and only a true status reaches the
 * success hook. The shared instance keeps nothing between calls.
 */
package app.level.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelListSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave.LevelSaveInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave.LevelSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levelsave.LevelSaveSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LevelModelImpl implements LevelModel {
    /**
     * Lazily created on the first getInstance call; the class has no other fields, so each request
     * carries its own token and callback.
     */
    private static LevelModelImpl instance;

    public static LevelModelImpl getInstance() {
        if (instance == null) {
            instance = new LevelModelImpl();
        }
        return instance;
    }

    /**
     * Requests the levels for the given session token; the callback runs later from Retrofit's
     * enqueue, not before this method returns.
     */
    public void loadLevelList(String token, final LevelListCallback callback){
        LevelListInterface service = RetrofitClient.getRetrofit().create(LevelListInterface.class);
        LevelListSendModel sendModel = new LevelListSendModel();
        sendModel.setToken(token);
        Log.d("LevelModelImpl", "Level List Send Model: " + sendModel.toString());
        service.senddData(sendModel).enqueue(new Callback<LevelListResponseModel>() {
            @Override
            public void onResponse(Call<LevelListResponseModel> call, Response<LevelListResponseModel> response) {
                // Retrofit leaves body null for non-2xx replies, so an HTTP error status is
                // reported as a connection failure rather than as a server message.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("LevelModelImpl", "Level List Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    callback.onLevelsLoaded(response.body().getLevelList());
                } else {
                    // Server-side refusal: the message is forwarded with finish set to true and
                    // LevelActivity.class as the class argument, which the presenter hands on to
                    // the view's navigate.
                    callback.showMessage(response.body().getMessage(), true, LevelActivity.class);
                }
            }

            @Override
            public void onFailure(Call<LevelListResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("LevelModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

    public void saveLevel(String token, final String levelCode, final LevelSaveCallback callback){
        LevelSaveInterface service = RetrofitClient.getRetrofit().create(LevelSaveInterface.class);
        LevelSaveSendModel sendModel = new LevelSaveSendModel();
        sendModel.setToken(token);
        // The level code is also captured by the anonymous callback so it can be echoed back to
        // onLevelSaved.
        sendModel.setSelectedLevel(levelCode);
        Log.d("LevelModelImpl", "Level Save Send Model: " + sendModel.toString());
        service.senddData(sendModel).enqueue(new Callback<LevelSaveResponseModel>() {
            @Override
            public void onResponse(Call<LevelSaveResponseModel> call, Response<LevelSaveResponseModel> response) {
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("LevelModelImpl", "Level Save Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    // Inside this branch resultStatus is true, so this method only ever passes
                    // true to onLevelSaved.
                    callback.onLevelSaved(response.body().getResultStatus(), levelCode);
                } else {
                    // Unlike the list request, no target class is passed on refusal.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }

            @Override
            public void onFailure(Call<LevelSaveResponseModel> call, Throwable t) {
                // Network and response-conversion failures end here; the callback is told before
                // the error is logged.
                callback.onRequestFailed();
                Log.e("LevelModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
