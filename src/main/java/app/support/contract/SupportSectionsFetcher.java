/*
 * Contract for loading support sections for a token and reporting through a SupportCenterCallback.
 */
package app.support.contract;

public interface SupportSectionsFetcher {
    void fetchSupportSections(String token, SupportCenterCallback supportCenterCallback);
}
