/*
 * Sends three ticket requests (insert, list and detail) through Retrofit, and each one reports
 * back through the same TicketCallback. All three follow the same shape: a transport failure or a
 * response without a body goes to onRequestFailed. A body whose resultStatus is true goes to the
 * request's own success method. A body whose resultStatus is false goes to showMessage with the
 * server's message and mainPage true. Insert passes no target class to showMessage, while list and
 * detail pass MainActivity.class. The calls are enqueued, so each method returns before its
 * callback runs.
 */
package app.ticket.model;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketdetail.TicketDetailSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketGetByIdInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketGetByIdResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketGetByIdSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketinsert.TicketInsertSendModel;

import app.network.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ticket Model Uygulama Sınıfı
 */
public class TicketService implements TicketRequest {

    /**
     * The single shared instance is created lazily on the first getInstance call and holds no
     * request state.
     */
    private static TicketService instance;

    public static TicketService getInstance() {
        if (instance == null) {
            instance = new TicketService();
        }
        return instance;
    }

    /**
     * The send model is only logged and sent. Nothing in it is changed here, unlike the market
     * detail request.
     */
    public void insertTicket(final TicketInsertSendModel sendModel, final TicketCallback callback) {
        TicketInsertInterface ticketInsertInterface = RetrofitClient.getRetrofit().create(TicketInsertInterface.class);
        Log.d("Ticket Model", "Ticket Insert Send Model: " + sendModel.toString());
        ticketInsertInterface.getTicketInsertResult(sendModel).enqueue(new Callback<TicketInsertResponseModel>() {
            @Override
            public void onFailure(Call<TicketInsertResponseModel> call, Throwable t) {
                // The callback is notified before the error is logged and its stack trace printed.
                callback.onRequestFailed();
                Log.e("Ticket Model", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<TicketInsertResponseModel> call, Response<TicketInsertResponseModel> response) {
                // A response without a body is handled as a failed request.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("Ticket Model", "Ticket Insert Response Model: " + response.body().toString());
                // resultStatus true passes the whole insert response on. False shows the server's
                // message with mainPage true and a null target class.
                if (response.body().getResultStatus()) {
                    callback.onTicketInserted(response.body());
                } else {
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }
        });
    }

    /**
     * Only the list inside the response body reaches the callback; the response's message and
     * status stay here.
     */
    public void loadTickets(final TicketGetByIdSendModel sendModel, final TicketCallback callback) {
        TicketGetByIdInterface ticketGetByIdInterface = RetrofitClient.getRetrofit().create(TicketGetByIdInterface.class);
        Log.d("Ticket Model", "Ticket Get By Id Send Model: " + sendModel.toString());
        ticketGetByIdInterface.getTicketInsertResult(sendModel).enqueue(new Callback<TicketGetByIdResponseModel>() {
            @Override
            public void onFailure(Call<TicketGetByIdResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("Ticket Model", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<TicketGetByIdResponseModel> call, Response<TicketGetByIdResponseModel> response) {
                // The null-body rule is the same as in insertTicket: the callback learns nothing
                // beyond a failed request.
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("Ticket Model", "Ticket Get By Id Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    callback.onTicketsLoaded(response.body().getTicketList());
                } else {
                    // A rejection passes MainActivity.class as the target, unlike a rejected
                    // insert, which passes null.
                    callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                }
            }
        });
    }

    /**
     * The detail request uses the same callback as the other two, but on success it calls
     * onTicketDetail with the whole response.
     */
    public void loadTicketDetail(final TicketDetailSendModel sendModel, final TicketCallback callback) {
        TicketDetailInterface ticketDetailInterface = RetrofitClient.getRetrofit().create(TicketDetailInterface.class);
        Log.d("Ticket Model", "Ticket Detail Send Model: " + sendModel.toString());
        ticketDetailInterface.getTicketDetailResult(sendModel).enqueue(new Callback<TicketDetailResponseModel>() {
            @Override
            public void onFailure(Call<TicketDetailResponseModel> call, Throwable t) {
                callback.onRequestFailed();
                Log.e("Ticket Model", "onFailure: " + t.getMessage(), t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<TicketDetailResponseModel> call, Response<TicketDetailResponseModel> response) {
                if (response.body() == null) {
                    callback.onRequestFailed();
                    return;
                }
                Log.d("Ticket Model", "Ticket Detail Response Model: " + response.body().toString());
                if (response.body().getResultStatus()) {
                    callback.onTicketDetail(response.body());
                } else {
                    // A rejected detail request is handled the same way as a rejected list
                    // request, including the MainActivity.class target.
                    callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                }
            }
        });
    }
}
