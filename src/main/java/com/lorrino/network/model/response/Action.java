package com.lorrino.network.model.response;

import java.util.Map;

/**
 * A button's action: n name, c goal reached, em end moment, e event, e3pa third-party
 * analytics values, mn moment to launch, u store URL.
 */
public class Action {
    public String n;
    public boolean c;
    public boolean em;
    public String e;
    public Map<String, String[]> e3pa;
    public String mn;
    public String u;
}
