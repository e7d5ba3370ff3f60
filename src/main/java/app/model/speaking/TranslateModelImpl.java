/*
 * Looks up a word through the dictionary Retrofit client and reports the result asynchronously.
 * The word is wrapped in a send model and the call is enqueued. Exactly one listener method then
 * runs per call: translated, empty or request failed.
 */
package app.model.speaking;

import android.util.Log;

import app.network.retrofit.DictionaryRetrofitClient;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.translate.TranslateSendModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslateModelImpl implements TranslateModel {

    @Override
    public void translate(String word, final TranslateListener listener) {
        TranslateSendModel translateSendModel = new TranslateSendModel(word);
        // Uses the dictionary client, not the general Retrofit client that daily speaking uses.
        TranslateInterface translateService = DictionaryRetrofitClient.getRetrofit().create(TranslateInterface.class);
        Log.d("Translate","Translate Send Model : " + translateSendModel.toString());
        Call<TranslateResponseModel> call = translateService.translate(translateSendModel);
        call.enqueue(new Callback<TranslateResponseModel>() {
            @Override
            public void onResponse(Call<TranslateResponseModel> call, Response<TranslateResponseModel> response) {
                // Any reply without a body, including non-success HTTP codes, is reported as empty
                // rather than as a failure.
                if (response.body()!=null){
                    Log.d("Translate", "Translate Response Model: " +  response.body().toString());
                    listener.onTranslated(response.body());
                }else listener.onEmpty();
            }

            @Override
            public void onFailure(Call<TranslateResponseModel> call, Throwable t) {
                // Only transport-level failures reach onRequestFailed, and the Throwable is not
                // passed on.
                listener.onRequestFailed();
            }
        });
    }
}
