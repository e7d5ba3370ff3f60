package com.lorrino.network.model.response;

import java.util.List;
import java.util.Map;

/**
 * Answer of sync, subSync and most other calls; kept by DataStorage as the session's state.
 */
public class SyncRequestResponse {
    public String error;
    public String sessionID;
    public List<Moment> moments;
    public ServerKnownUserImages serverKnownUserImages;
    /** name -> [selected index (String), value] */
    public Map<String, List<Object>> selectedValuePerDObj;
    /** case name -> selected state index as a decimal string */
    public Map<String, String> selectedStatePerCase;
}
