package com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

/**
 * Fills BillingActivity's WebView, back button and title fields from source by id.
 * findRequiredViewAsType requires each view to be present with the given type. unbind is empty, so
 * the fields are never cleared.
 */
public class BillingActivity_ViewBinding implements Unbinder {


  public BillingActivity_ViewBinding(BillingActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.billingBackButton = Utils.findRequiredViewAsType(source, R.id.imageview_billing_back, "field 'billingBackButton'", ImageView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'paymentTitle'", TextView.class);
  }

  /**
   * Leaves all three target fields set.
   */
  @Override
  public void unbind() {}
}
