package app.base.view;

/**
 * What the models report back to their presenters. A presenter that has no use for one of them
 * keeps the default, which does nothing.
 */
public interface BaseViewCallback {

    /** The request did not reach the server or got no answer. */
    default void onRequestFailed() {
    }

    default void showMessage(String message, boolean flag, Class target) {
    }
}
