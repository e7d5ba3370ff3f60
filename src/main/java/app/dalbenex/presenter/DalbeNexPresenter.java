package app.dalbenex.presenter;

/**
 * Actions triggered by the Skype account screen. Results come back through the two callback
 * interfaces.
 */
public interface DalbeNexPresenter {
    void loadDalbeNex();
    void saveDalbeNex();
}
