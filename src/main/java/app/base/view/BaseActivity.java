package app.base.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import ui.widget.snackbar.AppSnackbar;

/**
 * Base of every screen. onCreate sets the layout that getLayoutId picks, binds its views through
 * the screen's *_ViewBinding (not on the offline layout, which has none of them) and calls
 * initViews. It also owns the loading, error and info dialogs, the snackbar, and the connectivity
 * receiver that reopens an offline screen once the connection is back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String RETRY_COUNT = "base_retry_count";

    private Dialog loadingDialog;
    private Dialog errorDialog;
    private Unbinder unbinder;
    private BroadcastReceiver connectivityReceiver;
    private int retryCount;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) retryCount = savedInstanceState.getInt(RETRY_COUNT);
        int layoutId = getLayoutId();
        setContentView(layoutId);
        if (layoutId != R.layout.no_connection) unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(RETRY_COUNT, retryCount);
    }

    @Override
    protected void onDestroy() {
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        dismissLoading();
        if (errorDialog != null && errorDialog.isShowing()) errorDialog.dismiss();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    protected Context getActivityContext() {
        return this;
    }

    protected Context getActivityContext2() {
        return this;
    }

    protected Context getContext() {
        return this;
    }

    /** Reopens this screen when the connection comes back while the offline layout shows. */
    protected void registerConnectivityReceiver(final int layoutId) {
        if (connectivityReceiver != null) return;
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (layoutId == R.layout.no_connection && new ConnectionDetector(context).isConnected()) {
                    recreate();
                }
            }
        };
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void showLoading() {
        showLoading2();
    }

    public void showLoading2() {
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /** The connection error dialog: two retries reopen the screen, then it can only be closed. */
    public void showErrorDialog() {
        dismissLoading();
        if (isFinishing() || (errorDialog != null && errorDialog.isShowing())) return;
        errorDialog = new Dialog(this);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.dialog_error);
        errorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        errorDialog.setCancelable(false);
        TextView warning = errorDialog.findViewById(R.id.warning_content);
        Button refresh = errorDialog.findViewById(R.id.refresh_page);
        if (retryCount >= 2) {
            refresh.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            refresh.setText(R.string.got_it);
            warning.setText(R.string.connection_problem_later);
            refresh.setOnClickListener(v -> finish());
        } else {
            refresh.setOnClickListener(v -> {
                retryCount++;
                errorDialog.dismiss();
                recreate();
            });
        }
        errorDialog.show();
    }

    public void showErrorMessage() {
        showErrorDialog();
    }

    public void showConnectionError() {
        showErrorDialog();
    }

    public void showSnackbar(String message) {
        AppSnackbar.with(this).setTitle(message, -1).setDuration(4000).setAutoHide(true).setHeight(75)
                .show(R.color.snack_bar_red);
    }

    public void showMessage(String message, boolean flag, Class target) {
        navigate(message, flag, target);
    }

    /**
     * Shows the message; continue opens the target, if one is given, and closes this screen too when
     * flag is set. Without a target it only closes the dialog; so does a target that is this screen
     * itself without the flag (the confirm code screen after a refused code request stays as it is).
     */
    public void navigate(String message, boolean flag, Class target) {
        dismissLoading();
        if (isFinishing()) return;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.info_dialog);
        ((TextView) dialog.findViewById(R.id.textview_info_content)).setText(message);
        dialog.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            dialog.dismiss();
            if (flag && target != null) openActivityAndFinish(this, target);
            else if (target != null && target != getClass()) startActivity(new Intent(this, target));
        });
        dialog.show();
    }

    /** Called once a country is picked (login, forgot password); those screens apply the country themselves. */
    protected void checkCountryCode(String iso2) {
    }

    protected void openActivityAndFinish(Context context, Class target) {
        startActivity(new Intent(context, target));
        finish();
    }

    /** The row view at position, built through the adapter when it is off screen. */
    protected View getListItemView(int position, ListView listView) {
        int first = listView.getFirstVisiblePosition();
        int last = first + listView.getChildCount() - 1;
        if (position < first || position > last) {
            return listView.getAdapter().getView(position, null, listView);
        }
        return listView.getChildAt(position - first);
    }
}
