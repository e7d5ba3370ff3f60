/*
 * Contract the name screen uses to submit the entered name.
 */
package app.name.presenter;

public interface NamePresenter {
    void submit();
}
