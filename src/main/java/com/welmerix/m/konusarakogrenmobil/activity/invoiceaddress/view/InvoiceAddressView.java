/*
 * Callbacks for the billing address screen: errors, messages, clearing the input and progress.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view;

public interface InvoiceAddressView {

    void showConnectionError();

    void clear();

    void showMessage(String message);

    void hideProgress();

    void showProgress();
}
