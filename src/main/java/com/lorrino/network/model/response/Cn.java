/*
 * Response holder with a single url string, nested under KnownImages.
 */
package com.lorrino.network.model.response;

public class Cn {
    public String url;
}
