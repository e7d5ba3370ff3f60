/*
 * Binds the address field, the send and back buttons, the title bar and the description view into
 * InvoiceAddressActivity by id. Each lookup is required, so the binding fails on any layout that
 * lacks one of these ids or holds a view of another type. unbind leaves all five fields in place.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welmerix.m.konusarakogrenmobil.R;

public class InvoiceAddressActivity_ViewBinding implements Unbinder {
  public InvoiceAddressActivity_ViewBinding(InvoiceAddressActivity target, View source) {
    target.mAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mSendAddresBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.send_address, "field 'mSendAddresBtn'", Button.class);
    target.mBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBack'", ImageView.class);
    target.mTitleBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TextView.class);
    target.mDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
