/*
 * Pairs a session ID with a list of actions as a request body whose two fields are set once, in
 * the constructor.
 */
package com.lorrino.network.model.request;

import com.lorrino.model.LorrinoAction;

import java.util.List;

public class ActionsBody {

    private final List<LorrinoAction> actions;
    private final String sessionID;

    public ActionsBody(String sessionID, List<LorrinoAction> actions) {
        this.actions = actions;
        this.sessionID = sessionID;
    }
}
