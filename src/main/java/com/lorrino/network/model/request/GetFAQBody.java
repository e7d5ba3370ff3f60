/*
 * Request body for a FAQ lookup: the same eleven device and app identification fields as the
 * experience body, plus one FAQ code, all set once in the constructor.
 */
package com.lorrino.network.model.request;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class GetFAQBody {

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
     * The one field beyond the shared identification set; by default Gson sends it under the key
     * faqCode.
     */
    private final String faqCode;

    /**
     * Twelve String arguments in field order; a swapped pair compiles silently, so callers must
     * keep exactly this order.
     */
    public GetFAQBody(String APIOS,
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
                      String faqCode) {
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
        this.faqCode = faqCode;
    }
}
