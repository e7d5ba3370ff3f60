/*
 * Contract for looking up one word and reporting the result through a listener.
 */
package app.model.speaking;

public interface TranslateModel {

    void translate(String word, TranslateListener listener);

}
