/*
 * Receives the save outcome together with the level code that was sent.
 */
package app.level.model;

import app.base.view.BaseViewCallback;

public interface LevelSaveCallback extends BaseViewCallback {
    void onLevelSaved(Boolean resultStatus, String levelCode);
}
