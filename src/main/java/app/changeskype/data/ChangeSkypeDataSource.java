/*
 * Sends a new Skype name and reports the outcome to a SkypeNameCallback.
 */
package app.changeskype.data;

import app.support.contract.SkypeNameCallback;

public interface ChangeSkypeDataSource {
    void changeSkypeName(String skypeName,SkypeNameCallback callback);
}
