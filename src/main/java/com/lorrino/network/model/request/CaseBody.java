package com.lorrino.network.model.request;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class CaseBody {

    private final String sessionID;
    private final String caseName;
    /**
     * numOfStates is a String, so Gson writes it as a quoted JSON string, not a number.
     */
    private final String numOfStates;

    public CaseBody(String sessionID, String caseName, String numOfStates) {
        this.sessionID = sessionID;
        this.caseName = caseName;
        this.numOfStates = numOfStates;

    }

    public String getCaseName() {
        return caseName;
    }
}
