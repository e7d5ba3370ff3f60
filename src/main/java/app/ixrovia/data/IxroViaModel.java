package app.ixrovia.data;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.ixrovia.IxroViaInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ixrovia.IxroViaResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ixrovia.IxroViaSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that asks the server whether the current user's teacher has changed.
 */
public class IxroViaModel implements IxroViaTag {
    private static IxroViaModel instance;

    public static IxroViaModel getInstance() {

        if (instance == null)
            instance = new IxroViaModel();

        return instance;
    }

    public void checkTeacherChanged(final IxroViaSendModel requestModel, final IxroViaCallback callback) {
        IxroViaInterface thci;
        thci = RetrofitClient.getRetrofit().create(IxroViaInterface.class);

        Log.d("johndoe","HasChangedSendModel : "+requestModel.toString());
        Call<IxroViaResponseModel> service = thci.openingService(requestModel);

        // The call runs asynchronously, and results arrive through the callback methods below.
        service.enqueue(new Callback<IxroViaResponseModel>() {
            @Override
            public void onFailure(Call<IxroViaResponseModel> call, Throwable t) {
                // Transport failures go to onRequestFailed rather than showError, so the presenter
                // can retry the load instead of exiting.
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<IxroViaResponseModel> call, Response<IxroViaResponseModel> response) {
                // Retrofit leaves the body null for non-2xx responses and keeps that payload in
                // errorBody; here it is reported as the generic "Error" message.
                if(response.body() != null){
                    Log.d("johndoe","HasChangedREsponseModel : "+response.body().toString());

                    // A false status means the server answered but refused; its message is passed
                    // on, and the presenter substitutes a fallback if it is null.
                    if(response.body().getResultStatus()) {
                        callback.showIxroVia(response.body());
                    }else{
                        callback.showError(response.body().getMessage());
                    }
                }else {
                    callback.showError("Error");
                }
            }
        });

    }
}
