/*
 * Empty interface implemented by AdditionalServicesApi; it declares no methods.
 */
package app.additionalservices.api;

public interface AdditionalServicesApiContract {

}
