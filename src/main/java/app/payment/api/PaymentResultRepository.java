/*
 * Posts an order's payment result to the server through a Retrofit service and routes the
 * asynchronous reply to a PaymentResultCallback. Callers share one lazily created instance, and
 * each call builds a fresh service from the shared Retrofit client. A transport failure goes to
 * onRequestFailed. A body whose result status is true goes to onPaymentResult, and a false status
 * goes to showMessage with the server's message.
 */
package app.payment.api;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResultRepository implements PaymentGateway {
    private static PaymentResultRepository instance;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static PaymentResultRepository getInstance() {
        if(instance == null) {
            instance = new PaymentResultRepository();
        }
        return instance;
    }

    public void sendPaymentResult(PaymentResultSendModel paymentResultSendModel, final PaymentResultCallback callback) {
        PaymentResultInterface verificationCodeService = RetrofitClient.getRetrofit().create(PaymentResultInterface.class);

        Log.d("Billing ModelImpl", "Payment Result Send Model: " + paymentResultSendModel.toString());

        // enqueue returns at once, and Retrofit delivers the reply through one of the two methods
        // below.
        verificationCodeService.getPaymentResult(paymentResultSendModel).enqueue(new Callback<PaymentResultResponseModel>() {
            @Override
            public void onFailure(Call<PaymentResultResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }

            @Override
            public void onResponse(Call<PaymentResultResponseModel> call, Response<PaymentResultResponseModel> response) {
                // When the body is null, no callback method runs; Retrofit gives a null body for
                // non-2xx statuses.
                if (response.body() != null) {
                    Log.d("Billing ModelImpl", "Payment Result Response Model: " + response.body().toString());
                    if(response.body().getResultStatus()) {
                        callback.onPaymentResult(response.body());
                    }
                    else {
                        // The server's message is forwarded with the popup flag set and
                        // MainActivity as the target page.
                        callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                    }
                }
            }
        });
    }
}
