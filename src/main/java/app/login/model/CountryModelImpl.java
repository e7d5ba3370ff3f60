/*
 * Fetches the country list with a request that takes no arguments and hands the whole response to
 * the callback. Transport failures, non-2xx replies and missing bodies all go to onRequestFailed,
 * and a false result status becomes a message with finish set to true.
 */
package app.login.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryResponseModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryModelImpl implements CountryModel {
    private static CountryModelImpl instance;

    public static CountryModelImpl getInstance() {
        if (instance == null) {
            instance = new CountryModelImpl();
        }
        return instance;
    }

    public void loadCountries(final CountryCallback callback) {
        CountryInterface service = RetrofitClient.getRetrofit().create(CountryInterface.class);
        // No session token is passed, unlike the level requests.
        Call<CountryResponseModel> call = service.sendEmptyData();

        call.enqueue(new Callback<CountryResponseModel>() {
            @Override
            public void onResponse(Call<CountryResponseModel> call, Response<CountryResponseModel> response) {
                // The two checks together send any non-2xx status or empty body to the
                // connection-failure path.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("CountryModelImpl", "Country Response Model: " + response.body().toString());

                if (response.body().getResultStatus()) {
                    // The full response object is passed on success, not only its list; the
                    // presenter extracts the list itself.
                    callback.onCountriesLoaded(response.body());
                } else {
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }

            @Override
            public void onFailure(Call<CountryResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("CountryModelImpl", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }
}
