/*
 * Contract for a presenter that saves a billing address and reports to an address view bound by
 * attach and detach.
 */
package app.billing.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view.InvoiceAddressView;

public interface BillingAddressPresenter {

    void detachView(InvoiceAddressView invoiceAddressView);

    void saveBillingAddress(String billingAddress);

    void attachView(InvoiceAddressView invoiceAddressView);

}
