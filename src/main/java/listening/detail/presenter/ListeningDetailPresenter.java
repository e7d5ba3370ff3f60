/*
 * Presenter that loads the detail of a listening item and works through the Context it receives
 * instead of a view interface. loadDetail wraps the id and token into a send model and hands it to
 * ListeningDetailModelImpl. The reply methods cast that Context to Activity or BaseActivity, so it
 * must be both, or the casts throw ClassCastException.
 */
package listening.detail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.view.BaseActivity;

import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view.ListeningDetailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view.ListeningDetailView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningdetail.ListeningDetailSendModel;

import listening.detail.model.ListeningDetailCallback;
import listening.detail.model.ListeningDetailModelImpl;

/**
 * Passes itself as the callback, so results from ListeningDetailModelImpl return to onDetailLoaded,
 * showMessage or onRequestFailed.
 */
public class ListeningDetailPresenter implements ListeningDetailContract, ListeningDetailCallback {

    private ListeningDetailView view;
    private Context context;

    public ListeningDetailPresenter(Context context) {
        this.context=context;
    }
    @Override
    public void onDetailLoaded(ListeningDetailResponseModel response) {

        context.startActivity(new Intent(context, ListeningDetailActivity.class));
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

        ListeningDetailSendModel listeningDetailSendModel = new ListeningDetailSendModel();
        listeningDetailSendModel.setListenlyId(listenlyId);
        listeningDetailSendModel.setToken(token);

        ListeningDetailModelImpl.getInstance().fetchDetail(listeningDetailSendModel, this);


    }
}
