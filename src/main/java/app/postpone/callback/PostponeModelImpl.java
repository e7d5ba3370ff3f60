/*
 * Sends the two postpone requests with Retrofit, one for opening info and one for the postpone
 * itself. Each result goes to a PostponeListener given with the call. Both methods build their
 * service from RetrofitClient, log the send model and enqueue the call. Each callback checks
 * response.isSuccessful() and a non-null body before reading anything, so an HTTP error counts as
 * a failed request. The opening reply must also carry a non-zero, non-null postpone right before
 * its result status is looked at.
 */
package app.postpone.callback;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostponeModelImpl implements PostponeModel {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static PostponeModelImpl postponeModelImpl;
    public static PostponeModelImpl getInstance() {
        if (postponeModelImpl == null) {
            postponeModelImpl = new PostponeModelImpl();
        }
        return postponeModelImpl;
    }

    /**
     * Loads postpone info; success needs a non-zero postpone right and a true result status.
     */
    public void sendPostponeOpening(final PostponeSendModel model, final PostponeListener listener) {

        PostponeInterface postponeInterface = RetrofitClient.getRetrofit()
                .create(PostponeInterface.class);

        Log.d("Postpone Model Impl", "Postpone Opening Send Model: " + model.toString());

        postponeInterface
                .sendData(model)
                .enqueue(new Callback<PostponeResponseModel>() {
                    @Override
                    public void onFailure(Call<PostponeResponseModel> call, Throwable t) {
                        listener.onRequestFailed();
                        String TAG = "Postpone Model Impl";
                        Log.e(TAG, "onFailure: " + t.getMessage(), t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<PostponeResponseModel> call,
                                           Response<PostponeResponseModel> response) {
                        // Both transport-level outcomes, an HTTP error code or an empty body, go
                        // to onRequestFailed rather than showing a message.
                        if (!response.isSuccessful() || response.body() == null) {
                            listener.onRequestFailed();
                            return;
                        }

                        // Erteleme hakkı yoksa ya da 0 ise paket bu özelliği içermiyor.
                        if (response.body().getPostponeRight() == null || response.body().getPostponeRight() == 0) {
                            listener.showMessage("Bu pakete tanımlı \"Ders Erteleme\" hakkınız " +
                                    "bulunmamaktadır", true, MainActivity.class);
                            return;
                        }

                        if (response.body().getResultStatus()) {
                            String TAG = "Postpone Model Impl";
                            Log.d(TAG, "Postpone Opening Response Model: " + response.body().toString());
                            listener.onPostponeOpened(response.body());
                            return;
                        }

                        // The right is non-zero but the status is false: the server message is
                        // shown and navigation goes to MainActivity.
                        listener.showMessage(response.body().getMessage(), true, MainActivity.class);
                    }
                });
    }

    /**
     * Submits the postpone itself; there is no postpone-right check here, only HTTP success, body
     * presence and result status.
     */
    public void sendLessonPostpone(final LessonPostponeSendModel model,
                                           final PostponeListener listener) {
        LessonPostponeInterface lessonPostponeInterface = RetrofitClient.getRetrofit()
                .create(LessonPostponeInterface.class);

        Log.d("Postpone Model Impl", "Lesson Postpone Send Model: " + model.toString());

        lessonPostponeInterface
                .sendPostponeDate(model)
                .enqueue(new Callback<LessonPostponeResponseModel>() {
                    @Override
                    public void onFailure(Call<LessonPostponeResponseModel> call, Throwable t) {
                        listener.onRequestFailed();
                        String TAG = "Postpone Model Impl";
                        Log.e(TAG, "onFailure: " + t.getMessage(), t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<LessonPostponeResponseModel> call,
                                           Response<LessonPostponeResponseModel> response) {
                        String TAG = "Postpone Model Impl";
                        if (!response.isSuccessful() || response.body() == null) {
                            listener.onRequestFailed();
                            return;
                        }
                        Log.d(TAG, "Lesson Postpone Response Model: " + response.body().toString());

                        // A true status hands the whole body to onLessonPostponed.
                        if (response.body().getResultStatus()) {
                            listener.onLessonPostponed(response.body());
                            return;
                        }

                        // Unlike the opening reply, a rejection here passes a null target, so the
                        // listener chooses where to go.
                        listener.showMessage(response.body().getMessage(), true, null);
                    }
                });

    }
}
