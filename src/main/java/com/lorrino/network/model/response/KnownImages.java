/*
 * Wraps a single Cn entry inside the ServerKnownUserImages group.
 */
package com.lorrino.network.model.response;

public class KnownImages {
    public Cn cn;
}
