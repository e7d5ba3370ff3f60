package com.lorrino.network.model.response;

import java.util.Map;

public class MomentOptions {
    /** background gradient colours, RRGGBBAA tokens */
    public String bgg;
    public Map<String, String[]> e3pa;
}
