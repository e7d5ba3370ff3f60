/*
 * Empty marker interface for the Skype account API layer.
 */
package app.skypeaccount.api;

public interface SkypeAccountGateway {
}
