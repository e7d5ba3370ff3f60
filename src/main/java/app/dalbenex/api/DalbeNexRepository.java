package app.dalbenex.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.dalbenex.view.DalbeNexActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.api.DalbeNexInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A lazily created shared instance. Each request builds its own service from the shared Retrofit
 * client.
 */
public class DalbeNexRepository implements DalbeNexGateway {
    private static DalbeNexRepository instance;

    public static DalbeNexRepository getInstance() {
        if(instance == null) {
            instance = new DalbeNexRepository();
        }
        return instance;
    }


    /**
     * Fetches the stored Skype name. A true result status passes the body on. A false status shows
     * the server message and returns to DalbeNexActivity. A null body is reported as a failed
     * request.
     */
    public void sendDalbeNex(DalbeNexSendModel sendModel, final DalbeNexCallback callback) {
        DalbeNexInterface dalbeNexService = RetrofitClient.getRetrofit().create(DalbeNexInterface.class);

        Log.d("Skype Account Model", "Skype Account Send Model: " + sendModel.toString());

        dalbeNexService.sendData(sendModel).enqueue(new Callback<DalbeNexResponseModel>() {
            @Override
            public void onFailure(Call<DalbeNexResponseModel> call, Throwable t) {
                // Called when no response arrives, for example on a network error. It is not
                // called for a response with an error status.
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<DalbeNexResponseModel> call, Response<DalbeNexResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Skype Account Model", "Skype Account Response Model: " + response.body().toString());
                    if(response.body().getResultStatus()) {
                        callback.onDalbeNexSuccess(response.body());
                    }
                    else {
                        callback.showMessage(response.body().getMessage(), true, DalbeNexActivity.class);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }


    /**
     * Saves the typed Skype name. A false result status shows the server message with no page to
     * return to (false, null). A null body is reported as a failed request.
     */
    public void setDalbeNex(DalbeNexSetSendModel sendModel, final DalbeNexSetCallback callback) {
        DalbeNexInterface dalbeNexService = RetrofitClient.getRetrofit().create(DalbeNexInterface.class);

        Log.d("Skype Account Model", "Skype Account Set Send Model: " + sendModel.toString());

        dalbeNexService.setSkypeUsername(sendModel).enqueue(new Callback<DalbeNexSetResponseModel>() {
            @Override
            public void onFailure(Call<DalbeNexSetResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<DalbeNexSetResponseModel> call, Response<DalbeNexSetResponseModel> response) {
                if (response.body() != null) {
                    Log.d("Skype Account Model", "Skype Account Set Response Model: " + response.body().toString());
                    if(response.body().getResultStatus()) {
                        callback.onDalbeNexSetSuccess(response.body());
                    }
                    else {
                        callback.showMessage(response.body().getMessage(), false, null);
                    }
                } else {
                    callback.onRequestFailed();
                }
            }
        });
    }

}
