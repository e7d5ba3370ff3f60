/*
 * Sends four teacher-scheduling requests through Retrofit and reports each outcome to a
 * TeacherTimeCallback. Each public method follows the same path: build a service proxy from
 * RetrofitClient, log the send model, enqueue the call, and in the asynchronous callback send a
 * transport failure or a null body to onRequestFailed. For changeTime, fetchFreeTimeList and
 * updateTeacherDate, a body whose result status is true goes to the matching success method, and
 * otherwise its message goes to showMessage. The only shared state is the lazily created
 * singleton, and the class itself keeps no per-request state or call order.
 */
package app.fragments.teachertime;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateInterface;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateSendModel;

import app.network.retrofit.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherTimeModelImpl implements TeacherTimeModel {
    /**
     * Created on the first getInstance call and reused afterwards through this static field; it
     * holds no other data.
     */
    private static TeacherTimeModelImpl instance;

    public static TeacherTimeModelImpl getInstance(){
        if(instance==null){
            instance=new TeacherTimeModelImpl();
        }
        return instance;
    }

    /**
     * Sends a change-time request. The callback is captured by the anonymous Retrofit callback, so
     * it must still be able to handle results when the response arrives, after this method has
     * already returned.
     */
    public void changeTime(ChangeTimeTeacherSendModel changeTimeTeacherSendModel, final TeacherTimeCallback callback){
        // A fresh service proxy is created on every call from whatever Retrofit instance
        // RetrofitClient.getRetrofit() returns, rather than being cached in a field.
        ChangeTimeTeacherInterface changeTimeTeacherInterface=RetrofitClient.getRetrofit().create(ChangeTimeTeacherInterface.class);
        // The send model must be non-null, because toString() is called on it before any request
        // is made.
        Log.d("ChngTeachrTimeModelImpl", "Change Time Teacher Send Model: "+changeTimeTeacherSendModel.toString());
        Call<ChangeTimeTeacherResponseModel> call = changeTimeTeacherInterface.sendData(changeTimeTeacherSendModel);

        // enqueue returns at once, and the result is delivered later through one of these two
        // methods, so nothing can be read from the request when changeTime returns.
        call.enqueue(new Callback<ChangeTimeTeacherResponseModel>() {
            @Override
            public void onFailure(Call<ChangeTimeTeacherResponseModel> call, Throwable t) {
                // Log error here since request failed
                callback.onRequestFailed();
                Log.e("ChngTeachrTimeModelImpl", "onFailure: "+t.getMessage(), t);
                t.printStackTrace();
            }
            @Override
            public void onResponse(Call<ChangeTimeTeacherResponseModel> call, Response<ChangeTimeTeacherResponseModel> response) {
                Log.d("ChngTeachrTimeModelImpl", "Change Time Teacher Response Model: "+response.body());
                // Retrofit leaves body() null for a non-successful HTTP status or an empty body.
                // That case is reported the same way as a network failure, and the return keeps
                // the status check below from dereferencing null.
                if (response.body()==null){
                    callback.onRequestFailed();
                    return;
                }

                if (response.body().getResultStatus()){
                    callback.onChangeTimeLoaded(response.body());
                }else{
                    // A false result status does not call onRequestFailed; the server's message is
                    // shown with true and MainActivity.class as the other arguments, whereas the
                    // other two status-checked requests pass null as the last argument.
                    callback.showMessage(response.body().getMessage(), true, MainActivity.class);
                }
            }
        });
    }

    /**
     * Unlike the other three requests, there is no result status check here. Any non-null body
     * goes to onLessonTimeControlled, a null body is reported as a failed request, and failures
     * are not logged.
     */
    public void controlLessonTime(LessonTimeControlSendModel lessonTimeControlSendModel, final TeacherTimeCallback callback){
        // Uses the same proxy-per-call and send-model logging steps as changeTime, so the send
        // model must be non-null here as well.
        LessonTimeControlInterface lessonTimeControlInterface=RetrofitClient.getRetrofit().create(LessonTimeControlInterface.class);
        Log.d("ChngTeachrTimeModelImpl", "Lesson Time Control Send Model: "+lessonTimeControlSendModel.toString());
        Call<LessonTimeControlResponseModel> call = lessonTimeControlInterface.lessonTimeControl(lessonTimeControlSendModel);

        call.enqueue(new Callback<LessonTimeControlResponseModel>() {
            @Override
            public void onFailure(Call<LessonTimeControlResponseModel> call, Throwable t) {
                callback.onRequestFailed();
            }
            @Override
            public void onResponse(Call<LessonTimeControlResponseModel> call, Response<LessonTimeControlResponseModel> response) {
                Log.d("ChngTeachrTimeModelImpl", "Get Teacher Free Time List Response Model: "+response.body());

                if (response.body()!=null){
                    callback.onLessonTimeControlled(response.body());
                }else{
                    callback.onRequestFailed();
                }
            }
        });
    }

    /**
     * Fetches a teacher's free time list. On a true result status the whole response model goes to
     * onFreeTimeListLoaded, and the callback reads the list out of it.
     */
    public void fetchFreeTimeList(GetTeacherFreeTimeListSendModel getTeacherFreeTimeListSendModel, final TeacherTimeCallback callback){
        GetTeacherFreeTimeListInterface getTeacherFreeTimeListInterface=RetrofitClient.getRetrofit().create(GetTeacherFreeTimeListInterface.class);
        Log.d("ChngTeachrTimeModelImpl", "Get Teacher Free Time List Send Model: "+getTeacherFreeTimeListSendModel.toString());
        Call<GetTeacherFreeTimeListResponseModel> call = getTeacherFreeTimeListInterface.getTeacherFreeTimeList(getTeacherFreeTimeListSendModel);

        call.enqueue(new Callback<GetTeacherFreeTimeListResponseModel>() {
            @Override
            public void onFailure(Call<GetTeacherFreeTimeListResponseModel> call, Throwable t) {
                // Log error here since request failed
                callback.onRequestFailed();
                Log.e("ChngTeachrTimeModelImpl", "onFailure: "+t.getMessage(), t);
                t.printStackTrace();
            }
            @Override
            public void onResponse(Call<GetTeacherFreeTimeListResponseModel> call, Response<GetTeacherFreeTimeListResponseModel> response) {
                Log.d("ChngTeachrTimeModelImpl", "Get Teacher Free Time List Response Model: "+response.body());
                // A null body, for example from a non-successful HTTP status, is treated as a
                // failed request before the status is read.
                if (response.body()==null){
                    callback.onRequestFailed();
                    return;
                }

                if (response.body().getResultStatus()){
                    callback.onFreeTimeListLoaded(response.body());
                }else{
                    // A false status shows the server's message with null as the last showMessage
                    // argument, unlike changeTime.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }
        });
    }

    /**
     * Sends a teacher date update and reports the result through onTeacherDateUpdated, following
     * the same null-body and result-status rules as fetchFreeTimeList.
     */
    public void updateTeacherDate(UpdateTeacherDateSendModel updateTeacherDateSendModel, final TeacherTimeCallback callback){
        UpdateTeacherDateInterface updateTeacherDateInterface=RetrofitClient.getRetrofit().create(UpdateTeacherDateInterface.class);
        Log.d("ChngTeachrTimeModelImpl", "Update Teacher Date Send Model: "+updateTeacherDateSendModel.toString());
        Call<UpdateTeacherDateResponseModel> call = updateTeacherDateInterface.sendModel(updateTeacherDateSendModel);

        call.enqueue(new Callback<UpdateTeacherDateResponseModel>() {
            @Override
            public void onFailure(Call<UpdateTeacherDateResponseModel> call, Throwable t) {
                // Log error here since request failed
                callback.onRequestFailed();
                Log.e("ChngTeachrTimeModelImpl", "onFailure: "+t.getMessage(), t);
                t.printStackTrace();
            }
            @Override
            public void onResponse(Call<UpdateTeacherDateResponseModel> call, Response<UpdateTeacherDateResponseModel> response) {
                Log.d("ChngTeachrTimeModelImpl", "Update Teacher Date Response Model: "+response.body());
                // The early return is needed because getResultStatus below would otherwise be
                // called on a null body.
                if (response.body()==null){
                    callback.onRequestFailed();
                    return;
                }
                if (response.body().getResultStatus()){
                    callback.onTeacherDateUpdated(response.body());
                }else{
                    // The server's message is passed to showMessage as it is, with true and null,
                    // just as in fetchFreeTimeList.
                    callback.showMessage(response.body().getMessage(), true, null);
                }
            }
        });
    }
}
