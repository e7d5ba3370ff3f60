/*
 * Carries a session ID, a dynamic object's name, an integer type and a default value as a request
 * body, with getters for each field.
 */
package com.lorrino.network.model.request;

public class DynamicObjectBody {


    private final String sessionID;
    private final String dObjName;
    private final int dObjType;
    /**
     * Declared as Object, so any value or null is accepted; the constructor does not check it
     * against dObjType.
     */
    private final Object defaultValue;

    public DynamicObjectBody(String sessionID, String dObjName, int dObjType, Object defaultValue) {

        this.sessionID = sessionID;
        this.dObjName = dObjName;
        this.dObjType = dObjType;
        this.defaultValue = defaultValue;

    }

    public Object getDefaultValue(){
        return defaultValue;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getdObjName() {
        return dObjName;
    }

    public int getdObjType() {
        return dObjType;
    }
}
