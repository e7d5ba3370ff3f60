/*
 * Sends the two lesson-time requests over Retrofit and turns each reply into one call on the
 * listener it is given. Both methods build a LessonTimeInterface service from RetrofitClient, log
 * the outgoing model and enqueue the call. Enqueueing runs the request asynchronously, so each
 * method returns at once. A transport failure or a missing body goes to onRequestFailed, and a
 * body with a false result status goes to showMessage. Only a true status reaches the success
 * callback.
 */
package app.lessontime.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.SetLessonDateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.SetLessonDateSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LessonTimeModelImpl implements LessonTimeBase {

    private static LessonTimeModelImpl instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards. It keeps
     * no per-request state.
     */
    public static LessonTimeModelImpl getInstance() {
        if (instance == null)
            instance = new LessonTimeModelImpl();
        return instance;
    }

    /**
     * A null body is reported as a failed request. A false status sends the message to
     * showMessage, with clearing on and LessonTimeActivity as the target.
     */
    public void fetchLessonTimes(LessonTimeSendModel model, LessonTimeListener listener) {
        // A new service proxy is created for every request and is not kept in a field.
        LessonTimeInterface lti = RetrofitClient.getRetrofit().create(LessonTimeInterface.class);
        Log.d(LessonTimeModelImpl.class.getSimpleName(), "Get Lesson Times Send Model: " + model.toString());
        Call<LessonTimeResponseModel> lessonTimes = lti.getLessonTimes(model);
        lessonTimes.enqueue(new Callback<LessonTimeResponseModel>() {
            @Override
            public void onFailure(Call<LessonTimeResponseModel> call, Throwable t) {
                // Covers network and conversion errors. The throwable is only logged and is not
                // passed to the listener.
                listener.onRequestFailed();
                Log.w(LessonTimeModelImpl.class.getSimpleName(), "onFailure: ", t);
            }

            @Override
            public void onResponse(Call<LessonTimeResponseModel> call, Response<LessonTimeResponseModel> response) {
                // Retrofit returns a null body for non-2xx HTTP responses, so server errors end up
                // in onRequestFailed and not in showMessage.
                if (response.body() != null) {
                    if (response.body().getResultStatus()) {
                        // Only successful replies are logged here, whereas setLessonDate logs
                        // every body it receives.
                        Log.d(LessonTimeModelImpl.class.getSimpleName(), "Get Lesson Times Response Model: " + response.body().toString());
                        listener.onLessonTimesLoaded(response.body());
                    } else
                        listener.showMessage(response.body().getMessage(), true, LessonTimeActivity.class);

                } else
                    listener.onRequestFailed();
            }
        });
    }

    public void setLessonDate(SetLessonDateSendModel model, LessonDateListener listener) {
        LessonTimeInterface lti = RetrofitClient.getRetrofit().create(LessonTimeInterface.class);
        Log.d(LessonTimeModelImpl.class.getSimpleName(), "Set Lesson Time Send Model: " + model.toString());
        Call<SetLessonDateResponseModel> lessonDate = lti.setLessonDate(model);
        lessonDate.enqueue(new Callback<SetLessonDateResponseModel>() {
            @Override
            public void onFailure(Call<SetLessonDateResponseModel> call, Throwable t) {
                // Unlike in fetchLessonTimes, the throwable here is neither logged nor forwarded.
                listener.onRequestFailed();
            }

            @Override
            public void onResponse(Call<SetLessonDateResponseModel> call, Response<SetLessonDateResponseModel> response) {
                if(response.body() != null){
                    // Logged before the status check, so rejected requests are logged too.
                    Log.d(LessonTimeModelImpl.class.getSimpleName(), "Set Lesson Time Response Model: " + String.valueOf(response.body()));
                    // A false status sends the server's message with clearing off and a null
                    // target class. fetchLessonTimes instead targets LessonTimeActivity with
                    // clearing on.
                    if(response.body().getResultStatus()){
                        listener.onLessonDateSet(response.body());
                    } else listener.showMessage(response.body().getMessage(), false, null);
                } else listener.onRequestFailed();
            }
        });
    }

}
