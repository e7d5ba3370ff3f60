/*
 * Sends a suggestion text and reports the outcome to the given callback; SuggestionRemoteApi
 * implements it.
 */
package app.suggestions.api;

import app.support.contract.SuggestionsCallback;

public interface SuggestionApi {

   void sendSuggestion(String suggest, SuggestionsCallback callback);

}
