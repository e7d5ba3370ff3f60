/*
 * Lazily builds one shared Retrofit instance with a Gson converter for the dictionary service. It
 * uses Retrofit's default HTTP client, and its base URL comes from a system property read on first
 * use.
 */
package app.network.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DictionaryRetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.dictionary.url", "https://service.app.example/mobileapps/dictionary_az/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
