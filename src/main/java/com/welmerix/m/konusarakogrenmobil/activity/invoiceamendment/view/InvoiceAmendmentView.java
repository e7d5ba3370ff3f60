/*
 * Callbacks for the amendment screen: a message, a connection error, and the loading indicator.
 */
package com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view;

public interface InvoiceAmendmentView {
    public void showMessage(String message);
    public void showConnectionError();
    public void hideProgress();
    public void showProgress();
}
