package app.ixrovia.presenter;

public interface IxroViaPresenterContract {

    /**
     * Starts the change-status check for the logged-in user.
     */
    void requestChangeStatus();
}
