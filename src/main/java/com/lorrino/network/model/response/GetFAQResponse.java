/*
 * FAQ screen payload: titles, a contact email, integer show flags for email and search, three
 * colour maps and the list of DataInfo rows.
 */
package com.lorrino.network.model.response;

import java.util.List;
import java.util.Map;

public class GetFAQResponse {
    public String title;
    public String searchTitle;
    public String searchSubTitle;
    public String email;
    public int showEmail;
    public int showSearch;
    /** keys "a" (0..1), "r", "g", "b" (0..255) */
    public Map<String, String> color;
    public Map<String, String> subColor;
    public Map<String, String> headColor;
    public List<DataInfo> data;
}
