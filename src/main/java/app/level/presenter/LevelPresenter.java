/*
 * Actions the level screen triggers: fetch the available levels and save a chosen one.
 */
package app.level.presenter;

public interface LevelPresenter  {
    void loadLevels();
    void selectLevel(String levelCode);
}
