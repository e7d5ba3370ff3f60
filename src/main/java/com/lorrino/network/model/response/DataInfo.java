package com.lorrino.network.model.response;

/**
 * One FAQ row; code names the experience it opens.
 */
public class DataInfo {
    public String code;
    public String title;
    public String subTitle;
    public String description;
    public int isFeatured;
}
