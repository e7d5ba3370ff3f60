/*
 * Declares the call a view uses to start registration from a string.
 */
package email.presenter;

public interface EmailPresenter {
    void register(String firstName);
}
