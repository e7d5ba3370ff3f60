/*
 * Holds the inbound and outbound Transition parsed from SubObject animation strings.
 */
package com.lorrino.network.model.response;

public class Animation {
    public Transition inboundTransition;
    public Transition outboundTransition;
}
