/*
 * Contract a screen calls to submit a suggestion text to the support center.
 */
package app.suggestion.presenter;

public interface SuggestionPresenter {
    void submitSuggestion(String suggestion);
}
