/*
 * Receives the level list once the request succeeds; failures arrive through the inherited base
 * callback methods.
 */
package app.level.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelList;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface LevelListCallback extends BaseViewCallback {
    void onLevelsLoaded(List<LevelList> levelList);
}
