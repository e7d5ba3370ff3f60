/*
 * Response holder with a single baseURL string field and nothing else.
 */
package com.lorrino.network.model.response;

public class Image {
    public String baseURL;
}
