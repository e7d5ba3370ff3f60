package app.talmevo.view;

/**
 * Screen operations the presenter drives from its request callbacks.
 */
public interface TalmeVoView {

    void setListeningTitle(String content);
    void setListeningDescription(String content);
    void showConnectionError();
    void showLoading();
    void hideLoading();
    void showInfoDialog(String infoMessage, boolean isSuccess, Class navigateToClass);

}
