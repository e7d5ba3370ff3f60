/*
 * Empty marker interface that the payment result repository implements.
 */
package app.payment.api;

public interface PaymentGateway {
}
