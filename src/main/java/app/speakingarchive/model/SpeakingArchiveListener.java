/*
 * Reports a loaded speaking archive list; failures and messages come through the inherited
 * BaseViewCallback defaults.
 */
package app.speakingarchive.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListResponseModel;

import app.base.view.BaseViewCallback;

public interface SpeakingArchiveListener extends BaseViewCallback{
    void onArchiveLoaded(SpeakingArchiveListResponseModel listResponseModel);
}
