package app.base.view;

/**
 * Base of presenters that are typed by the view they serve.
 */
public abstract class PresenterHolder<V extends BasePresenter> {
}
