/*
 * Has no fields, so Gson serialises an instance as an empty JSON object, {}.
 */
package com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentunsuccessful;

public class PaymentUnsuccessfulSendModel {
}
