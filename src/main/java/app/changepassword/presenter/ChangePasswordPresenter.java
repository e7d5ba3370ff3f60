/*
 * Connects the change password screen to ChangePasswordModel and serves as the model's callback.
 * changePassword puts the view into its loading state, packs the two passwords with the stored
 * user's token and passes itself to the model. Every reply path then calls hideLoading before it
 * shows a success dialog, a generic error or a server message. All of these calls go to the view
 * and context given to the constructor.
 */
package app.changepassword.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.changepassword.view.ChangePasswordView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changepassword.ChangePasswordSendModel;

import app.changepassword.data.ChangePasswordCallback;
import app.changepassword.data.ChangePasswordModel;
import app.session.UserPreferences;

public class ChangePasswordPresenter implements ChangePasswordPresenterContract, ChangePasswordCallback {
    private ChangePasswordView view;
    private Context context;

    /**
     * The context must be able to host a Dialog, such as an Activity, because showSuccess builds
     * one from it.
     */
    public ChangePasswordPresenter(ChangePasswordView changePasswordView, Context currentContext) {
        view = changePasswordView;
        context = currentContext;
    }

    @Override
    public void showSuccess(String message) {
        view.hideLoading();
        final Dialog p;
        p = new Dialog(context);
        p.requestWindowFeature(Window.FEATURE_NO_TITLE);
        p.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // info_dialog must contain textview_info_content and btn_continue, or findViewById returns
        // null and the setText or setOnClickListener call below throws.
        p.setContentView(R.layout.info_dialog);

        TextView infoMessage = (TextView) p.findViewById(R.id.textview_info_content);
        Button btn = (Button) p.findViewById(R.id.btn_continue);

        infoMessage.setText(message);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.openMainActivity();
            }
        });

        p.show();
    }

    @Override
    public void changePassword(String newOne, String oldOne) {
        view.showLoading();

        ChangePasswordSendModel sendModel = new ChangePasswordSendModel();
        sendModel.setNewPassword(newOne);
        sendModel.setPassword(oldOne);

        // Requires a user stored in UserPreferences. The first parameter becomes the new password
        // and the second becomes the current one.
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());

        ChangePasswordModel.getInstance().changePassword(sendModel, this);
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showError();
    }

    @Override
    public void showMessage(String message, boolean status, Class activityClass) {
        view.hideLoading();
        view.navigate(message, status, activityClass);
    }
}
