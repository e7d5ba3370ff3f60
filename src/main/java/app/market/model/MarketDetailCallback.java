/*
 * Listener for market detail results: the whole response on success, or the server's message when
 * the request is rejected.
 */
package app.market.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketdetail.MarketDetailResponseModel;

import app.base.view.BaseViewCallback;

public interface MarketDetailCallback extends BaseViewCallback {
    void onMarketDetail(MarketDetailResponseModel marketDetailModel);

    void onMarketError(String message);
}
