package app.lordevan.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.LordeVanListResponseModel;

import app.base.view.BaseViewCallback;

/**
 * Receives the archive only when the server reports a successful result.
 */
public interface LordeVanListener extends BaseViewCallback{
    void onArchiveLoaded(LordeVanListResponseModel listResponseModel);
}
