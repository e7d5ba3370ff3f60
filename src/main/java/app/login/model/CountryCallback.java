/*
 * Receives the whole country response on success; errors arrive through the inherited base
 * callback methods.
 */
package app.login.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryResponseModel;

import app.base.view.BaseViewCallback;

public interface CountryCallback extends BaseViewCallback {
    void onCountriesLoaded(CountryResponseModel countryResponseModel);
}
