/*
 * Shows a form where the user types a request and sends it through a presenter, under a title and
 * description taken from the launching intent's "Title" and "Description" extras. With no
 * connection at layout time the offline layout is shown and initViews stops before touching any
 * form view, so no presenter is created. On the form layout the send button passes the trimmed
 * text to the presenter, which reports back through the InvoiceAmendmentView callbacks for toasts,
 * errors and the loading indicator.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.view.BaseActivity;
import app.amendment.presenter.InvoiceAmendmentPresenter;
import app.amendment.presenter.InvoiceAmendmentPresenterImpl;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

public class InvoiceAmendmentActivity extends BaseActivity implements InvoiceAmendmentView {
    ImageView mBackBtn;
    TextView mTitleBar;
    TextView mDesc;
    Button mSend;
    EditText mRequestText;

    InvoiceAmendmentPresenter presenter;
    int layoutId;

    @Override
    public void showMessage(String message){
        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConnectionError(){ showErrorDialog();}

    @Override
    public void hideProgress(){
        dismissLoading();
    }
    @Override
    public void showProgress(){
        showLoading2();
    }
    @Override
    protected int getLayoutId() {
        // The layout is chosen by connectivity when this is called. initViews reads the choice
        // from layoutId.
        if (new ConnectionDetector(getActivityContext()).isConnected()){
            layoutId = R.layout.activity_invoice_amendment;
        }
        else
            layoutId = R.layout.no_connection;
        return layoutId;
    }

    @Override
    protected void initViews() {
        // The offline layout has none of the form's views.
        if (layoutId != R.layout.activity_invoice_amendment)
            return;

        String token = getIntent().getStringExtra("Title");
        mTitleBar.setText(token);

        String desc = getIntent().getStringExtra("Description");
        mDesc.setText(desc);

        // Created only past the offline check, so presenter stays null on the offline layout;
        // onDestroy checks for that.
        presenter = new InvoiceAmendmentPresenterImpl();

        if (layoutId == R.layout.activity_invoice_amendment){
            mSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input counts as empty: "   " trims to "" and shows the
                    // snackbar instead of sending; otherwise the trimmed text is sent, so " abc "
                    // goes out as "abc".
                    if (mRequestText.getText().toString() != null && !mRequestText.getText().toString().trim().equalsIgnoreCase(""))
                        presenter.sendSuggestion(mRequestText.getText().toString().trim());
                    else
                        showSnackbar("Lütfen sorun alanını boş bırakmayınız.");
                }
            });

            // The back icon just closes this screen.
            mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The view is attached on the form layout, and onDestroy detaches it.
        presenter.attachView(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }
}
