/*
 * Contract the missed-call screen uses to start its missed-call request and update itself.
 */
package app.missedcall.presenter;

public interface MissedCallPresenter {
    public void handleMissedCall();
}
