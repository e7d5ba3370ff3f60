/*
 * Results of the market main request: loaded data, a server failure message, plus onRequestFailed
 * inherited from BaseViewCallback.
 */
package app.market.main.data;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.MarketMainResponseModel;

import app.base.view.BaseViewCallback;

public interface MarketMainCallback extends BaseViewCallback {
    void onMarketMainLoaded(MarketMainResponseModel response);
    void onMarketMainFailed(String message);
}
