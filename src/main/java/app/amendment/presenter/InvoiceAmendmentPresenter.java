/*
 * Contract for a presenter that sends an amendment suggestion while bound to a view between attach
 * and detach.
 */
package app.amendment.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.invoiceamendment.view.InvoiceAmendmentView;

public interface InvoiceAmendmentPresenter {

    void attachView(InvoiceAmendmentView invoiceAmendmentView);

    void sendSuggestion(String suggestion);

    void detachView();

}
