/*
 * Actions the phone registration screen triggers: validation, country loading, saving and link
 * styling.
 */
package app.register.presenter;

import java.util.List;

public interface RegisterNumberPresenter {
    void validateAndRegister();
    void registerListener();
    void savePhoneInfo();
    void highlightLinks(String uriText, List<String> linkList);
}
