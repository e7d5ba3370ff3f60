/*
 * Request body that adds a String type code, a code, an integer type and an email to the same
 * eleven device and app identification fields that the experience and FAQ bodies use. All of them
 * are set once in the constructor and read through Gson serialization.
 */
package com.lorrino.network.model.request;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class VisitExpBody {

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


    /**
     * typeCode is a String while type is an int; both are stored unchanged, and nothing ties one
     * to the other.
     */
    private final String typeCode;
    private final String code;
    private final int type;
    private final String ecUserEmail;

    /**
     * The last four parameters share one line but still follow field order; typeCode and code are
     * both String, so swapping them compiles without error.
     */
    public VisitExpBody(String APIOS,
                        String APIVer,
                        String apiKey,
                        String appVersion,
                        String deviceBrand,
                        String deviceModel,
                        String screenResolution,
                        String systemName,
                        String systemVer,
                        String UUID,
                        String userLastAppVersion, String typeCode, String code, int type, String ecUserEmail) {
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
        this.typeCode = typeCode;
        this.code = code;
        this.type = type;
        this.ecUserEmail = ecUserEmail;
    }
}
