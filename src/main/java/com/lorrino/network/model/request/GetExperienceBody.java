/*
 * Request body that bundles device and app identification fields with an experience ID, an integer
 * experience type, a list of strings, a list of actions, an email and two launch-state flags.
 * Every field is final and is set only in the constructor. With no getters, the values leave the
 * object only through Gson serialization of its fields.
 */
package com.lorrino.network.model.request;

import com.lorrino.model.LorrinoAction;

import java.util.List;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class GetExperienceBody {

    /**
     * Gson uses field names as JSON keys by default, so renaming any field changes the key it is
     * sent under, even a change of case as in APIOS or UUID.
     */
    private final String APIOS;
    private final String APIVer;
    private final String apiKey;
    private final String appVersion;
    private final String deviceBrand;
    private final String deviceModel;
    private final String screenResolution;
    private final String systemName;
    private final String systemVer;
    private final String UUID;
    private final String userLastAppVersion;
    private final String expID;
    private final int expType;
    private final List<String> ec3PAnalytics;
    private final List<LorrinoAction> ecActions;
    private final String ecUserEmail;
    private final boolean isFirstLaunch;
    private final boolean isAfterUpdate;

    /**
     * All arguments are positional and most are String, so two swapped values still compile.
     * Nothing is validated, and both lists are stored by reference, so later changes to them show
     * up when the body is serialized.
     */
    public GetExperienceBody(String APIOS,
                             String APIVer,
                             String apiKey,
                             String appVersion,
                             String deviceBrand,
                             String deviceModel,
                             String screenResolution,
                             String systemName,
                             String systemVer,
                             String UUID,
                             String userLastAppVersion,
                             String expID,
                             int expType,
                             List<String> ec3PAnalytics,
                             List<LorrinoAction> ecActions,
                             String ecUserEmail,
                             boolean isFirstLaunch,
                             boolean isAfterUpdate) {
        this.APIOS = APIOS;
        this.APIVer = APIVer;
        this.apiKey = apiKey;
        this.appVersion = appVersion;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.screenResolution = screenResolution;
        this.systemName = systemName;
        this.systemVer = systemVer;
        this.UUID = UUID;
        this.userLastAppVersion = userLastAppVersion;
        this.expID = expID;
        this.expType = expType;
        this.ec3PAnalytics = ec3PAnalytics;
        this.ecActions = ecActions;
        this.ecUserEmail = ecUserEmail;
        this.isFirstLaunch = isFirstLaunch;
        this.isAfterUpdate = isAfterUpdate;
    }
}
