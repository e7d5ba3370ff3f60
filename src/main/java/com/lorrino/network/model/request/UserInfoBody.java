/*
 * Request body that describes the device and app in one payload: identification, build and store
 * details, power, storage, screen, network and push state, installed apps and session attributes.
 * Even values such as battery level, screen brightness and free storage percentage arrive as
 * Strings, so the caller decides how they are formatted. All fields are final and assigned only by
 * the constructor. With no getters, the values leave the object through Gson serialization of the
 * fields.
 */
package com.lorrino.network.model.request;

import java.util.List;
import java.util.Map;

/**
 * This is serialized by Gson.
 * Do not think that those fields aren't used and can
 * be safely removed!
 */
public class UserInfoBody {

    /**
     * Gson names JSON keys after fields by default, so these uppercase names are sent exactly as
     * written.
     */
    private final String APIOS;
    private final String APIVer;

    private final String appBuildNumber;
    private final String appBundleIdentifier;
    private final String appFromStore;
    private final String appLanguage;
    private final String appName;
    /**
     * Renaming this field changes the JSON key Gson writes, so keep its spelling as it stands.
     */
    private final String appoveAPIKey;
    private final String appVersion;
    private final String batteryLevel;
    private final String debugMode;
    private final String deviceBrand;
    private final String deviceModel;
    private final String deviceOpen;
    private final String deviceName;
    private final String freeStoragePercentage;
    private final String headphonesPluggedIn;
    /**
     * Stored by reference, so entries the caller adds later are included when the body is
     * serialized.
     */
    private final List<String> installedApps;
    private final String networkMethod;
    private final String onBoardingVersion;
    private final String powerCableConnected;
    private final String pushEnabled;
    private final String screenBrightness;
    private final String screenResolution;
    /**
     * A raw Map with no type parameters; Gson serializes whatever keys and values it holds at
     * serialization time.
     */
    private final Map sessionAttributes;
    private final String systemName;
    private final String systemVer;
    private final String timeZone;
    private final String totalStorageSpace;
    private final String UUID;
    /**
     * Filled from the constructor's userEmail parameter, so the value goes out under the key
     * ecUserEmail, not userEmail.
     */
    private final String ecUserEmail;
    private final String userLastAppVersion;

    /**
     * Thirty-two positional arguments in field order, all String except one List and one Map. The
     * compiler cannot catch two swapped String arguments, so call sites must follow this order
     * exactly.
     */
    public UserInfoBody(String APIOS,
                        String APIVer,
                        String appBuildNumber,
                        String appBundleIdentifier,
                        String appFromStore,
                        String appLanguage,
                        String appName,
                        String appoveAPIKey,
                        String appVersion,
                        String batteryLevel,
                        String debugMode,
                        String deviceBrand,
                        String deviceModel,
                        String deviceOpen,
                        String deviceName,
                        String freeStoragePercentage,
                        String headphonesPluggedIn,
                        List<String> installedApps,
                        String networkMethod,
                        String onBoardingVersion,
                        String powerCableConnected,
                        String pushEnabled,
                        String screenBrightness,
                        String screenResolution,
                        Map sessionAttributes,
                        String systemName,
                        String systemVer,
                        String timeZone,
                        String totalStorageSpace,
                        String UUID,
                        String userEmail,
                        String userLastAppVersion) {
        this.APIOS = APIOS;
        this.APIVer = APIVer;
        this.appBuildNumber = appBuildNumber;
        this.appBundleIdentifier = appBundleIdentifier;
        this.appFromStore = appFromStore;
        this.appLanguage = appLanguage;
        this.appName = appName;
        this.appoveAPIKey = appoveAPIKey;
        this.appVersion = appVersion;
        this.batteryLevel = batteryLevel;
        this.debugMode = debugMode;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.deviceOpen = deviceOpen;
        this.deviceName = deviceName;
        this.freeStoragePercentage = freeStoragePercentage;
        this.headphonesPluggedIn = headphonesPluggedIn;
        this.installedApps = installedApps;
        this.networkMethod = networkMethod;
        this.onBoardingVersion = onBoardingVersion;
        this.powerCableConnected = powerCableConnected;
        this.pushEnabled = pushEnabled;
        this.screenBrightness = screenBrightness;
        this.screenResolution = screenResolution;
        this.sessionAttributes = sessionAttributes;
        this.systemName = systemName;
        this.systemVer = systemVer;
        this.timeZone = timeZone;
        this.totalStorageSpace = totalStorageSpace;
        this.UUID = UUID;
        // The only assignment whose parameter and field names differ.
        this.ecUserEmail = userEmail;
        this.userLastAppVersion = userLastAppVersion;
    }
}
