/*
 * Sends the missed-call request through the shared MissedCallRepository and turns each of its
 * three outcomes into updates on the view given to the constructor. The loading indicator is shown
 * before the request is sent and is hidden first in every callback. Then one of three things
 * happens: the content section is shown, the message is passed to showMessageAndExit, or the
 * connection error is shown.
 */
package app.missedcall.presenter;

import android.view.View;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.SuggestionsResponseModel;
import com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view.SupportMissedCallView;

import app.missedcall.repository.MissedCallCallback;
import app.missedcall.repository.MissedCallRepository;

public class MissedCallPresenterImpl implements MissedCallPresenter{

    SupportMissedCallView view;

    public MissedCallPresenterImpl(SupportMissedCallView supportMissedCallViewImpl) {
        this.view = supportMissedCallViewImpl;
    }

    @Override
    public void handleMissedCall() {
        // Loading is shown before the request is enqueued, so each callback below must hide it for
        // no outcome to leave it on screen.
        view.showLoading();
        MissedCallRepository.getInstance().sendMissedCall(new MissedCallCallback() {
            @Override
            public void onMissedCallSuccess(SuggestionsResponseModel response) {
                view.hideLoading();
                // The server's error number decides which parts of the screen are shown
                if (response.getErrorNumber()== 11213){
                    view.setButtonVisibility(View.GONE);
                    view.setLikeSectionVisibility(View.VISIBLE);
                } else if (response.getErrorNumber() == 11201){
                    view.setButtonVisibility(View.GONE);
                    view.setLikeSectionVisibility(View.GONE);
                } else {
                    view.setButtonVisibility(View.VISIBLE);
                    view.setLikeSectionVisibility(View.GONE);
                }

                // The message is shown in all three branches, after both visibilities have been
                // set.
                view.showContent(response.getMessage());
            }

            @Override
            public void onMissedCallError(String message) {
                view.hideLoading();
                // The message is the server's text, or the fixed "Error" when the response arrived
                // without a body.
                view.showMessageAndExit(message);
            }

            @Override
            public void onRequestFailed() {
                view.hideLoading();
                view.showConnectionError();
            }
        });
    }
}
