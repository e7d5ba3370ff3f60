/*
 * Request body pairing a session ID with an event name and a raw, untyped Map of attributes; only
 * the event name has a getter.
 */
package com.lorrino.network.model.request;

import java.util.Map;

public class EventBody {

    /**
     * properties name are from backend
     */
    private final String sessionID;
    private final String eventName;
    private final Map eventAttributes;


    public EventBody(String sessionID, String eventName, Map eventAttributes) {
        this.sessionID = sessionID;
        this.eventName = eventName;
        this.eventAttributes = eventAttributes;
    }

    public String getEventName() {
        return eventName;
    }
}
