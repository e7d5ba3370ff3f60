package com.lorrino.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 * Field names are the JSON keys of the response.
 */
public class GetExperienceResponse {

    public String L;
    public String c;
    public String e;
    /**
     * The JSON key contains a hyphen, which a Java field name cannot, so SerializedName maps it.
     */
    @SerializedName("e-title")
    public String eTitle;
    public int et;
    public String i;
    public String ic;
    public Image images;
    public String ip;
    public String mn;
    public String n;
    public String t;
    public String v;
    /**
     * Empty by default, so a response without values leaves an empty list rather than null.
     */
    public List<SubObject> values = new ArrayList<>();
}
