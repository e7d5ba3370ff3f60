/*
 * Base URL plus the KnownImages group that the sync response carries.
 */
package com.lorrino.network.model.response;

public class ServerKnownUserImages {
    public String baseURL;
    public KnownImages knownImages;
}
