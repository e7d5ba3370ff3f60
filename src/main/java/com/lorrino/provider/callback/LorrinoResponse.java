package com.lorrino.provider.callback;

/**
 * Describes an event passed to a callback
 */
public class LorrinoResponse {

    /**
     * All four fields are final and set once in the constructor, so a response never changes after
     * it is built.
     */
    private final LorrinoResponseType type;
    private final String                 description;
    private final String                 error;
    private final Object                 additionalData;

    /**
     * No argument is checked. Any of them may be null, including the type, and is stored as given.
     */
    public LorrinoResponse(LorrinoResponseType type, String description, String error, Object additionalData) {
        this.type = type;
        this.description = description;
        this.error = error;
        this.additionalData = additionalData;
    }

    /**
     * Returns data that was sent together with currently fired event
     *
     * @return data stored in object as a reference
     */
    public Object getAdditionalData() {
        return additionalData;
    }

    /**
     * Returns message that was sent together with currently fired event
     *
     * @return message stored in object as a reference
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns error that was sent together with currently fired event
     *
     * @return error stored in object as a reference
     */
    public String getError() {
        return error;
    }

    /**
     * Returns type of currently fired event
     *
     * @return type stored in object as a reference
     */
    public LorrinoResponseType getType() {
        return type;
    }
}
