/*
 * Contract for sending billing address text, with results reported through a callback.
 */
package app.billing.model;

import app.support.contract.BillingAddressCallback;

public interface BillingAddressModel {
    void sendBillingAddress(String billingAddress, final BillingAddressCallback callback);
}
