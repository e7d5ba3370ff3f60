package com.lorrino.network.model.request;

import com.lorrino.model.LorrinoMoment;

import java.util.List;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class MomentsBody {

    private final String sessionID;
    /**
     * The list is stored by reference; changes to it before serialization are sent.
     */
    private final List<LorrinoMoment> moments;

    public MomentsBody(String sessionID, List<LorrinoMoment> moments) {

        this.sessionID = sessionID;
        this.moments = moments;
    }
}
