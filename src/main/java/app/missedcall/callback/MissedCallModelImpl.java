/*
 * Sends three missed-call requests with Retrofit: reading the opening state, listing free times
 * and booking a new time. Each result goes to a listener passed in with the call. Each method
 * builds its service from RetrofitClient.getRetrofit(), logs the send model, then enqueues the
 * call, so the method returns before any answer arrives. In each callback a transport failure goes
 * to onRequestFailed, a body whose result status is true goes to the listener's success method,
 * and other replies go to showMessage or onRequestFailed. The shared instance keeps no per-request
 * state; each listener is held only by its anonymous callback.
 */
package app.missedcall.callback;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.MissedCallEmptyTimesInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.MissedCallEmptyTimesResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.MissedCallEmptyTimesSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cevaplar, 'listener' üzerinden 'presenter'e iletiliyor.
 */

public class MissedCallModelImpl implements MissedCallModel {

    /**
     * Holds the one instance handed out by getInstance; it stays null until the first call.
     */
    private static MissedCallModelImpl missedCallModelImpl;
    /**
     * Creates the instance on first use and returns that same object afterwards, so every caller
     * shares it.
     */
    public static MissedCallModelImpl getInstance() {
        if (missedCallModelImpl == null) {
            missedCallModelImpl = new MissedCallModelImpl();
        }
        return missedCallModelImpl;
    }

    /**
     * Asks for the missed-call opening state; the listener gets onMissedCallLoaded with the whole
     * body on success, otherwise onRequestFailed or showMessage.
     */
    public void sendMissedCallOpening(final MissedCallSendModel model,
                                      final MissedCallOpeningListener listener) {
        // İstek yapabilmek için bir arayüz oluşturuyoruz.
        MissedCallInterface missedCallInterface = RetrofitClient.getRetrofit()
                .create(MissedCallInterface.class);

        // model.toString() runs before the request is built, so a null model throws here and no
        // call is made.
        Log.d("Missed Call Model Impl", "Missed Call Send Model: " + model.toString());
        // İstek 'enqueue' ile asenkron olarak kuyruğa alınıyor; sonuç 'onResponse' ya da
        // 'onFailure' ile dönüyor.
        missedCallInterface
                .sendData(model)
                .enqueue(new Callback<MissedCallResponseModel>() {
                    /**
                     * Eğer istek başarısız ise 'onFailure' çalışıyor.
                     * */
                    @Override public void onFailure(Call<MissedCallResponseModel> call, Throwable t) {
                        listener.onRequestFailed();
                        String TAG = "Missed Call Model Impl";
                        Log.e(TAG, "onFailure: " + t.getMessage(), t);
                        t.printStackTrace();
                    }

                    /**
                     * Gövde yoksa ya da 'resultStatus' false ise mesaj gösteriliyor.
                     * */
                    @Override public void onResponse(Call<MissedCallResponseModel> call,
                                                     Response<MissedCallResponseModel> response) {
                        // Retrofit gives a null body for non-2xx HTTP replies, so a server error
                        // lands here too. It shows the same fixed message as a false result
                        // status, with MainActivity as the navigation target, and onRequestFailed
                        // is not called.
                        if (response.body() == null || !response.body().getResultStatus()) {
                            listener.showMessage("Aktif ders paketiniz bulunmamaktadır!", true,
                                    MainActivity.class);
                            return;
                        }
                        String TAG = "Missed Call Model Impl";
                        Log.d(TAG, "Missed Call Response Model: " + response.body().toString());

                        // Only a body with result status true reaches the listener, and it is
                        // passed whole so the presenter reads the count, status and error number
                        // itself.
                        listener.onMissedCallLoaded(response.body());
                    }
                });
    }

    /**
     * Fetches the free times for a speaking; on success the listener receives only the times list
     * from the body, not the response model.
     */
    public void sendMissedCallEmptyTimes(final MissedCallEmptyTimesSendModel model,
                                         final MissedCallEmptyTimesListener listener) {

        MissedCallEmptyTimesInterface missedCallEmptyTimesInterface = RetrofitClient.getRetrofit()
                .create(MissedCallEmptyTimesInterface.class);

        Log.d("Missed Call Model Impl", "Missed Call Empty Times Send Model: " + model.toString());

        missedCallEmptyTimesInterface
                .sendData(model)
                .enqueue(new Callback<MissedCallEmptyTimesResponseModel>() {
                    @Override
                    public void onFailure(Call<MissedCallEmptyTimesResponseModel> call, Throwable t) {
                        listener.onRequestFailed();
                        String TAG = "Missed Call Model Impl";
                        Log.e(TAG, "onFailure: " + t.getMessage(), t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<MissedCallEmptyTimesResponseModel> call,
                                           Response<MissedCallEmptyTimesResponseModel> response) {
                        String TAG = "Missed Call Model Impl";
                        // A null body, which includes any non-2xx reply, is treated as a failed
                        // request here, unlike the opening request, which shows a message instead.
                        if (response.body() == null) {
                            listener.onRequestFailed();
                            return;
                        }
                        Log.d(TAG, "Missed Call Empty Times Response Model: " + response.body().toString());

                        // With result status true the list is handed on unchanged; an empty list
                        // still counts as success, and the presenter decides what to show.
                        if (response.body().getResultStatus()) {
                            listener.onEmptyTimesLoaded(response.body().getTimes());
                            return;
                        }

                        // A false status shows the server's own message with a null navigation
                        // target, so the listener decides whether to change screens.
                        listener.showMessage(response.body().getMessage(), true, null);
                    }
                });
    }

    /**
     * Books a new lesson time with the same flow as sendMissedCallEmptyTimes, but it calls
     * setNewTime and the success callback gets the whole body.
     */
    public void sendMissedCallSetNewTime(final MissedCallSetNewTimeSendModel model,
                                         final MissedCallSetNewTimeListener listener) {

        MissedCallSetNewTimeInterface missedCallSetNewTimeInterface = RetrofitClient.getRetrofit()
                .create(MissedCallSetNewTimeInterface.class);

        Log.d("Missed Call Model Impl", "Missed Call Set New Time Send Model: " + model.toString());

        missedCallSetNewTimeInterface
                .setNewTime(model)
                .enqueue(new Callback<MissedCallSetNewTimeResponseModel>() {
                    @Override
                    public void onFailure(Call<MissedCallSetNewTimeResponseModel> call, Throwable t) {
                        listener.onRequestFailed();
                        String TAG = "Missed Call Model Impl";
                        Log.e(TAG, "onFailure: " + t.getMessage(), t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<MissedCallSetNewTimeResponseModel> call,
                                           Response<MissedCallSetNewTimeResponseModel> response) {
                        String TAG = "Missed Call Model Impl";
                        if (response.body() == null) {
                            listener.onRequestFailed();
                            return;
                        }
                        Log.d(TAG, "Missed Call Set New Time Response Model: " + response.body().toString());

                        if (response.body().getResultStatus()) {
                            listener.onSetNewTimeLoaded(response.body());
                            return;
                        }

                        // As in the empty-times reply: server message, error flag true, no
                        // navigation target.
                        listener.showMessage(response.body().getMessage(), true, null);
                    }
                });
    }
}
