/*
 * Holds one process-wide registry of the actions, cases, dynamic objects and moments defined for
 * the experience, plus separate ignore lists for cases and dynamic objects. The add methods
 * validate input, log and return on bad values, and create each collection lazily on first use.
 * The query and retrieve methods treat a collection that was never created as empty or return
 * null. The sync response is the only state written to SharedPreferences: saveSyncResponse writes
 * it as JSON, and retrieveSyncResponse and getSessionId read it back into an in-memory cache on
 * first access.
 */
package com.lorrino.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lorrino.network.model.response.GetExperienceResponse;
import com.lorrino.network.model.response.GetFAQResponse;
import com.lorrino.network.model.response.SyncRequestResponse;
import com.lorrino.provider.Lorrino;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class caches the defined actions, cases, dynamic objects and moments, and the sync response.
 */
public class DataStorage {
    /**
     * One Gson instance is shared for both writing and reading the sync response JSON.
     */
    private static final Gson jsonMarshaller = new Gson();
    /**
     * Volatile so a thread that sees a non-null instance also sees its constructed prefs field
     * under the double-checked locking in getInstance.
     */
    private static volatile DataStorage instance;
    private static final String PREFS = "LorrinoPrefs";
    private static final String SYNC_RESPONSE_PREFS_KEY = "SyncResponsePrefsKey";

    /**
     * Lazily created by addAction; null until the first valid action is added, which is why the
     * readers check for null as well as empty.
     */
    private List<LorrinoAction> actions;

    /**
     * Maps a case name to its number of states; addCase only stores counts of 2 or more.
     */
    private Map<String, Integer> cases;

    /**
     * Keyed by the dynamic object name, so adding the same name again replaces the earlier object.
     */
    private Map<String, LorrinoDynamicObject> dynamicObjects;

    private String code; // experience code
    /**
     * Holds 0 until setExpType is called.
     */
    private int type;
    private String typeCode;

    private List<LorrinoMoment> moments;

    private GetExperienceResponse experience;

    private List<GetExperienceResponse> experiencesForFAQ;

    private GetFAQResponse getFAQResponse;

    /**
     * Kept apart from dynamicObjects, so an ignored object is not reported by
     * isDynamicObjectDefined or getDObjValue.
     */
    private Map<String, LorrinoDynamicObject> ignoredDynamicObjects;

    private Map<String, Integer> ignoredCases;

    /**
     * In-memory copy of the response stored under SYNC_RESPONSE_PREFS_KEY; null means it is not
     * loaded yet or nothing has been saved.
     */
    private SyncRequestResponse syncResponseCache;

    private final SharedPreferences prefs;

    private static final String TAG = "DataStorage";

    private DataStorage(final Context context) {
        // MODE_PRIVATE prefs file named by PREFS; the context is used only here, to open the file.
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context opens the prefs file; later calls return the existing instance
     * and use their context only for the null check.
     */
    public static DataStorage getInstance(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be not null");
        }

        if (instance == null) {
            synchronized (DataStorage.class) {

                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new DataStorage(context);
                }
            }
        }

        return instance;
    }

    public void addAction(final LorrinoAction action) {
        if (action == null) {
            Log.e(TAG, "addAction: action cannot be null");
            return;
        }


        if (actions == null) {
            actions = new ArrayList<>();
        }

        // Duplicate action names are not rejected; isActionDefined stops at the first name that
        // matches.
        actions.add(action);
    }

    public void addCase(final String caseName, final Integer states) {
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "addCase failed: caseName must be not empty");
            return;
        }

        // A case needs at least two states: 1 or null is logged and dropped, while 3 is stored; an
        // existing name is overwritten with the new count.
        if (states == null || states < 2) {
            Log.e(TAG, "addCase failed: add a case with less than 2 states is pointless");
            return;
        }

        if (cases == null) {
            cases = new HashMap<>();
        }

        cases.put(caseName, states);
    }

    public void addDynamicObject(final String name, final LorrinoDObjType type, final Object defaultValue) {
        if (TextUtils.isEmpty(name)) {
            Log.e(TAG, "addDynamicObject failed: name must be not empty");
            return;
        }

        if (type == null) {
            Log.e(TAG, "addDynamicObject failed: type must be not null");
            return;
        }

        if (defaultValue == null) {
            Log.e(TAG, "addDynamicObject is failed. Can't Define a dynamic object without default value.");
            return;
        }

        // All three constructor checks were already made above, so this constructor call does not
        // throw here.
        final LorrinoDynamicObject dObj = new LorrinoDynamicObject(name, defaultValue, type);

        if (dynamicObjects == null) {
            dynamicObjects = new HashMap<>();
        }

        dynamicObjects.put(name, dObj);
    }

    public void addExperienceForFAQ(GetExperienceResponse experience) {
        if (experiencesForFAQ == null) {
            experiencesForFAQ = new ArrayList<>();
        }

        // Accepts null and duplicates; entries are kept in insertion order.
        experiencesForFAQ.add(experience);
    }

    /**
     * Adding a case to the ignore list.
     *
     * @param caseName the name of the case
     * @param states   the number of the states of the case
     */
    public void addIgnoredCase(final String caseName, final Integer states) {
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "addIgnoredCase failed: caseName must be not empty");
            return;
        }

        // Same rule as addCase: fewer than two states, or null, is logged and not stored.
        if (states == null || states < 2) {
            Log.e(TAG, "addIgnoredCase failed: add a case with less than 2 states is pointless");
            return;
        }

        if (ignoredCases == null) {
            ignoredCases = new HashMap<>();
        }

        ignoredCases.put(caseName, states);
    }

    /**
     * Adding a dynamic object to the ignore list.
     *
     * @param name         the name of the dynamic object
     * @param type         the type of the dynamic object
     * @param defaultValue the default value of the dynamic object
     */
    public void addIgnoredDynamicObject(final String name, final LorrinoDObjType type, final Object defaultValue) {
        if (TextUtils.isEmpty(name)) {
            Log.e(TAG, "addIgnoredDynamicObject failed: name must be not empty");
            return;
        }

        if (type == null) {
            Log.e(TAG, "addIgnoredDynamicObject failed: type must be not null");
            return;
        }

        if (defaultValue == null) {
            Log.e(TAG, "addIgnoredDynamicObject is failed. Can't Define a dynamic object without default value.");
            return;
        }

        if (ignoredDynamicObjects == null) {
            ignoredDynamicObjects = new HashMap<>();
        }

        final LorrinoDynamicObject dObj = new LorrinoDynamicObject(name, defaultValue, type);
        ignoredDynamicObjects.put(name, dObj);
    }

    public void addMoment(final LorrinoMoment moment) {
        if (moment == null) {
            Log.e(TAG, "addMoment failed: moment must be not null");
            return;
        }

        // check moment name
        if (TextUtils.isEmpty(moment.getName())) {
            Log.e(TAG, "addMoment: moment name cannot be empty");
            return;
        }

        if (moments == null) {
            moments = new ArrayList<>();
        }

        // check already existed moments
        for (final LorrinoMoment tmp : moments) {
            // A null or nameless stored entry aborts the add, so the new moment is dropped as
            // well.
            if (tmp == null) {
                Log.e(TAG, "addMoment: moments moment cannot be null");
                return;
            }

            if (TextUtils.isEmpty(tmp.getName())) {
                Log.e(TAG, "addMoment: moments moment name cannot be empty");
                return;
            }

            if (tmp.getName().equals(moment.getName())) {
                Log.e(TAG, "Moment: " + moment.getName() + " is already defined");
                return;
            }
        }

        moments.add(moment);
    }

    /** This method clears the stored preferences, including the cached sync response.*/
    public void cleanup() {
        if (Lorrino.DEBUG_LOG) {
            Log.d(TAG, "Cleanup data storage");
        }
        syncResponseCache = null;
        // clear() removes every key in the LorrinoPrefs file, and apply() writes it to disk
        // asynchronously.
        prefs.edit().clear().apply();
    }

    /**
     * Return the default value of the dynamic object
     * @param name the name of the dynamic object
     * @return the default value as an Object
     */
    public Object getDObjValue(final String name) {
        if (TextUtils.isEmpty(name)) {
            Log.e(TAG, "getDObjValue failed: name must be not empty");
            return null;
        }

        if (dynamicObjects == null)
            return null;

        if (!dynamicObjects.containsKey(name))
            return null;

        // The object constructor rejects a null default, so a null result here means the name is
        // empty or not defined.
        return dynamicObjects.get(name).getDefaultValue();
    }

    public String getExpCode() {
        return code;
    }

    public int getExpType() {
        return type;
    }

    public String getExpTypeCode() {
        return typeCode;
    }

    /**
     * Returns experience
     * @return experience
     */
    public GetExperienceResponse getExperience() {
        return experience;
    }

    /**
     * Returns the stored experiences for the FAQ
     * @return list of experiences
     */
    public List<GetExperienceResponse> getExperiencesForFAQ() {
        return experiencesForFAQ;
    }

    public GetFAQResponse getFAQResponse() {
        return getFAQResponse;
    }

    /**
     * Returns -1 when the name is empty or not defined; valid results are always at least 2
     * because addCase rejects smaller counts.
     */
    public int getNumberOfStatesForCase(final String caseName) {
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "getNumberOfStatesForCase failed: caseName must be not empty");
            return -1;
        }

        if (cases == null) {
            return -1;
        }

        if (!cases.containsKey(caseName)) {
            return -1;
        }

        return cases.get(caseName);
    }

    /**
     * Loads the stored response on first use; returns null if nothing was saved or the stored JSON
     * could not be parsed.
     */
    public String getSessionId() {
        if (syncResponseCache == null) {
            retrieveSyncResponse();
        }

        return syncResponseCache != null ? syncResponseCache.sessionID : null;
    }

    public boolean isActionDefined(final String actionName) {
        if (TextUtils.isEmpty(actionName)) {
            Log.e(TAG, "isActionDefined: action name cannot be empty");
            return false;
        }

        if (actions == null || actions.isEmpty()) {
            return false;
        }

        // The scan is case-insensitive, and a null or nameless entry ends it with false even when
        // a later entry would match.
        for (final LorrinoAction action : actions) {
            if (action == null) {
                Log.e(TAG, "isActionDefined: actions action cannot be null");
                return false;
            }

            if (TextUtils.isEmpty(action.getName())) {
                Log.e(TAG, "isActionDefined: actions action name cannot be empty");
                return false;
            }

            if (actionName.equalsIgnoreCase(action.getName())) {
                return true;
            }
        }

        return false;
    }

    public boolean isCaseDefined(final String caseName) {
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "isCaseDefined failed: caseName must be not empty");
            return false;
        }

        if (cases == null || cases.isEmpty()) {
            return false;
        }

        // Unlike isActionDefined and isMomentDefined, this lookup is case-sensitive.
        return cases.containsKey(caseName);
    }

    public boolean isCaseInIgnoreList(final String caseName) {
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "isCaseInIgnoreList failed: caseName must be not empty");
            return false;
        }

        if (ignoredCases == null) {
            return false;
        }

        return ignoredCases.containsKey(caseName);
    }

    public boolean isDynamicObjectDefined(final String name) {
        if (TextUtils.isEmpty(name)) {
            Log.e(TAG, "isDynamicObjectDefined failed: name must be not empty");
            return false;
        }

        if (dynamicObjects == null || dynamicObjects.isEmpty())
            return false;

        return dynamicObjects.containsKey(name);
    }

    public boolean isDynamicObjectInIgnoreList(final String name) {
        if (TextUtils.isEmpty(name)) {
            Log.e(TAG, "isDynamicObjectInIgnoreList failed: name must be not empty");
            return false;
        }

        if (ignoredDynamicObjects == null) {
            return false;
        }

        return ignoredDynamicObjects.containsKey(name);
    }

    public boolean isMomentDefined(final String momentName) {
        if (TextUtils.isEmpty(momentName)) {
            Log.e(TAG, "isMomentDefined: moment name cannot be empty");
            return false;
        }

        if (moments == null || moments.isEmpty()) {
            return false;
        }

        for (final LorrinoMoment moment : moments) {
            if (moment == null) {
                Log.e(TAG, "isMomentDefined: moments moment cannot be null");
                return false;
            }

            if (TextUtils.isEmpty(moment.getName())) {
                Log.e(TAG, "isMomentDefined: moments moment name cannot be empty");
                return false;
            }

            if (momentName.equalsIgnoreCase(moment.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Retrieve all defined actions
     * @return list of defined action
     */
    public List<LorrinoAction> retrieveActions() {
      // Returns a new list holding the same action objects, or null if none were ever added, so
      // callers must handle null as well as empty.
      return actions != null ? new ArrayList<>(actions) : null;
    }

    public Map<String, Integer> retrieveCases() {
        // A changed copy does not change the stored cases; null means addCase never succeeded.
        return cases != null ? new HashMap<>(cases) : null;
    }

    /**
     * Retrieve all defined dynamic objects
     * @return map of defined dynamic objects by name
     */
    public Map<String, LorrinoDynamicObject> retrieveDynamicObjects() {
        return dynamicObjects != null ? new HashMap<>(dynamicObjects) : null;
    }

    public List<LorrinoMoment> retrieveMoments() {
        // Null when no moment was ever added, otherwise a new list with the same moment objects.
        return moments != null ? new ArrayList<>(moments) : null;
    }

    public SyncRequestResponse retrieveSyncResponse() {
        // Reads the prefs only while the cache is empty; once set, later saves go through
        // saveSyncResponse, which updates the cache directly.
        if (syncResponseCache == null) {
            final String tmp = prefs.getString(SYNC_RESPONSE_PREFS_KEY, null);

            if (tmp != null) {
                try {
                    syncResponseCache = jsonMarshaller.fromJson(tmp, SyncRequestResponse.class);
                } catch (final Exception e) {
                    // A parse failure leaves the cache null, so the next call reads and parses the
                    // stored string again.
                    Log.e(TAG, "Retrieve response error", e);
                }
            }
        }

        return syncResponseCache;
    }

    public void saveSyncResponse(final SyncRequestResponse response) {
        // The cache is set before serializing, so getSessionId sees the new response even if
        // writing the JSON fails.
        syncResponseCache = response;

        try {
            final String tmp = jsonMarshaller.toJson(response);
            // apply() persists in the background; the in-memory cache already holds the value for
            // this process.
            prefs.edit().putString(SYNC_RESPONSE_PREFS_KEY, tmp).apply();
        } catch (final Exception e) {
            Log.e(TAG, "Save response error", e);
        }
    }

    public void setExpCode(final String code) {
        this.code = code;
    }

    public void setExpType(final int type) {
        this.type = type;
    }

    public void setExpTypeCode(final String code) {
        this.typeCode = code;
    }

    public void setExperience(GetExperienceResponse data) {
        experience = data;
    }

    public void setFAQResponse(GetFAQResponse data) {
        getFAQResponse = data;
    }
}
