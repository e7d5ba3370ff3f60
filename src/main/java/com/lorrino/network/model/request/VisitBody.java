package com.lorrino.network.model.request;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class VisitBody {

    private final String sessionID;
    private final String caseName;
    /**
     * stateNumber is a String, so the JSON carries it quoted, like numOfStates in CaseBody.
     */
    private final String stateNumber;

    public VisitBody(String sessionID, String caseName, String stateNumber) {
        this.sessionID = sessionID;
        this.caseName = caseName;
        this.stateNumber = stateNumber;
    }
}
