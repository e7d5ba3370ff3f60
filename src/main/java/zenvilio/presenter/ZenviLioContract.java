package zenvilio.presenter;

/**
 * Starts loading the detail of one listening item for the given id and token.
 */
public interface ZenviLioContract {
    void loadDetail(int listenlyId, String token);

}
