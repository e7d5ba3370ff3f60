package app.base.view;

/**
 * Marks the views a PresenterHolder holds.
 */
public interface BasePresenter {
}
