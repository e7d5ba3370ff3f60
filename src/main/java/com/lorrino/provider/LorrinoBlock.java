package com.lorrino.provider;

/**
 * A third-party analytics hook, set by Lorrino#setThirdPartyAnalytics and run with the values
 * a moment names for it.
 */
public interface LorrinoBlock {
    void perform(String value);
}
