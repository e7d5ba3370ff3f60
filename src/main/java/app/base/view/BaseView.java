package app.base.view;

/**
 * What presenters call on every screen, whatever its own view interface adds.
 */
public interface BaseView {

    void showMessage(String message, boolean flag, Class target);

    void showConnectionError();
}
