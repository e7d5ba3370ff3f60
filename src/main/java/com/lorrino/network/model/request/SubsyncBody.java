package com.lorrino.network.model.request;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class SubsyncBody {

    /**
     * sessionID is the only key sent; the field name is the JSON key.
     */
    private final String sessionID;

    public SubsyncBody(String sessionID) {
        this.sessionID = sessionID;
    }
}
