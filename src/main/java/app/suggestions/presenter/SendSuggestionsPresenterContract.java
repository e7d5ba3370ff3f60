/*
 * Presenter actions for the suggestion screen; attachView sets the view that sendSuggestion and
 * its callbacks use.
 */
package app.suggestions.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view.SendSuggestionsView;

public interface SendSuggestionsPresenterContract {

    void attachView(SendSuggestionsView view);

    void sendSuggestion(String suggest);

}
