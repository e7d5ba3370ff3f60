package com.lorrino.network.model.request;

import java.util.Map;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class ShareUserInfoBody {

    private final String sessionID;
    /**
     * userInfo is a raw Map, so Gson writes entries by their runtime types.
     */
    private final Map userInfo;

    public ShareUserInfoBody(String sessionID, Map userInfo) {

        this.sessionID = sessionID;
        this.userInfo = userInfo;
    }
}
