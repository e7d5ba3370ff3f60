/*
 * Contract for sending a suggestion, with outcomes reported through a callback.
 */
package app.suggestion.model;

import app.support.contract.SuggestionsCallback;

public interface SuggestionModel {
    void sendSuggestion(String suggestion, final SuggestionsCallback callback);
}
