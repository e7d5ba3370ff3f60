/*
 * Requests the speaking archive list and routes the reply to a SpeakingArchiveListener. Callers
 * reach it through the lazily created shared instance. Each fetchArchive builds a fresh service
 * from the shared Retrofit client and logs the send model before enqueueing. The listener gets
 * onArchiveLoaded on a true result status, showMessage on a false one, and onRequestFailed when
 * the body is null or no response arrives.
 */
package app.speakingarchive.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeakingArchiveModelImpl implements SpeakingArchiveModel {
    private static SpeakingArchiveModelImpl instance;

    /**
     * Lazily creates one shared instance on first call.
     */
    public static SpeakingArchiveModelImpl getInstance() {
        if (instance == null)
            instance = new SpeakingArchiveModelImpl();
        return instance;
    }

    /**
     * Every callback path below calls a listener method, so listener must be non-null. model is
     * logged with toString and sent as the request body.
     */
    public void fetchArchive(SpeakingArchiveListSendModel model, SpeakingArchiveListener listener){
        SpeakingArchiveListInterface sali = RetrofitClient.getRetrofit().create(SpeakingArchiveListInterface.class);
        // Uses the same log tag as the callbacks below, so filtering on that tag shows the send,
        // the response and any failure together.
        Log.d("TodayLessonModelImpl", "Speaking Archive List Send model: " + model.toString());
        Call<SpeakingArchiveListResponseModel> sarchivelist = sali.getSpeakingArchiveList(model);
        // Asynchronous, and at most one listener method runs per request. A response with a null
        // body calls onRequestFailed.
        sarchivelist.enqueue(new Callback<SpeakingArchiveListResponseModel>() {
            @Override
            public void onFailure(Call<SpeakingArchiveListResponseModel> call, Throwable t) {
                listener.onRequestFailed();
                // Logs the message and stack trace through Log.e, and printStackTrace writes the
                // trace again to standard error.
                Log.e("TodayLessonModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<SpeakingArchiveListResponseModel> call, Response<SpeakingArchiveListResponseModel> response) {
                if (response.body() != null) {
                    Log.d("TodayLessonModelImpl", "Speaking Archive List Response Model: " + response.body().toString());
                    // A false result status sends the server message to showMessage, with clearing
                    // on and LessonArchiveActivity as the target, instead of calling
                    // onArchiveLoaded.
                    if(response.body().isResultStatus()){
                        // Passes the whole response model, so the listener reads the lessons and
                        // the lesson list itself.
                        listener.onArchiveLoaded(response.body());
                    }
                    else{
                        listener.showMessage(response.body().getMessage(),true,LessonArchiveActivity.class);
                    }
                } else {
                    // Uses the same callback as onFailure, so the listener cannot tell an empty
                    // body from a lost connection.
                    listener.onRequestFailed();
                }

            }
        });

    }
}
