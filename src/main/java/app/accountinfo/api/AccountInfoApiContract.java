/*
 * Empty interface implemented by AccountInfoApi; it declares no methods.
 */
package app.accountinfo.api;

public interface AccountInfoApiContract {
}
