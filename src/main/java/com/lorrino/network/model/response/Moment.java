/*
 * A moment from SyncRequestResponse: name, version, show flag, context map and SubObject elements.
 */
package com.lorrino.network.model.response;

import java.util.List;
import java.util.Map;

public class Moment {
    public String name;
    public String version;
    public Boolean show;
    public String index;
    public Map<String, Object> context;
    public List<SubObject> subObjects;
}
