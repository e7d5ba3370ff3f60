/*
 * Presenter that forwards a billing address to BillingAddressModel and applies the reply to the
 * attached view through an anonymous callback. Each outcome hides progress, and a successful
 * change also shows the server message and calls clear() on the view.
 */
package app.billing.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.invoiceaddress.view.InvoiceAddressView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressResponseModel;

import app.billing.model.BillingAddressModel;
import app.billing.model.BillingAddressModelImpl;
import app.support.contract.BillingAddressCallback;

public class BillingAddressPresenterImpl implements BillingAddressPresenter {

    InvoiceAddressView view;

    BillingAddressModel model = new BillingAddressModelImpl();

    @Override
    public void detachView(InvoiceAddressView invoiceAddressView) {
        // The argument is not consulted, and the field is reset to null whichever view is passed.
        this.view = null;
    }

    @Override
    public void attachView(InvoiceAddressView invoiceAddressView) {
        this.view = invoiceAddressView;
    }

    @Override
    public void saveBillingAddress(String billingAddress) {
        // Requires attachView first, since view is not null-checked here.
        view.showProgress();
        model.sendBillingAddress(billingAddress, new BillingAddressCallback() {
            @Override
            public void onRequestFailed() {
                // The callback reads the outer field when the reply arrives, so it sees the
                // current view, and after detachView it returns without doing anything.
                if (view == null) return;
                view.hideProgress();
                view.showConnectionError();
            }

            @Override
            public void onBillingAddressChanged(ChangeBillingAddressResponseModel response) {
                if (view == null) return;
                view.hideProgress();
                view.showMessage(response.getMessage());
                // Only the success path calls clear(), while the error paths leave the view as it
                // was.
                view.clear();
            }

            @Override
            public void onBillingAddressError(String errorMessage) {
                if (view == null) return;
                view.hideProgress();
                view.showMessage(errorMessage);
            }
        });
    }
}
