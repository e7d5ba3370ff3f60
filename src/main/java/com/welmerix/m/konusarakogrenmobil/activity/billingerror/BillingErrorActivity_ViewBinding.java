/*
 * Binds the bank message text and the retry and back buttons of the billing error screen by id.
 * Construction throws if any of these views is missing. BillingErrorActivity needs all three
 * assigned before initViews sets the text and attaches listeners.
 */
package com.welmerix.m.konusarakogrenmobil.activity.billingerror;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class BillingErrorActivity_ViewBinding implements Unbinder {
    public BillingErrorActivity_ViewBinding(BillingErrorActivity target, View source) {
        target.textViewMsgFromBank = Utils.findRequiredViewAsType(source, R.id.textview_billing_error_bank_msg, "field 'textViewMsgFromBank'", TextView.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_billing_error_retry, "field 'btnRetry'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_billing_error_back, "field 'btnBack'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
