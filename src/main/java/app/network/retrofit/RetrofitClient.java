/*
 * Lazily builds one shared Retrofit instance for the main API on a single OkHttp client with
 * one-minute timeouts and TLS connection specs.
 */
package app.network.retrofit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    /**
     * No CLEARTEXT spec is listed, so OkHttp refuses plain http base URLs; connect, read and write
     * may each wait up to one minute.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1,TimeUnit.MINUTES)
            .writeTimeout(1,TimeUnit.MINUTES)
            .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS,ConnectionSpec.COMPATIBLE_TLS))
            .build();

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The property is read only when the instance is first built, and Retrofit rejects a
            // base URL that does not end in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.api.url", "https://api.app.example/"))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }


}
