/*
 * Empty contract interface that the payment web presenter implements.
 */
package app.payment.presenter;

public interface PaymentWebContract {
}
