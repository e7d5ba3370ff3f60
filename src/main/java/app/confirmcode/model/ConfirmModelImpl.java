/*
 * Sends confirm-code requests over Retrofit and turns each reply into a call on a ConfirmCallback.
 * createConfirm asks the server to issue a code, and checkConfirm checks a code the user typed.
 * Both build a service from the shared Retrofit client, enqueue the call and return at once. An
 * unsuccessful status, an empty body or a transport error goes to onRequestFailed, and a body
 * whose result status is false goes to showMessage. Only a true status reaches the success
 * callback.
 */
package app.confirmcode.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view.ConfirmCodeActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.ConfirmCheckInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.ConfirmCheckResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.ConfirmCheckSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmSendModel;

import app.network.retrofit.RetrofitClient;
import app.session.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmModelImpl implements ConfirmModel {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static ConfirmModelImpl sInstance;

    public static ConfirmModelImpl getInstance() {
        if (sInstance == null)
            sInstance = new ConfirmModelImpl();
        return sInstance;
    }


    public void createConfirm(CreateConfirmSendModel sendModel, String type, final ConfirmCallback presenter) {
        CreateConfirmInterface service = RetrofitClient.getRetrofit().create(CreateConfirmInterface.class);
        Log.d("ConfirmModelImpl", "CreateConfirm Send Model: " + sendModel.toString());


        Call<CreateConfirmResponseModel> call = service.sendConfirmCheckData(sendModel);

        // Enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so the presenter may touch views directly.
        call.enqueue(new Callback<CreateConfirmResponseModel>() {
            @Override
            public void onResponse(Call<CreateConfirmResponseModel> call, Response<CreateConfirmResponseModel> response) {
                // The body is checked before the log below, which would otherwise throw on a null
                // body.
                if (!response.isSuccessful() || response.body() == null) {
                    presenter.onRequestFailed();
                    return;
                }
                Log.d("ConfirmModelImpl", "CreateConfirm Response Model: " + response.body().toString());

                // On a false status, the server's message is shown with ConfirmCodeActivity as the
                // target class and shouldFinish set to false.
                if (response.body().getResultStatus()) {
                    presenter.onConfirmCreated(response.body());
                } else
                    presenter.showMessage(response.body().getMessage(), false, ConfirmCodeActivity.class);
            }

            @Override
            public void onFailure(Call<CreateConfirmResponseModel> call, Throwable t) {
                presenter.onRequestFailed();
                Log.e("ConfirmModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

    public void checkConfirm(UserModel userModel,String country,final String confirmCode, final ConfirmCallback presenter) {

        ConfirmCheckInterface service = RetrofitClient.getRetrofit().create(ConfirmCheckInterface.class);
        // The send model is built here from the session, the country type string and the entered
        // code.
        ConfirmCheckSendModel sendModel = new ConfirmCheckSendModel(userModel,country,confirmCode);

        Log.d("ConfirmModelImpl", "ConfirmCheck Send Model: " + sendModel.toString());

        Call<ConfirmCheckResponseModel> call = service.sendConfirmCheckData(sendModel);

        call.enqueue(new Callback<ConfirmCheckResponseModel>() {
            @Override
            public void onResponse(Call<ConfirmCheckResponseModel> call, Response<ConfirmCheckResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    presenter.onRequestFailed();
                    return;
                }
                Log.d("ConfirmModelImpl", "ConfirmCheck Response Model: " + response.body().toString());

                // confirmCode is final, so the anonymous callback can hand the same string back to
                // onConfirmChecked.
                if (response.body().getResultStatus())
                    presenter.onConfirmChecked(response.body(),confirmCode);
                else
                    presenter.showMessage(response.body().getMessage(),false,null);
            }

            @Override
            public void onFailure(Call<ConfirmCheckResponseModel> call, Throwable t) {
                // Transport errors such as a lost connection land here rather than in onResponse.
                presenter.onRequestFailed();
                Log.e("ConfirmModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
