/*
 * Gathers what a session starts with: trigger names, cases with their state counts, typed dynamic
 * objects, and a map of session attributes. Each define method checks its arguments, then asks
 * DataStorage whether the name is already known. On any failure it logs and returns rather than
 * throwing. The lists and the case map are created on the first accepted define, so their getters
 * return null until then. getSessionAttributes folds the separately supplied attribute maps into
 * the base map under fixed keys.
 */
package com.lorrino.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorrino.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionParamData {

    private static final String TAG = SessionParamData.class.getSimpleName();

    /**
     * Obtained once from DataStorage.getInstance and reused by every define check; it is only read
     * here, through its is...Defined queries.
     */
    private DataStorage dataStorage;
    /**
     * Null until the first accepted defineAppTrigger, so getMoments can return null.
     */
    private List<String> moments;
    /**
     * Case name to number of states; a HashMap, so defining the same name twice before storage
     * knows it keeps the last count.
     */
    private Map<String, Integer> cases;
    private List<LorrinoDynamicObject> dynamicObjects;
    /**
     * Each add method below keeps the caller's map itself, not a copy, so the keys
     * getSessionAttributes puts into the base map also appear in the map the caller passed in.
     */
    private Map<String, Object> sessionAttributes;
    private Map<String, Object> sessionAppsFlyerAttributes;
    private Map<String, Object> sessionBranchIOAttributes;
    private Map<String, Object> sessionButtonAttributes;
    private Map<String, Object> sessionAdjustAttributes;
    private Map<String, Object> sessionKochavaAttributes;

    public SessionParamData(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be not null");
        }
        dataStorage = DataStorage.getInstance(context);
    }

    public void addSessionAttributes(Map<String, Object> sessionAttributes) {
        this.sessionAttributes = sessionAttributes;
    }

    public void addSessionAppsFlyerAttributes(Map<String, Object> sessionAppsFlyerAttributes) {
        this.sessionAppsFlyerAttributes = sessionAppsFlyerAttributes;
    }

    public void addSessionBranchIOAttributes(Map<String, Object> sessionBranchIOAttributes) {
        this.sessionBranchIOAttributes = sessionBranchIOAttributes;
    }

    public void addSessionAdjustAttributes(Map<String, Object> sessionAdjustAttributes) {
        this.sessionAdjustAttributes = sessionAdjustAttributes;
    }

    public void addSessionKochavaAttributes(Map<String, Object> sessionKochavaAttributes) {
        this.sessionKochavaAttributes = sessionKochavaAttributes;
    }

    public void addSessionButtonAttributes(Map<String, Object> sessionButtonAttributes) {
        this.sessionButtonAttributes = sessionButtonAttributes;
    }

    public void defineAppTrigger(String momentName) {

        if(TextUtils.isEmpty(momentName)) {
            Log.e(TAG, "defineAppTrigger: moment name cannot be empty");
            return;
        }

        // Only storage is checked, so a name given twice here before storage records it lands in
        // the list twice.
        if(dataStorage.isMomentDefined(momentName)) {
            Log.e(TAG, "Ignore define (" + momentName + "). moment is defined.");
            return;
        }

        if (moments == null) {
            moments = new ArrayList<>();
        }

        moments.add(momentName);
    }

    public void defineCase(String caseName, int numberOfStates) {
        if(TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "defineCase: case name cannot be empty");
            return;
        }

        if(dataStorage.isCaseDefined(caseName)) {
            Log.e(TAG, "Ignore define (" + caseName + "). case is defined.");
            return;
        }

        if (cases == null) {
            cases = new HashMap<>();
        }

        // numberOfStates is stored as given, with no range check, so a count of zero or a negative
        // count is accepted.
        cases.put(caseName, numberOfStates);
    }

    public void defineDynamicObject(String dObjName, LorrinoDObjType dObjType, Object dObjDefaultValue) {

        if (TextUtils.isEmpty(dObjName)) {
            Log.e(TAG, "defineDynamicObject is failed. dObjName must be not empty");
            return;
        }

        if (dObjType == null || dObjType == LorrinoDObjType.NONE) {
            Log.e(TAG, "defineDynamicObject is failed. Define a dynamic object without type is pointless");
            return;
        }

        if (dObjDefaultValue == null) {
            Log.e(TAG, "defineDynamicObject is failed. Can't Define a dynamic object without default value.");
            return;
        }

        // Values for which Utils.isValuePrimitiveType returns true are rejected outright, unlike
        // the wrapper note below, which only logs.
        if(Utils.isValuePrimitiveType(dObjDefaultValue)) {
            Log.d(TAG, "Be aware of autoboxing for defaultValue. If you defined value is of primitive type you will get it's object representation back");
            Log.e(TAG, "defineDynamicObject is failed. Can't define a dynamic object of array of primitives. Please replace it with object representation.");
            return;
        }

        // Log only: a default such as the Integer for 5 is what callers get back, and the define
        // carries on.
        if(dObjType == LorrinoDObjType.INTEGER || dObjType == LorrinoDObjType.DOUBLE || dObjType == LorrinoDObjType.BOOLEAN) {
            Log.d(TAG, "Be aware of autoboxing for defaultValue. If you defined value is of primitive type you will get it's object representation back");
        }

        // The type check comes before the storage lookup, so a mismatched default is reported even
        // for a name already defined.
        if (!Utils.isValueMatchDObjType(dObjDefaultValue, dObjType)) {
            Log.e(TAG, "defineDynamicObject is failed. " + dObjName + ") Default value not matching type.");
            return;
        }

        if(dataStorage.isDynamicObjectDefined(dObjName)) {
            Log.e(TAG, "Ignore define (" + dObjName + "). dynamic object is defined.");
            return;
        }

        if (dynamicObjects == null) {
            dynamicObjects = new ArrayList<>();
        }

        // The constructor takes name, default value, then type, an order that differs from this
        // method's parameters.
        dynamicObjects.add(new LorrinoDynamicObject(dObjName, dObjDefaultValue, dObjType));
    }

    public List<String> getMoments() {
        return moments;
    }

    public Map<String, Integer> getCases() {
        return cases;
    }

    public List<LorrinoDynamicObject> getDynamicObjects() {
        return dynamicObjects;
    }

    /**
     * Mutates and returns the base map: each extra map that is non-null and non-empty is nested
     * under its own ec_ key, replacing any earlier value there. Example: base {a=1} plus a
     * non-empty map {t=x} from addSessionAdjustAttributes gives {a=1, ec_adjust={t=x}}. A null or
     * empty extra map adds nothing but also removes nothing already put. With no base map set, a
     * new one is created and kept, so repeated calls return the same object.
     */
    public Map<String, Object> getSessionAttributes() {
        if (sessionAttributes == null) {
            sessionAttributes = new HashMap<>();
        }

        if (sessionAppsFlyerAttributes != null && !sessionAppsFlyerAttributes.isEmpty()) {
            sessionAttributes.put("ec_appsflyer", sessionAppsFlyerAttributes);
        }

        if (sessionBranchIOAttributes != null && !sessionBranchIOAttributes.isEmpty()) {
            sessionAttributes.put("ec_branchio", sessionBranchIOAttributes);
        }

        if (sessionButtonAttributes != null && !sessionButtonAttributes.isEmpty()) {
            sessionAttributes.put("ec_button", sessionButtonAttributes);
        }

        if (sessionAdjustAttributes != null && !sessionAdjustAttributes.isEmpty()) {
            sessionAttributes.put("ec_adjust", sessionAdjustAttributes);
        }

        if (sessionKochavaAttributes != null && !sessionKochavaAttributes.isEmpty()) {
            sessionAttributes.put("ec_kochava", sessionKochavaAttributes);
        }

        return sessionAttributes;
    }

}
