/*
 * Contract for showing an alert built from a title and a message.
 */
package app.lesson.daily.view;

public interface AlertView {
    void showAlert(String title, String message);
}
