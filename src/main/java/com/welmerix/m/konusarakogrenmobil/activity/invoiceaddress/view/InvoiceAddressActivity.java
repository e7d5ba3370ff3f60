/*
 * Collects a billing address and passes it to a billing address presenter. getLayoutId records
 * whether the online or offline layout was used. initViews sets up the title, description, button
 * listeners and presenter only for the online layout. The presenter is attached in initViews and
 * detached in onDestroy, and it drives the screen through the progress, message, clear and
 * connection-error callbacks.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.billing.presenter.BillingAddressPresenter;
import app.billing.presenter.BillingAddressPresenterImpl;

public class InvoiceAddressActivity extends BaseActivity implements InvoiceAddressView{
	EditText mAddress;

	Button mSendAddresBtn;
	ImageView mBack;
	TextView mTitleBar,mDesc;
	BillingAddressPresenter presenter;
	/**
	 * Set by getLayoutId; initViews reads it to skip setup on the offline layout.
	 */
	int layoutId;

	private boolean hasAddressText() {
		return !mAddress.getText().toString().isEmpty();

	}

	@Override
	public void showConnectionError() {
		showErrorDialog();
	}

	@Override
	protected int getLayoutId() {
		ConnectionDetector connectionDetector = new ConnectionDetector(getActivityContext2());

		if (connectionDetector.isConnected()) {
			layoutId = R.layout.activity_invoice_address;
		} else {
			layoutId = R.layout.no_connection;
		}
		return layoutId;
	}


	@Override
	protected void initViews() {
		// The offline layout has none of the address views.
		if (layoutId != R.layout.activity_invoice_address)
			return;

		// The title and description texts come from the launching intent's Title and Description
		// extras.
		String title = getIntent().getStringExtra("Title");
		mTitleBar.setText(title);

		String description = getIntent().getStringExtra("Description");
		mDesc.setText(description);


		presenter = new BillingAddressPresenterImpl();
		if (layoutId==R.layout.activity_invoice_address) {
			mSendAddresBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					submitAddress();
				}
			});

			mBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		// The presenter is attached after the listeners are set. The null check in onDestroy
		// covers the offline path, where no presenter is created.
		presenter.attachView(this);
		Log.d("Set","Set");
	}



	@Override
	public void clear() {
		mAddress.setText("");
	}

	@Override
	public void showMessage(String message) {
		Toast.makeText(getActivityContext2(), message, Toast.LENGTH_SHORT).show();
	}

	public void submitAddress() {



		// The trimmed text must be non-empty, so an address of only spaces shows the snackbar
		// prompt instead of being saved.
		if (mAddress.getText().toString().trim()!=null && !mAddress.getText().toString().trim().equalsIgnoreCase("")){
			presenter.saveBillingAddress(mAddress.getText().toString().trim());
		}
		else {
			showSnackbar("Lütfen fatura adresinizi giriniz.");
		}




	}






	/**
	 * Unlike submitAddress, this checks the untrimmed text. Whitespace-only input therefore passes
	 * here and then gets the snackbar from submitAddress.
	 */
	public void handleSendClick(View view) {

		if (hasAddressText()) {

			submitAddress();
		} else {
			Toast.makeText(getActivityContext2(), "Please Enter Address", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null)
			presenter.detachView(this);
	}

	@Override
	public void hideProgress() {
		dismissLoading();
	}

	@Override
	public void showProgress() {
		showLoading2();
	}

	@Override
	protected Context getActivityContext2() {
		return this;
	}
}
