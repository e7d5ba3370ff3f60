/*
 * Presenter action that loads the detail of one listening item, given its id and a user token.
 */
package listening.detail.presenter;

public interface ListeningDetailContract {
    void loadDetail(int listenlyId, String token);

}
