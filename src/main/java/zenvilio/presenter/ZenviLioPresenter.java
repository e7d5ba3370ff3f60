package zenvilio.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.view.BaseActivity;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.zenvilio.view.ZenviLioActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.zenvilio.view.ZenviLioView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.zenvilio.ZenviLioResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.zenvilio.ZenviLioSendModel;

import listening.detail.model.ZenviLioCallback;
import listening.detail.model.ZenviLioModelImpl;

/**
 * Passes itself as the callback, so results from ZenviLioModelImpl return to onDetailLoaded,
 * showMessage or onRequestFailed.
 */
public class ZenviLioPresenter implements ZenviLioContract, ZenviLioCallback {

    private ZenviLioView view;
    private Context context;

    public ZenviLioPresenter(Context context) {
        this.context=context;
    }
    @Override
    public void onDetailLoaded(ZenviLioResponseModel response) {

        // The context must be an Activity, since it is cast below. It is finished after the detail
        // screen starts, so it leaves the back stack.
        context.startActivity(new Intent(context, ZenviLioActivity.class));
        ((Activity)context).finish();

    }

    @Override
    public void showMessage(String message, boolean finishActivity, Class klass) {
        ((BaseActivity) context).showMessage(message, finishActivity, klass);
    }

    @Override
    public void onRequestFailed() {
        ((BaseActivity) context).showErrorDialog();
    }

    @Override
    public void loadDetail(int listenlyId, String token) {

        ZenviLioSendModel zenviLioSendModel = new ZenviLioSendModel();
        zenviLioSendModel.setListenlyId(listenlyId);
        zenviLioSendModel.setToken(token);

        ZenviLioModelImpl.getInstance().fetchDetail(zenviLioSendModel, this);


    }
}
