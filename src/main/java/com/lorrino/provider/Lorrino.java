/*
 * Runs a single shared SDK object that an Android app drives from its Activity: it starts a server
 * session, asks whether an experience is owed to the user, and shows dialogs called app triggers,
 * experiences and FAQs. The order is getInstance, optional setup (session params, API key, e-mail,
 * HTTPS, actions, third party analytics), then ready(), which starts the experience request and
 * the sync call together. The sync response is stored in DataStorage, turns the session LIVE and
 * unlocks every case, dynamic object, goal, event and snapshot call. Each network reply arrives in
 * one of the Callback fields below and is passed on to the registered Observer as a
 * LorrinoResponse. The on-launch dialog appears once both the sync and the first-experience
 * replies have been handled, or straight from a bundled asset when the device is offline or the
 * sync fails.
 */
package com.lorrino.provider;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.lorrino.model.DataStorage;
import com.lorrino.model.LorrinoAction;
import com.lorrino.model.LorrinoDObjType;
import com.lorrino.model.LorrinoDynamicObject;
import com.lorrino.model.LorrinoMoment;
import com.lorrino.model.LorrinoMomentType;
import com.lorrino.model.LorrinoSessionParams;
import com.lorrino.network.LorrinoApiService;
import com.lorrino.network.RestClient;
import com.lorrino.network.model.request.ActionsBody;
import com.lorrino.network.model.request.CaseBody;
import com.lorrino.network.model.request.DynamicObjectBody;
import com.lorrino.network.model.request.EventBody;
import com.lorrino.network.model.request.GetExperienceBody;
import com.lorrino.network.model.request.GetFAQBody;
import com.lorrino.network.model.request.MomentsBody;
import com.lorrino.network.model.request.ShareUserInfoBody;
import com.lorrino.network.model.request.SubsyncBody;
import com.lorrino.network.model.request.UserInfoBody;
import com.lorrino.network.model.request.VisitBody;
import com.lorrino.network.model.request.VisitExpBody;
import com.lorrino.network.model.response.Cn;
import com.lorrino.network.model.response.DataInfo;
import com.lorrino.network.model.response.DefineMomentsResponse;
import com.lorrino.network.model.response.GetExperienceResponse;
import com.lorrino.network.model.response.GetFAQResponse;
import com.lorrino.network.model.response.KnownImages;
import com.lorrino.network.model.response.Moment;
import com.lorrino.network.model.response.ServerKnownUserImages;
import com.lorrino.network.model.response.SubObject;
import com.lorrino.network.model.response.SyncRequestResponse;
import com.lorrino.provider.callback.DismissBlock;
import com.lorrino.provider.callback.LorrinoResponse;
import com.lorrino.provider.callback.LorrinoResponseType;
import com.lorrino.utils.Utils;
import com.lorrino.view.FAQUtils;
import com.lorrino.view.MomentUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Allows interfacing with Lorrino® API: shows app triggers, notifies observers and manages the session.
 */
public class Lorrino extends Observable {
    private static final String TAG = Lorrino.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object
     * to another thread.
     */
    private static volatile Lorrino instance;
    /**
     * Public static switch; each Log.d call guarded by it prints only when a host app sets it to
     * true.
     */
    public static boolean DEBUG_LOG = false;
    /**
     * Replaced through updateActivity whenever getInstance gets a different Activity. It is the
     * source of the intent, the assets, the screen rotation and the dialog context.
     */
    private Activity activity;
    private DataStorage dataStorage;
    private RestClient restClient;
    private LorrinoApiService lorrinoApiService;
    private String apiKey;
    private String userEmail;
    /**
     * Read once in the constructor, before any saveOldVersion call in this object can overwrite
     * the stored value. It therefore holds the app version seen on the previous run for this
     * object's whole life.
     */
    private final String appOldVersion;
    /**
     * Stays null until setSessionParams is called, and startSession refuses to run while it is
     * null. Many paths fall back to defaults when it is missing, such as timeouts of 20 and 5 in
     * initRestClientIfNeeded.
     */
    private LorrinoSessionParams sessionParams;
    /**
     * The moment being shown, built from the sync response, a bundled asset or an experience. Its
     * name is needed after display to report goals and visits. It is cleared by the dismiss and
     * image-error listeners.
     */
    private Moment currentMomentInProgress;
    /**
     * Non-null while a dialog built by showAppTrigger or showExperience is on screen or being set
     * up; a second showAppTrigger is refused while its isMomentShowing() is true.
     */
    private MomentUtils currentMomentUtils;
    /**
     * Non-null only while an FAQ dialog exists. showFAQ refuses to start another request until
     * faqDismissListener clears it.
     */
    private FAQUtils faqUtils;
    /**
     * In-memory copy of the actions from addActions, sent with experience requests and handed to
     * every MomentUtils. DataStorage keeps a second copy for sendActionsToServer.
     */
    private List<LorrinoAction> actions;
    /**
     * Set to true by the first sync reply that carries no error. Nearly every public call after
     * session start checks it together with sessionState.
     */
    private boolean synced = false;
    /**
     * True from the first-experience request until its reply, failure or image error is handled.
     * While it is true the sync callback defers the on-launch dialog instead of showing it.
     */
    private boolean needToWaitForGetFirstExperienceResponse = false;
    /**
     * Set by the sync callback when it had to defer the on-launch dialog. The experience path
     * reads and clears it in showOnLaunchAfterGetFirstExperienceResponseIfNeeded.
     */
    private boolean needToShowOnLaunchAfterGetFirstExperienceResponse = false;
    /**
     * Copied from the settings in setSessionParams and forced to true by showOnLaunchOnTimeout.
     * When true, ready() skips the network and showAppTrigger reads moments from assets.
     */
    private boolean isOfflineMode = false;
    /**
     * From the settings. When true, the four send*ToServer methods send nothing, and the sync body
     * carries the inverse of this flag.
     */
    private boolean inProduction;
    /**
     * Keys are analytics names. The keys are sent with experience requests and as session
     * attributes, and the whole map is handed to each MomentUtils.
     */
    private Map<String, LorrinoBlock> thirdPartyAnalytics;
    /**
     * Moves PRESYNC, then SYNC_IN_PROGRESS in startSession, then LIVE or FAILED in syncCallback.
     * restartSession puts it back to PRESYNC, and setup calls such as enableHTTPS, addActions and
     * setThirdPartyAnalytics work only in PRESYNC.
     */
    private LorrinoSessionState sessionState = LorrinoSessionState.PRESYNC;
    /**
     * Refilled from DataStorage by sendCasesToServer; defineCaseCallback removes each case whose
     * define reply arrives. Guarded by lock.
     */
    private Map<String, Integer> casesQueue;
    private List<LorrinoAction> actionsQueue;
    /**
     * Refilled by sendDynamicObjectsToServer; entries are removed by defineDynamicObjectCallback
     * on a reply without error, under lock.
     */
    private Map<String, LorrinoDynamicObject> dObjectsQueue;
    private List<LorrinoMoment> momentsQueue;
    /**
     * A moment asked for by a dialog action while another dialog is still open.
     * momentDismissListener shows it once the open dialog closes.
     */
    private LorrinoMoment momentOnAction;
    /**
     * Shared monitor for the queue fields, so a send loop and a define callback never touch the
     * same queue map at once.
     */
    private final Object lock = new Object();
    /**
     * Set by the first app-trigger show event. From then on showOnLaunch and showOnLaunchOnTimeout
     * do nothing, so the on-launch dialog appears at most once per object.
     */
    private boolean isOnLaunchShownOnce = false;
    /**
     * Set when showExperience displays an experience, so a later ready() on the same object does
     * not request another one.
     */
    private boolean isExperienceShown = false;
    /**
     * Count of FAQ experiences still awaited. getFAQCallback sets it and
     * getExperienceForFAQCallback counts it down to 0, when the FAQ dialog is built.
     */
    private int experiencesForFAQCounter = 0;
    private boolean isEnableHttps;
    /**
     * One Gson shared by asset parsing and by reading names back out of request bodies.
     */
    private final Gson jsonMarshaller = new Gson();

    /**
     * Private so that getInstance is the only way in. The observer given here is the only one this
     * class ever registers through getInstance.
     */
    private Lorrino(Activity activity, String apiKey, Observer observer) {
        this.activity = activity;
        this.apiKey = apiKey;
        addObserver(observer);
        dataStorage = DataStorage.getInstance(activity);
        // Utils.checkPermissions is run with the first Activity only; later activities given to
        // getInstance go through updateActivity, which does not repeat it.
        Utils.checkPermissions(activity);
        appOldVersion = new UserInfoProvider(activity).getOldAppVersion();
    }

    /**
     * Get current Lorrino® SDK instance. This should be called first when initiating Lorrino®.
     * The SDK uses a singleton:
     * <ul>
     * <li>creates the SDK instance if not already created</li>
     * <li>returns the already created SDK instance (with possibly updated activity instance) otherwise</li>
     * </ul>
     *
     * @param activity current Activity instance
     * @param apiKey   API key for current Lorrino® user
     * @param observer to be notified about Lorrino® event results (see LorrinoResponseType)
     *
     * @return Lorrino® instance
     *
     * @throws IllegalArgumentException When activity, apiKey or observer params are null
     */
    public static Lorrino getInstance(Activity activity, String apiKey, Observer observer) {
        // The three checks run on every call, even when an instance already exists and the apiKey
        // and observer given are not used.
        if (activity == null) {
            throw new IllegalArgumentException("activity must be not null");
        }
        if (apiKey == null) {
            throw new IllegalArgumentException("apiKey must be not null");
        }
        if (observer == null) {
            throw new IllegalArgumentException("observer must be not null");
        }
        // Double-checked locking: the outer test skips the lock on the common path and the inner
        // test stops two threads from both building an instance.
        if (instance == null) {
            synchronized (Lorrino.class) {
                if (instance == null) {
                    instance = new Lorrino(activity, apiKey, observer);
                }
            }
        } else if (!activity.equals(instance.activity)) {
            instance.updateActivity(activity);
        }
        return instance;
    }

    /**
     * Package-level hook that closes any open moment dialog and any FAQ dialog of the shared
     * instance. It does nothing before getInstance has run.
     */
    static void dismissDialogsIfNeeded() {
        if (instance != null) {
            MomentUtils currentMomentUtils = instance.currentMomentUtils;
            if (currentMomentUtils != null) {
                currentMomentUtils.dismissMoment();
            }
            FAQUtils faqUtils = instance.faqUtils;
            if (faqUtils != null) {
                faqUtils.dismissFAQ();
            }
        }
    }

    /**
     * Return the Lorrino® version being used.
     */
    private String getLorrinoVersion() {
        // Sent as the SDK version field in the sync, experience, FAQ and visit request bodies.
        return "2.1.1";
    }

    /**
     * Checks whether an experience has to be requested and starts the session,
     * or shows the on-launch app trigger from offline when there is no connection.
     */
    public void ready() {
        if (instance == null) {
            Log.e(TAG, "Please call getInstance() first");
            return;
        }

        UserInfoProvider userInfoProvider = new UserInfoProvider(activity);
        boolean isFirstLaunch = userInfoProvider.isFirstLaunch();

        // A network connection alone is not enough: offline mode from the session settings also
        // sends the call down the asset path.
        if (!isOfflineMode && Utils.hasInternetConnection(activity)) {
            doCheckAfterInit(userInfoProvider, isFirstLaunch);
            // The rest client may not exist yet if startSession returned early on a failed
            // precondition, so it is built here before fetchImageToCreateConnection uses it.
            initRestClientIfNeeded();
            restClient.fetchImageToCreateConnection();
        } else {
            // Without a network the session is not started at all; showOnLaunchOnTimeout switches
            // to offline mode and shows the on-launch moment from assets.
            showOnLaunchOnTimeout();
        }
    }

    /**
     * Picks the experience to request (support link, first launch onboarding or what's new), then starts the session.
     */
    private void doCheckAfterInit(UserInfoProvider userInfoProvider, boolean isFirstLaunch) {
        // Picks one experience type and stores it in DataStorage before any request. visitExp
        // later reads the code, type code and type back from there.
        initDataStorageIfNeeded();
        Intent intent = activity.getIntent();
        Uri data = intent.getData();
        String experienceCode = null;
        boolean needExperience;
        // The link branch wins over the first-launch and version checks, and it is skipped once an
        // experience has been shown on this object.
        if (data != null && intent.getData().getQueryParameter("c") != null && !isExperienceShown) {
            if (DEBUG_LOG) Log.d(TAG, "SUPPORT LINK");
            experienceCode = intent.getData().getQueryParameter("c");
            String experienceTypeCode = intent.getData().getQueryParameter("o");
            // Clearing the intent data means a later ready() on the same intent, for example from
            // updateActivity, does not take the link branch again and re-request the same
            // experience.
            intent.setData(null);
            dataStorage.setExpCode(experienceCode);
            dataStorage.setExpTypeCode(experienceTypeCode);
            dataStorage.setExpType(3);
            needExperience = true;
        } else if (isFirstLaunch && !isExperienceShown) {
            if (DEBUG_LOG) Log.d(TAG, "DYNAMIC ONBOARDING");
            dataStorage.setExpType(1);
            needExperience = true;
        } else if (!TextUtils.isEmpty(appOldVersion) && userInfoProvider.getVersionName() != null
                && userInfoProvider.getVersionName().equals(appOldVersion) || isExperienceShown) {
            needExperience = false;
        } else {
            if (DEBUG_LOG) Log.d(TAG, "WHAT'S NEW");
            dataStorage.setExpType(4);
            needExperience = true;
        }
        if (needExperience) {
            // The first-experience request is queued before the sync in startSession, and the wait
            // flag is set right after; the two replies then meet in the on-launch logic through
            // needToShowOnLaunchAfterGetFirstExperienceResponse.
            getFirstExperience(userInfoProvider, experienceCode, -1, isFirstLaunch);
            needToWaitForGetFirstExperienceResponse = true;
        }
        // Runs whether or not an experience was requested, but startSession refuses unless the
        // state is still PRESYNC.
        startSession();
    }

    /**
     * Update current activity.
     */
    private void updateActivity(Activity activity) {
        // Calling ready() here means getInstance with a new Activity re-runs the intent and
        // version checks. A second explicit ready() from the host then finds the session past
        // PRESYNC and startSession only logs.
        this.activity = activity;
        ready();
    }

    /**
     * Set current Lorrino® API key.
     *
     * @param apiKey currently being used Lorrino® API key
     */
    public void setApiKey(String apiKey) {
        if (apiKey == null) {
            Log.e(TAG, "apiKey must be not null");
            return;
        }
        // Request bodies read this field each time they are built. The RestClient, however, keeps
        // the key it was given when initRestClientIfNeeded first created it.
        this.apiKey = apiKey;
    }

    /**
     * Set a new Intent in this activity. The new intent will be returned from getIntent().
     * <p/>
     * This method is shortcut for activity.setIntent(intent) and ready() methods calls.
     *
     * @param intent new intent
     */
    public void setNewIntent(Intent intent) {
        // Only the intent is replaced before ready(), so a new link in the intent data is seen by
        // doCheckAfterInit, unless an experience was already shown.
        if (activity != null) {
            activity.setIntent(intent);
            this.ready();
        } else {
            Log.e(TAG, "setNewIntent failed: activity instance is null. \nPlease call getInstance() first");
        }
    }

    /**
     * Sets the Lorrino® user e-mail.
     *
     * @param userEmail Lorrino® user e-mail
     */
    public void setUserEmail(String userEmail) {
        // Null and empty e-mails are refused; a valid one is sent in the sync body, the experience
        // requests and the experience visit.
        if (userEmail == null || userEmail.isEmpty()) {
            Log.e(TAG, "setUserEmail failed: userEmail is null or empty");
            return;
        }
        this.userEmail = userEmail;
    }

    /**
     * Enables HTTPS for network calls. Must be called before the session starts.
     */
    public void enableHTTPS() {
        // The client is built once with the HTTPS flag it sees at that moment. The flag therefore
        // has effect only when set before any call that runs initRestClientIfNeeded, which
        // includes ready().
        if (sessionState != LorrinoSessionState.PRESYNC) {
            Log.e(TAG, "enableHTTPS failed: session is already live");
            return;
        }
        // API level 21 is the lowest accepted; below it the flag stays false.
        if (Build.VERSION.SDK_INT < 21) {
            Log.e(TAG, "enableHTTPS failed: your SDK version is lower than LOLLIPOP");
            return;
        }
        isEnableHttps = true;
    }

    /**
     * Sets the session parameters and stores the cases, dynamic objects and moments they define.
     *
     * @param sessionParams session settings and data
     */
    public synchronized void setSessionParams(LorrinoSessionParams sessionParams) {
        // Synchronized with the other session methods, so the stored params, flags and DataStorage
        // entries change in one step.
        if (sessionParams == null) {
            Log.e(TAG, "setSessionParams failed: sessionParams cannot be null");
            return;
        }
        this.sessionParams = sessionParams;
        // The settings object must be non-null here; offline mode and the production flag are
        // copied out of it at once.
        isOfflineMode = sessionParams.getSettings().isOfflineMode();
        inProduction = sessionParams.getSettings().isInProduction();
        if (dataStorage == null) {
            dataStorage = DataStorage.getInstance(activity);
        }
        // Each case name maps to its number of states and is written to DataStorage, where
        // sendCasesToServer and getIndexForCase read it later.
        if (sessionParams.getData().getCases() != null && !sessionParams.getData().getCases().isEmpty()) {
            Map<String, Integer> cases = sessionParams.getData().getCases();
            for (String caseName : cases.keySet()) {
                dataStorage.addCase(caseName, cases.get(caseName));
            }
        }
        // Dynamic objects are stored with name, type and default value; valueForDynamicObject
        // returns that default when the sync reply has no selected value.
        if (sessionParams.getData().getDynamicObjects() != null
                && !sessionParams.getData().getDynamicObjects().isEmpty()) {
            for (LorrinoDynamicObject dynamicObject : sessionParams.getData().getDynamicObjects()) {
                dataStorage.addDynamicObject(dynamicObject.getName(), dynamicObject.getType(), dynamicObject.getDefaultValue());
            }
        }
        List<String> moments = sessionParams.getData().getMoments();
        if (moments != null && !moments.isEmpty()) {
            // Null names are skipped. Each remaining name becomes an in-session moment with
            // version "1", no show flag and no actions, the form sendMomentsToServer and
            // showMomentFromAction expect.
            for (String momentName : moments) {
                if (momentName != null) {
                    LorrinoMoment moment = new LorrinoMoment(momentName, "1", false,
                            LorrinoMomentType.IN_SESSION.getValue(), new ArrayList<>(), "3");
                    dataStorage.addMoment(moment);
                }
            }
        }
        // The "OnBoarding" moment is always registered, even with no moments listed, using the
        // on-launch version from the settings. That version also names its asset file in
        // showAppTrigger.
        dataStorage.addMoment(new LorrinoMoment("OnBoarding", sessionParams.getSettings().getOnLaunchVersion(),
                false, LorrinoMomentType.ON_LAUNCH.getValue(), new ArrayList<>(), "3"));
    }

    /**
     * Starts the session: sends the user info to the server with a sync call,
     * or shows the on-launch app trigger from offline when no network service is available.
     */
    private synchronized void startSession() {
        // The checks run in order, and the first failing one only logs and returns, leaving
        // sessionState unchanged.
        String appName = Utils.getAppName(activity);
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "startSession failed: apiKey cannot be empty. Use Lorrino#setApiKey(String) method.");
            return;
        } else if (TextUtils.isEmpty(appName)) {
            Log.e(TAG, "startSession failed: appName cannot be empty");
            return;
        }

        // Observers are the only way results reach the host, so no sync is sent without at least
        // one.
        if (countObservers() <= 0) {
            Log.e(TAG, "startSession failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        // Guards against a second sync while one is pending or the session is LIVE or FAILED;
        // restartSession resets the state to allow a new start.
        if (sessionState != LorrinoSessionState.PRESYNC) {
            Log.e(TAG, "startSession failed: active session is already in progress");
            return;
        }

        if (activity == null) {
            Log.e(TAG, "Activity instance is null. Call getInstance first");
            return;
        }

        // Logged at debug level while the other failures log as errors. ready() and updateActivity
        // can reach this before the host has set params.
        if (sessionParams == null) {
            Log.d(TAG, "startSession failed: sessionParams are not set");
            return;
        }

        if (dataStorage == null) {
            dataStorage = DataStorage.getInstance(activity);
        }

        // lorrinoApiService is refreshed from the client on every start, and a null service is
        // treated as offline mode.
        initRestClientIfNeeded();
        lorrinoApiService = restClient.getLorrinoApiService();
        if (lorrinoApiService != null) {
            UserInfoBody userInfoBody = populateUserInfoBody(appName);
            Call<SyncRequestResponse> sync = lorrinoApiService.sync(userInfoBody);
            // The state is set before enqueue so that syncCallback, which runs later, sees
            // SYNC_IN_PROGRESS when it handles a reply with no body.
            sessionState = LorrinoSessionState.SYNC_IN_PROGRESS;
            sync.enqueue(syncCallback);
        } else {
            Log.d(TAG, "startSession network call cannot be done: Lorrino\u00ae is in offline mode. OnBoarding will be shown from offline.");
            // With no service the on-launch moment is shown directly. sessionState stays PRESYNC,
            // so showAppTrigger, finding no stored sync reply, reads the moment from assets.
            showOnLaunch();
        }
    }

    /**
     * Clears the cached data, resets the session state and starts a new session.
     */
    public synchronized void restartSession() {
        // Only a pending sync blocks a restart; LIVE and FAILED sessions can both be restarted.
        if (sessionState == LorrinoSessionState.SYNC_IN_PROGRESS) {
            Log.e(TAG, "restartSession failed: current session state is SYNC_IN_PROGRESS");
            return;
        }

        if (apiKey == null) {
            Log.e(TAG, "restartSession failed: API key is null");
            return;
        }

        // Stored cases, dynamic objects, moments and the old sync reply are wiped. The field is
        // nulled so the next initDataStorageIfNeeded fetches the instance again. Definitions from
        // setSessionParams are not written back before the new sync.
        if (dataStorage != null) {
            dataStorage.cleanup();
            dataStorage = null;
        }

        // Reset so that the PRESYNC guard in startSession lets the new sync through.
        sessionState = LorrinoSessionState.PRESYNC;

        startSession();
    }

    /**
     * Defines a case with the given number of states. Must be called before starting the session.
     *
     * @param caseName       name of the case
     * @param numberOfStates number of states, at least two
     */
    private void defineCase(String caseName, int numberOfStates) {
        // The checks return early with a log on an empty name, fewer than 2 states, or after the
        // first sync.
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "defineCase failed: caseName cannot be empty");
            return;
        }

        if (numberOfStates < 2) {
            Log.e(TAG, "defineCase failed: define a case with less than 2 states is pointless");
            return;
        }

        if (synced) {
            Log.e(TAG, "defineCase failed: can't define case after starting a session.");
            return;
        }

        if (DEBUG_LOG) Log.d(TAG, "in defineCase with name: " + caseName);
        initDataStorageIfNeeded();
        // getNumberOfStatesForCase returns -1 for an unknown case, so only an earlier, different
        // definition counts as a redefinition.
        int previousNumberOfStatesForCase = dataStorage.getNumberOfStatesForCase(caseName);
        // Example: a case stored with 3 states and now defined with 4 goes to the ignore list, and
        // getIndexForCase will then start from index 0 for it. In offline mode every case is put
        // on that list.
        if ((previousNumberOfStatesForCase != -1 && previousNumberOfStatesForCase != numberOfStates) || isOfflineMode) {
            dataStorage.addIgnoredCase(caseName, numberOfStates);
            Log.e(TAG, "defineCase ignore." + caseName + "case redefined with different number of states and will be ignored in this session.");
        }
        // The case is stored even when ignored, so the new state count replaces the old one.
        dataStorage.addCase(caseName, numberOfStates);
    }

    /**
     * Defines a dynamic object with its type and default value. Must be called before the session is live.
     *
     * @param dObjName     The name of the dynamic object.
     * @param dObjType     The type of the dynamic object.
     * @param defaultValue The default value, used if no selection is provided by the server.
     */
    synchronized private void defineDynamicObject(String dObjName, LorrinoDObjType dObjType, Object defaultValue) {
        if (TextUtils.isEmpty(dObjName)) {
            Log.e(TAG, "defineDynamicObject failed: dObjName must be not empty");
            return;
        }

        if (dObjType == null || dObjType == LorrinoDObjType.NONE) {
            Log.e(TAG, "defineDynamicObject failed: define a dynamic object without type is pointless");
            return;
        }

        if (defaultValue == null) {
            Log.e(TAG, "defineDynamicObject failed: can't Define a dynamic object without default value.");
            return;
        }

        // Utils.isValueMatchDObjType compares the default value with the declared type; a mismatch
        // is refused before anything is stored.
        if(!Utils.isValueMatchDObjType(defaultValue, dObjType)){
            Log.e(TAG, "defineDynamicObject failed: " + dObjName + ") Default value not matching type.");
            return;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "defineDynamicObject failed: " + dObjName + ") No observers registered. Use Observable#addObserver().");
            return;
        }

        // Only LIVE is refused, so a define is still accepted during SYNC_IN_PROGRESS or after a
        // FAILED sync.
        if (sessionState == LorrinoSessionState.LIVE) {
            Log.e(TAG, "Define dynamic object failed: (" + dObjName + "). Can't define dynamic object after starting a session. Use the 'startSession' first.");
            return;
        }

        initDataStorageIfNeeded();
        // The first definition of a name wins; later defines with the same name are dropped with a
        // log.
        if (dataStorage.isDynamicObjectDefined(dObjName)) {
            Log.e(TAG, "defineDynamicObject: ignore define (" + dObjName + "). dynamic object is defined.");
            return;
        }

        dataStorage.addDynamicObject(dObjName, dObjType, defaultValue);
    }

    /**
     * Shows the on-launch app trigger once, unless it is disabled in the settings or the device is in landscape mode.
     */
    private void showOnLaunch() {
        // All three must hold: params set, on-launch not disabled in the settings, and no app
        // trigger shown yet on this object.
        if (sessionParams != null
                && !sessionParams.getSettings().isDisabledOnLaunch()
                && !isOnLaunchShownOnce) {
            // Rotations of 90 and 270 degrees are landscape. The host still gets
            // ON_LAUNCH_DISPLAYED with false so it need not wait for a dialog.
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                Log.e(TAG, "showAppTrigger failed: device is in landscape mode.");
                notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
            } else {
                // The private overload is used directly because the rotation check was already
                // done here.
                boolean show = showAppTrigger("OnBoarding", null);
                if (!show) {
                    notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
                }
            }
        }
    }

    /**
     * Shows the app trigger with the given name, unless the device is in landscape mode.
     *
     * @param appTriggerName name of the app trigger
     */
    public void showAppTrigger(String appTriggerName) {
        // Only the empty-name check and the landscape check run here; the session checks are in
        // the private overload.
        if (TextUtils.isEmpty(appTriggerName)) {
            Log.e(TAG, "showAppTrigger failed: moment name is empty");
            return;
        }
        // In landscape the call only logs. Unlike showOnLaunch, no observer is notified.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            Log.e(TAG, "showAppTrigger failed: device is in landscape mode.");
        } else {
            showAppTrigger(appTriggerName, null);
        }
    }

    /**
     * Shows the app trigger with the given name and passes a context to it.
     *
     * @param appTriggerName name of the app trigger
     * @param data           context to be passed to the app trigger
     */
    public void showAppTriggerWithContext(String appTriggerName, Map<String, Object> data) {
        // Goes to the private overload with no rotation check; a non-null data map becomes the
        // moment's context.
        showAppTrigger(appTriggerName, data);
    }

    /**
     * Shows the on-launch app trigger again.
     */
    public void relaunchOnLaunch() {
        if (DEBUG_LOG) Log.d(TAG, "In relaunchOnLaunch");

        // Goes through the public overload, so the landscape check applies but isOnLaunchShownOnce
        // and the disabled-on-launch setting do not.
        showAppTrigger("OnBoarding");
    }

    /**
     * Returns the state index assigned to the case and reports a visit of the case to the server.
     *
     * @param caseName name of the case
     *
     * @return the state index, or -1 on failure
     */
    public synchronized int stateIndexForCaseWithVisit(String caseName) {
        // Returns -1 for an empty name, no observers, no sync yet or a session that is not LIVE,
        // and sends no visit in those cases.
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "stateIndexForCaseWithVisit failed: caseName must be not empty");
            return -1;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "stateIndexForCaseWithVisit failed: no observers registered. Use Observable#addObserver()");
            return -1;
        }

        if (!synced) {
            Log.e(TAG, "stateIndexForCaseWithVisit failed: can't define states before starting a session. Use the 'startSession' first.");
            return -1;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "stateIndexForCaseWithVisit failed: active session is not live");
            return -1;
        }

        // The index is worked out before the visit is sent, and the same value is both reported
        // and returned.
        int requestedState = getIndexForCase(caseName);
        initDataStorageIfNeeded();
        String sessionId = dataStorage.getSessionId();
        // A missing session id or service skips only the visit; the index is still returned.
        if (!TextUtils.isEmpty(sessionId)) {
            VisitBody visitBody = new VisitBody(sessionId, caseName, String.valueOf(requestedState));
            if (lorrinoApiService != null) {
                lorrinoApiService.visitCase(visitBody).enqueue(visitCaseCallback);
            } else {
                Log.d(TAG, "stateIndexForCaseWithVisit network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }

        return requestedState;
    }

    /**
     * Returns the state index assigned to the case without reporting a visit.
     *
     * @param caseName name of the case
     *
     * @return the state index, or -1 on failure
     */
    public synchronized int stateIndexForCaseWithoutVisit(String caseName) {
        // Same index as stateIndexForCaseWithVisit but with no server call and no observer check.
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "stateIndexForCaseWithoutVisit failed: caseName must be not empty");
            return -1;
        }

        if (!synced) {
            Log.e(TAG, "stateIndexForCaseWithoutVisit failed: can't define states before starting a session. Use the 'startSession' first.");
            return -1;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "stateIndexForCaseWithoutVisit failed: Active session is not live");
            return -1;
        }

        return getIndexForCase(caseName);
    }

    /**
     * Reports to the server that the goal of a defined case or dynamic object was reached.
     *
     * @param goalCode name of a defined case or dynamic object
     */
    public synchronized void goalReached(String goalCode) {
        // The goal code may name a case or a dynamic object defined before the session.
        if (TextUtils.isEmpty(goalCode)) {
            Log.e(TAG, "goalReached failed: caseName must be not empty");
            return;
        }

        if (!synced) {
            Log.e(TAG, "goalReached failed: can't reach goal before starting a session. Use the 'startSession' first.");
            return;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "goalReached failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        initDataStorageIfNeeded();
        // When a name is both a case and a dynamic object, the case wins when the index is chosen.
        boolean isCaseDefined = dataStorage.isCaseDefined(goalCode);
        boolean isDynamicObjectDefined = dataStorage.isDynamicObjectDefined(goalCode);
        if (!isCaseDefined && !isDynamicObjectDefined) {
            Log.e(TAG, "goalReached failed: can't call 'goalReached' before define. Use the 'define' methods first." + goalCode);
            return;
        }

        // The LIVE check comes after the define check, so an undefined name is reported first even
        // when the session is down.
        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "goalReached failed: can't update servert about 'Goal Reached' without a sessionID. It looks like the 'startSession' call is not yet completed. " + goalCode);
            return;
        }

        // A case sends its numeric index as text, for example "2". A dynamic object sends element
        // 0 of its selected value list, or null when the sync reply has none.
        String stateIndex = isCaseDefined ? String.valueOf(getIndexForCase(goalCode)) : getIndexFordynamicObject(goalCode);

        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            VisitBody visitBody = new VisitBody(sessionId, goalCode, stateIndex);
            if (lorrinoApiService != null) {
                lorrinoApiService.goalReached(visitBody).enqueue(goalReachedCallback);
            } else {
                Log.d(TAG, "goalReached network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Reports to the server that the goal of a defined app trigger was reached.
     *
     * @param momentName name of the app trigger
     */
    public synchronized void goalReachedForAppTrigger(String momentName) {
        // Called by the host and by the moment and FAQ observers when a dialog reports
        // CALL_GOAL_REACHED.
        if (TextUtils.isEmpty(momentName)) {
            Log.e(TAG, "goalReachedForAppTrigger failed: caseName must be not empty");
            return;
        }

        if (!synced) {
            Log.e(TAG, "goalReachedForAppTrigger failed: can't reach goal before starting a session. Use the 'startSession' first.");
            return;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "goalReachedForAppTrigger failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        initDataStorageIfNeeded();
        // The moment must be in DataStorage, as setSessionParams stores it, not only in the sync
        // reply.
        boolean isAppTriggerDefined = dataStorage.isMomentDefined(momentName);
        if (!isAppTriggerDefined) {
            Log.e(TAG, "goalReachedForAppTrigger failed: can't call 'goalReached' before define. Use the 'define' methods first." + momentName);
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "goalReachedForAppTrigger: can't update servert about 'Goal Reached' without a sessionID. It looks like the 'startSession' call is not yet completed. " + momentName);
            return;
        }

        // The index is taken from the stored sync reply's moment list, so it reflects the last
        // reply saved by sync, event, share-user-info or app-trigger visit callbacks.
        String stateIndex = getIndexForMoment(momentName);

        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            VisitBody visitBody = new VisitBody(sessionId, momentName, stateIndex);
            if (lorrinoApiService != null) {
                lorrinoApiService.goalReached(visitBody).enqueue(goalReachedCallback);
            } else {
                Log.d(TAG, "goalReachedForAppTrigger network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Returns the value of the dynamic object and reports a visit of it to the server.
     * The server-selected value is used if present, the default value otherwise.
     *
     * @param dynamicObjectName name of the dynamic object
     */
    public synchronized Object valueForDynamicObject(String dynamicObjectName) {
        // Returns null for an empty name, no observers, no sync, a session that is not LIVE or an
        // undefined object. Otherwise the default value is returned unless the sync reply selects
        // another.
        Log.d(TAG, "Be aware of autoboxing for defaultValue. If you defined value is of primitive type you will get it's object representation back");
        if (TextUtils.isEmpty(dynamicObjectName)) {
            Log.e(TAG, "valueForDynamicObject is failed. name must be not empty");
            return null;
        }
        if (countObservers() <= 0) {
            Log.e(TAG, "valueForDynamicObject failed: no observers registered. Use Observable#addObserver()");
            return null;
        }
        if (!synced) {
            Log.e(TAG, "valueForDynamicObject failed: can't define values before starting a session. Use the 'startSession' first.");
            return null;
        }
        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "valueForDynamicObject failed: active session is not live");
            return null;
        }

        initDataStorageIfNeeded();
        boolean isDynamicObjectDefined = dataStorage.isDynamicObjectDefined(dynamicObjectName);
        if (!isDynamicObjectDefined) {
            Log.e(TAG, "valueForDynamicObject failed: dynamic object is not defined");
            return null;
        }
        // The stored object provides the default and the type used for conversion; the sync reply
        // may only override the value.
        Map<String, LorrinoDynamicObject> dynamicObjects = dataStorage.retrieveDynamicObjects();
        LorrinoDynamicObject lorrinoDynamicObject = null;
        Object lorrinoDObjValue = null;
        if (dynamicObjects != null) {
            lorrinoDynamicObject = dynamicObjects.get(dynamicObjectName);
            if (lorrinoDynamicObject != null) {
                // The visit is sent before the value is worked out, so each read of a value
                // reports one visit.
                visitDynamicObject(lorrinoDynamicObject);
                lorrinoDObjValue = lorrinoDynamicObject.getDefaultValue();
            }
            SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
            if (syncRequestResponse != null && syncRequestResponse.selectedValuePerDObj != null) {
                // Each list holds the index at element 0 and the value at element 1. For example
                // ["1", "blue"] yields "blue", while a one-element list throws
                // IndexOutOfBoundsException, which is logged and keeps the default.
                List<Object> list = syncRequestResponse.selectedValuePerDObj.get(dynamicObjectName);
                if (list != null) {
                    try {
                        Object obj = list.get(1);
                        if (obj != null) {
                            lorrinoDObjValue = obj;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, e.getMessage(), e);
                    }
                }
                if (lorrinoDynamicObject != null) {
                    // Conversion runs only when the sync reply has a selection map.
                    // Utils.convertToDOType gets the stored object and the chosen value, whether
                    // default or server value.
                    lorrinoDObjValue = Utils.convertToDOType(lorrinoDynamicObject, lorrinoDObjValue);
                }
            }
        }
        return lorrinoDObjValue;
    }

    /**
     * Returns the value of the dynamic object without reporting a visit.
     *
     * @param dynamicObjectName name of the dynamic object
     */
    public synchronized Object valueForDynamicObjectWithoutVisit(String dynamicObjectName) {
        // Unlike the visit version, this one does not check observers or the LIVE state, only the
        // first sync.
        if (TextUtils.isEmpty(dynamicObjectName)) {
            Log.e(TAG, "valueForDynamicObjectWithoutVisit failed: name must be not empty");
            return null;
        }

        if (!synced) {
            Log.e(TAG, "valueForDynamicObjectWithoutVisit failed: can't define values before starting a session. Use the 'startSession' first.");
            return null;
        }

        initDataStorageIfNeeded();
        boolean isDynamicObjectDefined = dataStorage.isDynamicObjectDefined(dynamicObjectName);
        if (!isDynamicObjectDefined) {
            Log.e(TAG, "valueForDynamicObjectWithoutVisit failed: dynamic object is not defined");
            return null;
        }
        Map<String, LorrinoDynamicObject> dynamicObjects = dataStorage.retrieveDynamicObjects();
        LorrinoDynamicObject lorrinoDynamicObject = null;
        Object lorrinoDObjValue = null;
        if (dynamicObjects != null) {
            lorrinoDynamicObject = dynamicObjects.get(dynamicObjectName);
            lorrinoDObjValue = lorrinoDynamicObject.getDefaultValue();
            SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
            if (syncRequestResponse != null && syncRequestResponse.selectedValuePerDObj != null) {
                List<Object> list = syncRequestResponse.selectedValuePerDObj.get(dynamicObjectName);
                if (list != null) {
                    try {
                        Object obj = list.get(1);
                        if (obj != null) {
                            lorrinoDObjValue = obj;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, e.getMessage(), e);
                    }
                }
                // As in valueForDynamicObject, conversion runs only when the stored sync reply has
                // a selection map; otherwise the raw default is returned.
                lorrinoDObjValue = Utils.convertToDOType(lorrinoDynamicObject, lorrinoDObjValue);
            }
        }
        return lorrinoDObjValue;
    }

    /**
     * Reports a visit of the defined case with its assigned state index to the server.
     *
     * @param caseName name of the case
     */
    public synchronized void visitCase(String caseName) {
        // Sends the same visit as stateIndexForCaseWithVisit but returns nothing, and it also
        // refuses a case that is not defined.
        if (TextUtils.isEmpty(caseName)) {
            Log.e(TAG, "visitCase failed: caseName must be not empty");
            return;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "visitCase failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        if (!synced) {
            Log.e(TAG, "visitCase failed: can't visit before starting a session. Use the 'startSession' first.");
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "visitCase failed: active session is not live");
            return;
        }

        initDataStorageIfNeeded();
        boolean isCaseDefined = dataStorage.isCaseDefined(caseName);
        if (!isCaseDefined) {
            Log.e(TAG, "visitCase failed: can't call 'visitCase' before define. Use the 'defineCase' first." + caseName);
            return;
        }
        // getIndexForCase can still return -1 here if the case has no stored state count.
        int selectedIndex = getIndexForCase(caseName);
        String stateIndex = String.valueOf(selectedIndex);

        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            VisitBody visitBody = new VisitBody(sessionId, caseName, String.valueOf(stateIndex));
            if (lorrinoApiService != null) {
                lorrinoApiService.visitCase(visitBody).enqueue(visitCaseCallback);
            } else {
                Log.d(TAG, "visitCase network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Takes a screenshot of the UI and uploads it together with the state of the case or dynamic object.
     *
     * @param goalCode a case or dynamic object defined before the session started.
     */
    public synchronized void takeSnapShot(String goalCode) {
        // Uploads a screenshot with the goal code and its state; the checks mirror goalReached,
        // with an Activity check added for the screenshot.
        if (TextUtils.isEmpty(goalCode)) {
            Log.e(TAG, "takeSnapShot failed: caseName must be not empty");
            return;
        }

        if (!synced) {
            Log.e(TAG, "takeSnapShot failed: can't define states before starting a session. Use the 'startSession' first.");
            return;
        }

        if (countObservers() <= 0) {
            Log.e(TAG, "takeSnapShot failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        if (activity == null) {
            Log.e(TAG, "Activity instance is null. Call getInstance first");
            return;
        }

        initDataStorageIfNeeded();
        boolean isCaseDefined = dataStorage.isCaseDefined(goalCode);
        boolean isDynamicObjectDefined = dataStorage.isDynamicObjectDefined(goalCode);
        if (!isCaseDefined && !isDynamicObjectDefined) {
            Log.e(TAG, "takeSnapShot failed: can't call 'takeSnapShot' before define. Use the 'defineCase' first." + goalCode);
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "Can't update server about 'takeSnapShot' without a sessionID. It looks like the 'startSession' call is not yet completed. " + goalCode);
            return;
        }

        // The index is chosen the same way as in goalReached: case index first, otherwise element
        // 0 of the dynamic object's selection.
        String stateIndex = isCaseDefined ? String.valueOf(getIndexForCase(goalCode)) : getIndexFordynamicObject(goalCode);
        // The screenshot is taken before the service check. When Utils.takeScreenshot returns
        // null, nothing is sent and nothing is logged here.
        final File screenshotFile = Utils.takeScreenshot(activity);
        if (screenshotFile != null) {
            if (lorrinoApiService != null) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), screenshotFile);
                String sessionId = dataStorage.getSessionId();
                // A missing session id is sent as the literal text "null" rather than being
                // refused.
                RequestBody sessionIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), sessionId != null ? sessionId : "null");
                RequestBody goalCodeRequestBody = RequestBody.create(MediaType.parse("text/plain"), goalCode);
                RequestBody caseStateRequestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(stateIndex));
                RequestBody isCaseRequestBody = RequestBody.create(MediaType.parse("text/plain"), "YES");
                lorrinoApiService.takeSnapShot(requestFile, sessionIdRequestBody, goalCodeRequestBody, caseStateRequestBody, isCaseRequestBody).enqueue(takeSnaphotCallback);
            } else {
                Log.d(TAG, "takeSnapShot network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        }
    }

    /**
     * Sends an event without attributes.
     *
     * @param eventName Unique name used as an event ID.
     */
    public void event(String eventName) {
        // Same as eventWithAttributes with a null attribute map. The moment and FAQ observers
        // route EVENT actions through this method.
        if (DEBUG_LOG) Log.d(TAG, "In event()");
        eventWithAttributes(eventName, null);
    }

    /**
     * Sends an event with optional attributes to the server.
     *
     * @param eventName       Unique name used as an event ID.
     * @param eventAttributes Contains data about the event.
     */
    public void eventWithAttributes(String eventName, Map eventAttributes) {
        // The debug line is printed only when attributes are present; events without attributes
        // are not logged here.
        if (eventAttributes != null && eventAttributes.size() > 0 && DEBUG_LOG) Log.d(TAG, "In eventWithAttributes()");
        if (TextUtils.isEmpty(eventName)) {
            Log.e(TAG, "eventWithAttributes failed: event name is null or empty");
            return;
        }

        // Unlike the case calls, events are gated on the LIVE state only, not on the synced flag
        // or on observers.
        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "eventWithAttributes failed: cannot make this call without a sessionID.Please call startSesssion first");
            return;
        }
        initDataStorageIfNeeded();
        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            // The raw attribute map goes into the body as given. eventCallback later re-reads this
            // body to recover the event name.
            EventBody body = new EventBody(sessionId, eventName, eventAttributes);
            if (lorrinoApiService != null) {
                lorrinoApiService.event(body).enqueue(eventCallback);
            } else {
                Log.d(TAG, "eventWithAttributes network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Shares user information with the Lorrino® backend.
     *
     * @param userInfo user information, must not be empty
     */
    public void shareUserInfo(Map userInfo) {
        if (DEBUG_LOG) Log.d(TAG, "In shareUserInfo()");
        // Null and empty maps are refused before the session check.
        if (userInfo == null || userInfo.isEmpty()) {
            Log.e(TAG, "shareUserInfo failed: userInfo is null or empty");
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "shareUserInfo failed: cannot make this call without a sessionID.Please call startSesssion first");
            return;
        }
        initDataStorageIfNeeded();
        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            ShareUserInfoBody body = new ShareUserInfoBody(sessionId, userInfo);
            if (lorrinoApiService != null) {
                lorrinoApiService.shareUserInfo(body).enqueue(shareUserInfoCallback);
            } else {
                Log.d(TAG, "shareUserInfo network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Reports a visit of the dynamic object with its selected index to the server.
     *
     * @param dObjName the dynamic object
     */
    private void visitDynamicObject(LorrinoDynamicObject dObjName) {
        // Sends a visit through the case-visit endpoint, with the selected index from the sync
        // reply, or null when none is stored.
        String selectedIndex = getIndexFordynamicObject(dObjName.getName());
        initDataStorageIfNeeded();
        String sessionId = dataStorage.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            VisitBody body = new VisitBody(sessionId, dObjName.getName(), selectedIndex);
            if (lorrinoApiService != null) {
                // Replies go to visitDynamicObjectCallback, which reports DYNAMIC_OBJECT_VISIT
                // rather than CASE_VISIT.
                lorrinoApiService.visitCase(body).enqueue(visitDynamicObjectCallback);
            } else {
                Log.d(TAG, "visitDynamicObject network call cannot be done: Lorrino\u00ae is in offline mode");
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "sessionId is empty");
        }
    }

    /**
     * Reports a visit of the defined dynamic object to the server.
     *
     * @param dObjName a dynamic object defined before calling <b>startSession</b>.
     */
    synchronized public void visitDynamicObject(String dObjName) {
        // A null name is not checked here; it reaches DataStorage.isDynamicObjectDefined as it is.
        if (countObservers() <= 0) {
            Log.e(TAG, "visitDynamicObject failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        if (!synced) {
            Log.e(TAG, "visitDynamicObject failed: Use the 'startSession' first.");
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "visitDynamicObject failed: active session is not live");
            return;
        }

        initDataStorageIfNeeded();
        // An undefined object is refused with a log, so only stored objects produce a visit.
        boolean isDynamicObjectDefined = dataStorage.isDynamicObjectDefined(dObjName);
        if (!isDynamicObjectDefined) {
            Log.e(TAG, "visitDynamicObject failed: dynamic object is not defined");
            return;
        }
        Map<String, LorrinoDynamicObject> dObjects = dataStorage.retrieveDynamicObjects();
        LorrinoDynamicObject lorrinoDynamicObject;
        if (dObjects != null) {
            lorrinoDynamicObject = dObjects.get(dObjName);
            if (lorrinoDynamicObject != null) {
                visitDynamicObject(lorrinoDynamicObject);
            }
        } else {
            Log.e(TAG, "dObjects==null");
        }
    }

    /**
     * Requests the FAQ with the given code; it is shown once all its experiences are loaded.
     *
     * @param faqCode code FAQ
     */
    public void showFAQ(String faqCode) {
        // Starts a chain: the FAQ reply lists experience codes, each code is fetched, and the
        // dialog is built when the last one arrives.
        if (TextUtils.isEmpty(faqCode)) {
            Log.e(TAG, "showFAQ failed: faqCode is null or empty");
            return;
        }

        // Only one FAQ at a time: faqUtils stays set from dialog creation until faqDismissListener
        // clears it.
        if (faqUtils != null) {
            Log.e(TAG, "showFAQ failed: current FAQ is showing");
            return;
        }
        UserInfoProvider userInfoProvider = new UserInfoProvider(activity);
        // The old-version field falls back to the current version when none was stored, so a first
        // run sends the same value twice.
        GetFAQBody body = new GetFAQBody("Android", getLorrinoVersion(), apiKey, userInfoProvider.getVersionName(),
                userInfoProvider.getDeviceBrandName(), userInfoProvider.getDeviceModel(), userInfoProvider.getResolution(),
                "Android", userInfoProvider.getSystemVersion(), userInfoProvider.getDeviceId(),
                appOldVersion == null ? userInfoProvider.getVersionName() : appOldVersion, faqCode);
        // Saving after the body is built keeps the stored value from the previous run in this
        // request. appOldVersion in this object is not affected, having been read in the
        // constructor.
        userInfoProvider.saveOldVersion();
        initRestClientIfNeeded();
        // The service is taken from the client each time, so the FAQ can be requested before any
        // session has started.
        lorrinoApiService = restClient.getLorrinoApiService();
        if (lorrinoApiService != null) {
            lorrinoApiService.getFAQ(body).enqueue(getFAQCallback);
        } else {
            Log.d(TAG, "getExperience network call cannot be done: Lorrino\u00ae is in offline mode");
        }
    }

    /**
     * Builds the user info payload of the sync call.
     * @param appName application name
     * @return UserInfoBody object containing data for the Sync call.
     */
    private UserInfoBody populateUserInfoBody(String appName) {
        // A fresh provider gathers device, app and user details at the moment of the sync.
        UserInfoProvider userInfoProvider = new UserInfoProvider(activity);
        // The debug field is sent as the inverse of inProduction. The on-launch version falls back
        // to "1.0" without params, and session attributes include the third party analytics names.
        UserInfoBody userInfoBody = new UserInfoBody("Android", getLorrinoVersion(), userInfoProvider.getVersionCode(),
                userInfoProvider.getAppBundleIdentifier(), String.valueOf(userInfoProvider.isInstalledFromGooglePlay(activity.getPackageName())),
                userInfoProvider.getDeviceLanguage(), appName, apiKey, userInfoProvider.getVersionName(),
                String.valueOf(userInfoProvider.getBatteryLevel()), String.valueOf(!inProduction), userInfoProvider.getDeviceBrandName(),
                userInfoProvider.getDeviceModel(), String.valueOf(userInfoProvider.isDeviceRooted()), "Android",
                String.valueOf(userInfoProvider.getFreeInternalStorage()), String.valueOf(userInfoProvider.isHeadphonesPluggedIn()),
                userInfoProvider.getInstalledAppsList(), userInfoProvider.getNetworkType(),
                sessionParams != null ? sessionParams.getSettings().getOnLaunchVersion() : "1.0",
                String.valueOf(userInfoProvider.isPowerCableConnected()), "yes",
                String.valueOf(userInfoProvider.getScreenBrightness()), userInfoProvider.getResolution(), getSessionAttributes(),
                "Android", userInfoProvider.getSystemVersion(), userInfoProvider.getTimezone(),
                userInfoProvider.getTotalStorageSpace(), userInfoProvider.getDeviceId(), userEmail, appOldVersion);
        // The current version is stored only after the body holds the old one, so the server sees
        // the previous version on this run.
        userInfoProvider.saveOldVersion();
        return userInfoBody;
    }

    /**
     * Returns the state index selected by the server for the case; 0 for ignored cases or offline mode, -1 otherwise.
     *
     * @param caseName name of the case
     */
    private int getIndexForCase(String caseName) {
        // The result has three possible sources: -1 for an undefined case, 0 or -1 as the starting
        // value, then the server's choice if the sync reply has one.
        initDataStorageIfNeeded();
        int numberOfStatesForCase = dataStorage.getNumberOfStatesForCase(caseName);
        if (numberOfStatesForCase == -1) {
            Log.e(TAG, "stateIndexForCase failed: case is not defined. Use Lorrino#defineCase() first");
            return -1;
        }
        // Ignored cases and offline mode start at 0, others at -1. For example, an ignored case
        // absent from the reply returns 0, and a normal one returns -1.
        int selectedIndex = dataStorage.isCaseInIgnoreList(caseName) || isOfflineMode ? 0 : -1;
        SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
        if (syncRequestResponse != null) {
            Map<String, String> selectedStatePerCase = syncRequestResponse.selectedStatePerCase;
            // A server choice overrides even an ignored case. For example, {"color": "2"} makes
            // "color" return 2 whatever the ignore list says.
            if (selectedStatePerCase != null && selectedStatePerCase.containsKey(caseName)) {
                String selectedIndexStr = selectedStatePerCase.get(caseName);
                // Integer.valueOf throws NumberFormatException on non-numeric text, and that
                // exception reaches the caller.
                selectedIndex = Integer.valueOf(selectedIndexStr);
            }
        } else if (DEBUG_LOG) {
            Log.d(TAG, "syncRequestResponse == null");
        }
        return selectedIndex;
    }

    /**
     * Returns the index of the moment from the last sync response, or null if not found.
     *
     * @param momentName name of the moment
     */
    private String getIndexForMoment(String momentName) {
        // Reads the stored sync reply directly; callers reach this only after a sync, when a reply
        // has been saved.
        initDataStorageIfNeeded();
        SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
        List<Moment> moments = syncRequestResponse.moments;
        if (moments != null) {
            // The first moment with a matching name is used and its index string returned as is.
            for (Moment moment : moments) {
                if (momentName.equals(moment.name)) {
                    return moment.index;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index selected by the server for the dynamic object, or null if there is none.
     *
     * @param dObjName name of the dynamic object
     */
    private String getIndexFordynamicObject(String dObjName) {
        // Element 0 of the selection list is cast to String; a non-string first element throws
        // ClassCastException, which this method does not catch.
        initDataStorageIfNeeded();
        SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
        if (syncRequestResponse != null) {
            Map<String, List<Object>> selectedvaluePerDObj = syncRequestResponse.selectedValuePerDObj;
            if (selectedvaluePerDObj != null) {
                List<Object> selectedvalue = selectedvaluePerDObj.get(dObjName);
                if (selectedvalue != null) {
                    try {
                        // An empty list throws IndexOutOfBoundsException, which is logged, and the
                        // method returns null.
                        return (String) selectedvalue.get(0);
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, e.getMessage(), e);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Sends the stored case definitions to the server (not in production or offline mode).
     */
    private void sendCasesToServer() {
        // Definitions go to the server only outside production and offline mode.
        if (inProduction || isOfflineMode) return;
        if (DEBUG_LOG) Log.d(TAG, "in sendCasesToServer");
        initDataStorageIfNeeded();
        // The queue is replaced by a fresh read from DataStorage on each call, so cases removed by
        // earlier callbacks can come back.
        casesQueue = dataStorage.retrieveCases();
        if (casesQueue != null) {
            // Held during the whole loop so defineCaseCallback cannot remove a key while the key
            // set is being walked.
            synchronized (lock) {
                if (casesQueue != null && !casesQueue.isEmpty()) {
                    String sessionId;
                    // One request per case, each body carrying the name and the state count as
                    // text, for example "3".
                    for (String key : casesQueue.keySet()) {
                        sessionId = dataStorage.getSessionId();
                        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(key)) {
                            if (lorrinoApiService != null) {
                                CaseBody body = new CaseBody(sessionId, key, String.valueOf(casesQueue.get(key)));
                                // The check sits inside the loop, so a session that leaves LIVE
                                // stops the rest of the cases. The first sync sets LIVE before
                                // calling this method, so that call passes.
                                if (sessionState != LorrinoSessionState.LIVE) {
                                    Log.e(TAG, "sendCasesToServer failed: active session is not live");
                                    return;
                                }
                                lorrinoApiService.defineCase(body).enqueue(defineCaseCallback);
                            } else if (DEBUG_LOG) {
                                Log.d(TAG, "lorrinoApiService == null");
                            }
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "sessionId or key is empty");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the stored dynamic object definitions to the server (not in production or offline mode).
     */
    private void sendDynamicObjectsToServer() {
        // Same gate as cases: nothing is sent in production or offline mode.
        if (inProduction || isOfflineMode) return;
        if (DEBUG_LOG) Log.d(TAG, "in sendDynamicObjectsToServer");
        initDataStorageIfNeeded();
        dObjectsQueue = dataStorage.retrieveDynamicObjects();
        if (dObjectsQueue != null) {
            synchronized (lock) {
                if (dObjectsQueue != null && !dObjectsQueue.isEmpty()) {
                    String sessionId;
                    for (String key : dObjectsQueue.keySet()) {
                        // Checked per object before its request, so a session that leaves LIVE
                        // stops the remaining objects.
                        if (sessionState != LorrinoSessionState.LIVE) {
                            Log.e(TAG, "sendDynamicObjectsToServer failed: active session is not live");
                            return;
                        }

                        sessionId = dataStorage.getSessionId();
                        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(key)) {
                            if (lorrinoApiService != null) {
                                // One request per object, with the name, type code and default
                                // value taken from the stored entry.
                                DynamicObjectBody body = new DynamicObjectBody(sessionId, dObjectsQueue.get(key).getName(), dObjectsQueue.get(key).getType().getLorrinoDObjType(), dObjectsQueue.get(key).getDefaultValue());
                                lorrinoApiService.defineDynamicObject(body).enqueue(defineDynamicObjectCallback);
                            } else if (DEBUG_LOG) {
                                Log.d(TAG, "lorrinoApiService == null");
                            }
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "sessionId or key is empty");
                        }
                    }
                }
            }
        }
    }

    /**
    * Sends the stored actions to the Lorrino® servers (not in production or offline mode).
    */
    private void sendActionsToServer() {
        // Unlike cases and dynamic objects, all actions go in one request.
        if (inProduction || isOfflineMode) return;
        if (DEBUG_LOG) Log.d(TAG, "in sendActionsToServer");
        initDataStorageIfNeeded();
        actionsQueue = dataStorage.retrieveActions();
        if (actionsQueue != null) {
            synchronized (lock) {
                if (actionsQueue != null && !actionsQueue.isEmpty()) {
                    if (sessionState != LorrinoSessionState.LIVE) {
                        Log.e(TAG, "sendDynamicObjectsToServer failed: active session is not live");
                        return;
                    }
                    String sessionId = dataStorage.getSessionId();
                    if (!TextUtils.isEmpty(sessionId)) {
                        if (lorrinoApiService != null) {
                            // The whole stored list is sent in one body, and a single reply covers
                            // all of them.
                            ActionsBody body = new ActionsBody(sessionId, actionsQueue);
                            lorrinoApiService.defineActions(body).enqueue(defineActionCallback);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "lorrinoApiService == null");
                        }
                    } else if (DEBUG_LOG) {
                        Log.d(TAG, "sessionId is empty");
                    }
                }
            }
        }
    }

    /**
    * Sends the stored moments to the Lorrino® servers (not in production or offline mode).
    */
    private void sendMomentsToServer() {
        // All moments go in one request, like actions.
        if (inProduction || isOfflineMode) return;
        if (DEBUG_LOG) Log.d(TAG, "in sendMomentsToServer");
        initDataStorageIfNeeded();
        momentsQueue = dataStorage.retrieveMoments();
        if (momentsQueue != null) {
            synchronized (lock) {
                if (momentsQueue != null && !momentsQueue.isEmpty()) {
                    if (sessionState != LorrinoSessionState.LIVE) {
                        Log.e(TAG, "sendMomentsToServer failed: active session is not live");
                        return;
                    }
                    // Session params must exist; without them the moments are not sent.
                    if (sessionParams == null) {
                        Log.e(TAG, "Failed to send moments to server: session params are not initialized");
                        return;
                    }
                    String sessionId = dataStorage.getSessionId();
                    if (!TextUtils.isEmpty(sessionId)) {
                        if (lorrinoApiService != null) {
                            // The body holds the full stored list, including the "OnBoarding"
                            // moment added by setSessionParams.
                            MomentsBody body = new MomentsBody(sessionId, momentsQueue);
                            lorrinoApiService.defineMoments(body).enqueue(defineMomentCallback);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "lorrinoApiService == null");
                        }
                    } else if (DEBUG_LOG) {
                        Log.d(TAG, "sessionId is empty");
                    }
                }
            }
        }
    }

    /**
    * Creates the DataStorage instance if it does not exist yet.
    */
    private void initDataStorageIfNeeded() {
        // Every DataStorage user calls this first, because restartSession sets the field back to
        // null.
        if (dataStorage == null) {
            dataStorage = DataStorage.getInstance(activity);
        }
    }

    /**
    * @return the added actions, may be null
    */
    private List<LorrinoAction> getActions() {
        // May return null when addActions was never called with a non-empty array; MomentUtils
        // receives it as is.
        return actions;
    }

    /**
    * Shows an app trigger. With a sync response and not in offline mode, the moment from the sync response
    * is shown and its visit is reported; otherwise the moment is read from the "name^version.json" asset.
    *
    * @param appName name of the app trigger
    * @param data context to be passed to the app trigger
    * @return false if the app trigger cannot be shown, true otherwise
    */
    private boolean showAppTrigger(final String appName, Map<String, Object> data) {
        // Only one moment dialog at a time; the caller gets false and no observer is notified.
        if (currentMomentUtils != null && currentMomentUtils.isMomentShowing()) {
            Log.e(TAG, "Show moment failed: another moment is showing");
            return false;
        }

        if (activity == null) {
            Log.e(TAG, "Activity instance is null. Call getInstance first");
            return false;
        }
        initRestClientIfNeeded();
        initDataStorageIfNeeded();
        // The source depends on the stored sync reply. With a reply and not offline, the moment
        // comes from the server list; otherwise from a bundled JSON asset.
        SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
        if (syncRequestResponse != null && !isOfflineMode) {
            // A stored reply can exist while synced is still false, for example after a restart;
            // then no moment is shown.
            if (!synced) {
                Log.e(TAG, "showAppTrigger failed: cannot show moment before start session");
                return false;
            }
            List<Moment> list = syncRequestResponse.moments;
            if (list != null && !list.isEmpty()) {
                // The loop keeps the last moment whose name matches, and it does not reset
                // currentMomentInProgress beforehand.
                for (Moment momentTmp : list) {
                    if (appName.equals(momentTmp.name)) {
                        currentMomentInProgress = momentTmp;
                    }
                }

                // A null show flag counts as not found; a false flag clears the pending moment and
                // returns false.
                if (currentMomentInProgress == null || currentMomentInProgress.show == null) {
                    Log.e(TAG, "showAppTrigger failed: moment name: " + appName + " is not found");
                    return false;
                } else if (!currentMomentInProgress.show) {
                    Log.e(TAG, "Moment " + appName + " show is false");
                    currentMomentInProgress = null;
                    return false;
                } else {
                    // Non-null data replaces the moment's context; null leaves any context already
                    // set.
                    if (data != null) {
                        currentMomentInProgress.context = data;
                    }

                    // The sync reply's known images are passed for image loading. The offline flag
                    // is false here, and appTriggerShowListener marks the first show.
                    currentMomentUtils = new MomentUtils(activity, currentMomentInProgress, restClient,
                            syncRequestResponse.serverKnownUserImages, getActions(), data, momentDismissListener, getThirdPartyAnalytics(),
                            false, appTriggerShowListener, imageLoadingErrorListener);
                    currentMomentUtils.addObserver(momentUtilsObserver);

                    currentMomentUtils.showMoment(appName, null);
                    // "OnBoarding", in any case, uses the on-launch version from settings (or ""
                    // with no params); all other moments use "1". For example "Promo" becomes
                    // "Promo^1" as the visit name.
                    String version = "OnBoarding".equalsIgnoreCase(appName) ? sessionParams != null ? sessionParams.getSettings().getOnLaunchVersion() : "" : "1";
                    String visitName = appName + "^" + version;
                    if (lorrinoApiService != null) {
                        String sessionId = dataStorage.getSessionId();
                        if (!TextUtils.isEmpty(sessionId)) {
                            if (currentMomentInProgress != null && currentMomentInProgress.name != null) {
                                // The caret form goes as the visit name and the plain name is used
                                // for the index lookup; visitAppTriggerCallback splits the caret
                                // name back apart.
                                String selectedIndex = getIndexForMoment(currentMomentInProgress.name);
                                VisitBody visitBody = new VisitBody(sessionId, visitName, selectedIndex);
                                lorrinoApiService.visitCase(visitBody).enqueue(visitAppTriggerCallback);
                            } else if (DEBUG_LOG) {
                                Log.d(TAG, "currentMomentInProgress == null || currentMomentInProgress.name == null");
                            }
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "sessionId is empty");
                        }
                    } else if (DEBUG_LOG) {
                        Log.d(TAG, "lorrinoApiService == null");
                    }

                    return true;
                }
            }
        } else {
            // Reached with no stored sync reply or in offline mode, as showOnLaunchOnTimeout
            // forces.
            if (DEBUG_LOG) Log.d(TAG, "showAppTrigger: " + appName + " from offline");
            // Same version rule as the online path, so an "OnBoarding" moment with on-launch
            // version "2" reads the asset "OnBoarding^2.json".
            String version = "OnBoarding".equalsIgnoreCase(appName) ? sessionParams != null ? sessionParams.getSettings().getOnLaunchVersion() : "" : "1";
            String jsonName = appName + "^" + version + ".json";
            try {
                InputStream inputStream = activity.getAssets().open(jsonName);
                if (inputStream != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    // Gson needs a TypeToken to keep the generic List<SubObject> type for parsing.
                    Type listType = new TypeToken<List<SubObject>>() {
                    }.getType();
                    List<SubObject> subObjects;
                    try {
                        subObjects = jsonMarshaller.fromJson(bufferedReader, listType);
                    } finally {
                        // Closing the reader also closes the asset stream, even when parsing
                        // throws.
                        bufferedReader.close();
                    }
                    // A null or empty asset shows nothing, and the method still returns true
                    // below.
                    if (subObjects != null && !subObjects.isEmpty()) {
                        currentMomentInProgress = new Moment();
                        currentMomentInProgress.name = appName;
                        currentMomentInProgress.version = "1.0";
                        currentMomentInProgress.show = true;
                        currentMomentInProgress.subObjects = subObjects;

                        // No server images are passed and the offline flag is true, so MomentUtils
                        // builds the dialog from the asset data only.
                        currentMomentUtils = new MomentUtils(activity, currentMomentInProgress, restClient,
                                null, getActions(), data, momentDismissListener, getThirdPartyAnalytics(), true, appTriggerShowListener, imageLoadingErrorListener);
                        currentMomentUtils.addObserver(momentUtilsObserver);
                        currentMomentUtils.showMoment(appName, null);
                    }
                }
            } catch (IOException e) {
                // A missing asset only logs; the method still returns true.
                Log.e(TAG, "Sorry, there is no json with such name: " + jsonName);
            }
        }
        // The asset path returns true even when nothing was shown. The online path returns false
        // when the sync reply has no moments, though reaching here that way also gives true.
        return true;
    }

    /**
     * Asks the server for a fresh sync reply with only the session id. The reply goes through
     * syncCallback, which finds the state already LIVE and reports SESSION_RESTARTED.
     */
    synchronized private void subSync() {
        if (countObservers() <= 0) {
            Log.e(TAG, "subSync failed: no observers registered. Use Observable#addObserver()");
            return;
        }

        if (sessionState != LorrinoSessionState.LIVE) {
            Log.e(TAG, "subSync failed: session is not active");
            return;
        }

        if (lorrinoApiService != null) {
            initDataStorageIfNeeded();
            String sessionId = dataStorage.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                // The same callback as the first sync is reused; sessionState tells the two
                // replies apart.
                lorrinoApiService.subSync(new SubsyncBody(sessionId)).enqueue(syncCallback);
            } else if (DEBUG_LOG) {
                Log.d(TAG, "sessionId is empty");
            }
        } else {
            Log.d(TAG, "subSync network call cannot be done: Lorrino\u00ae is in offline mode");
        }
    }

    /**
     * Runs when the first-experience exchange ends: on error reply, failure, no body, after the
     * experience dialog closes, or on an image error.
     */
    private void showOnLaunchAfterGetFirstExperienceResponseIfNeeded() {
        // Cleared first, so a sync reply that comes later shows the on-launch moment itself
        // instead of deferring it.
        needToWaitForGetFirstExperienceResponse = false;
        if (needToShowOnLaunchAfterGetFirstExperienceResponse) {
            initDataStorageIfNeeded();
            SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
            // The stored sync reply must have its known images, their cn entry and a base URL to
            // show online. Otherwise the offline asset path is used.
            if (syncRequestResponse == null || syncRequestResponse.serverKnownUserImages == null
                    || syncRequestResponse.serverKnownUserImages.knownImages == null
                    || syncRequestResponse.serverKnownUserImages.knownImages.cn == null
                    || syncRequestResponse.serverKnownUserImages.baseURL == null) {
                showOnLaunchOnTimeout();
            } else {
                showOnLaunch();
            }
            // Cleared after use so later image errors, which also call this method, do not show
            // the on-launch moment again.
            needToShowOnLaunchAfterGetFirstExperienceResponse = false;
        }
    }

    /**
     * Switches to offline mode and shows the on-launch app trigger from offline, unless disabled in the settings.
     */
    private void showOnLaunchOnTimeout() {
        // Adds one more setting to showOnLaunch's checks: on-launch can be disabled just for this
        // timeout path.
        if (sessionParams != null
                && !sessionParams.getSettings().isDisabledOnLaunch()
                && !sessionParams.getSettings().isOnTimeoutDisableOnLaunch()
                && !isOnLaunchShownOnce) {
            // Offline mode is set in both the settings and the field, so showAppTrigger reads the
            // asset, and later ready() calls skip the network.
            sessionParams.getSettings().setOfflineMode(true);
            isOfflineMode = true;
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                Log.e(TAG, "showAppTrigger failed: device is in landscape mode.");
                notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
            } else {
                boolean show = showAppTrigger("OnBoarding", null);
                if (!show) {
                    notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
                }
            }
        }
    }

    /**
    * Handles the responses of app triggers shown by showAppTrigger.
    */
    private Observer momentUtilsObserver = new Observer() {
        @Override
        public void update(Observable observable, Object arg) {
            // Relays dialog actions: context goes to the host, a launch request chains another
            // moment, and goal and event actions become server calls.
            if (arg != null && observable instanceof MomentUtils && arg instanceof LorrinoResponse) {
                LorrinoResponse lorrinoResponse = (LorrinoResponse) arg;
                switch (lorrinoResponse.getType()) {
                    case RETURN_CONTEXT:
                        notifyObservers(LorrinoResponseType.RETURN_CONTEXT, "Return moment context", null, lorrinoResponse.getAdditionalData());
                        break;
                    case LAUNCH_MOMENT:
                        // The action data is cast to String, so a non-string payload throws
                        // ClassCastException inside this observer.
                        String momentToLaunchName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(momentToLaunchName)) {
                            showMomentFromAction(momentToLaunchName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "momentToLaunchName is empty");
                        }
                        break;
                    case CALL_GOAL_REACHED:
                        String momentName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(momentName)) {
                            goalReachedForAppTrigger(momentName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "momentName is empty");
                        }
                        break;
                    case EVENT:
                        String eventName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(eventName)) {
                            event(eventName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "eventName is empty");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
    * Observer of shown experiences; ignores their responses.
    */
    private Observer momentUtilsExpObserver = new Observer() {
        // Registered on experience dialogs; every response type falls to the default branch and
        // nothing is forwarded.
        @Override
        public void update(Observable observable, Object arg) {
            if (arg != null && observable instanceof MomentUtils && arg instanceof LorrinoResponse) {
                LorrinoResponse lorrinoResponse = (LorrinoResponse) arg;
                switch (lorrinoResponse.getType()) {
                    default:
                        break;
                }
            }
        }
    };

    /**
    * Handles the responses of the shown FAQ.
    */
    private Observer faqUtilsObserver = new Observer() {
        @Override
        public void update(Observable observable, Object arg) {
            // Handles the same launch, goal and event actions as momentUtilsObserver, but not
            // RETURN_CONTEXT. It also relays SHOW_FAQ to the host.
            if (arg != null && observable instanceof FAQUtils && arg instanceof LorrinoResponse) {
                LorrinoResponse lorrinoResponse = (LorrinoResponse) arg;
                switch (lorrinoResponse.getType()) {
                    case LAUNCH_MOMENT:
                        String momentToLaunchName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(momentToLaunchName)) {
                            showMomentFromAction(momentToLaunchName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "momentToLaunchName is empty");
                        }
                        break;
                    case CALL_GOAL_REACHED:
                        String momentName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(momentName)) {
                            goalReachedForAppTrigger(momentName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "momentName is empty");
                        }
                        break;
                    case EVENT:
                        String eventName = (String) lorrinoResponse.getAdditionalData();
                        if (!TextUtils.isEmpty(eventName)) {
                            event(eventName);
                        } else if (DEBUG_LOG) {
                            Log.d(TAG, "eventName is empty");
                        }
                        break;
                    case SHOW_FAQ:
                        notifyObservers(LorrinoResponseType.SHOW_FAQ, "FAQ dialog was shown", null, true);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * java.util.Observable sends only after setChanged(), so every notification goes through this
     * wrapper. Each one reaches every observer as a single LorrinoResponse.
     */
    private void notifyObservers(LorrinoResponseType lorrinoResponseType, String momentName, String error, Object additionalData) {
        setChanged();
        notifyObservers(new LorrinoResponse(lorrinoResponseType, momentName, error, additionalData));
    }

    /**
    * Handles the responses of sync and subsync calls.
    */
    private Callback<SyncRequestResponse> syncCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            // A transport failure of either the sync or a subsync marks the session FAILED and
            // tells the host with SESSION_STARTED plus the error text.
            sessionState = LorrinoSessionState.FAILED;
            notifyObservers(LorrinoResponseType.SESSION_STARTED, "Sync failure", t.getMessage(), null);
            // If the first-experience reply is still pending, showing is deferred to that reply;
            // otherwise the offline on-launch moment is shown now.
            if (!needToWaitForGetFirstExperienceResponse) {
                showOnLaunchOnTimeout();
            } else {
                needToShowOnLaunchAfterGetFirstExperienceResponse = true;
            }
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                // Retrofit gives a null body for non-2xx responses. A pending sync is then marked
                // FAILED, as for an error in the body.
                if (response.body() != null) {
                    // An error field in the body marks the session FAILED without saving the
                    // reply. The host is told that no on-launch dialog was shown.
                    if (response.body().error != null) {
                        sessionState = LorrinoSessionState.FAILED;
                        notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
                    } else {
                        // Set before anything else so the send methods and showAppTrigger, which
                        // check synced, see the session as started.
                        synced = true;
                        initDataStorageIfNeeded();
                        // Both the first sync and each subsync replace the stored reply, so later
                        // index and value lookups use the newest selections.
                        dataStorage.saveSyncResponse(response.body());
                        notifyAboutAppTriggers(response.body());
                        // Only the first sync reply is still short of LIVE; subsync replies arrive
                        // after LIVE and take the else branch.
                        if (sessionState != LorrinoSessionState.LIVE) {
                            // LIVE is set before the four send methods, since each returns early
                            // unless the session is LIVE.
                            sessionState = LorrinoSessionState.LIVE;
                            SyncRequestResponse syncRequestResponse = dataStorage.retrieveSyncResponse();
                            sendCasesToServer();
                            sendDynamicObjectsToServer();
                            sendActionsToServer();
                            sendMomentsToServer();
                            // When the first experience is pending, showing is deferred: the flag
                            // set below lets that reply show the on-launch moment later. Otherwise
                            // the stored image info picks the online or the offline path.
                            if (!needToWaitForGetFirstExperienceResponse) {
                                if (syncRequestResponse != null && syncRequestResponse.serverKnownUserImages != null
                                        && syncRequestResponse.serverKnownUserImages.knownImages != null
                                        && syncRequestResponse.serverKnownUserImages.knownImages.cn != null
                                        && syncRequestResponse.serverKnownUserImages.baseURL != null) {
                                    showOnLaunch();
                                } else {
                                    showOnLaunchOnTimeout();
                                }
                            } else {
                                needToShowOnLaunchAfterGetFirstExperienceResponse = true;
                            }
                            notifyObservers(LorrinoResponseType.SESSION_STARTED, "Sync done", null, null);
                            // A subsync is sent at once after the first sync, and its reply comes
                            // back here as SESSION_RESTARTED.
                            subSync();
                        } else {
                            notifyObservers(LorrinoResponseType.SESSION_RESTARTED, "Subsync done, moments are ready for use", null, null);
                        }
                    }
                } else if (sessionState == LorrinoSessionState.SYNC_IN_PROGRESS) {
                    // A reply with no body fails only a pending sync; a bodiless subsync reply
                    // leaves the LIVE session as it is.
                    sessionState = LorrinoSessionState.FAILED;
                    notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> defineCaseCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.CASE_DEFINE, "Case define failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                // The name is recovered by re-serialising the request body. The case leaves the
                // queue and CASE_DEFINE is sent whatever the HTTP status or error field says.
                String caseName = getCaseNameFromRequest(call.request().body());
                if (caseName != null && casesQueue != null) {
                    synchronized (lock) {
                        casesQueue.remove(caseName);
                    }
                }
                notifyObservers(LorrinoResponseType.CASE_DEFINE, caseName, null, null);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> visitCaseCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.CASE_DEFINE, "Case visit failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                // A reply with no body is dropped without notifying anyone; the same holds for the
                // other visit and define callbacks below.
                if (response.body() != null) {
                    if (response.body().error == null) {
                        String caseName = getCaseNameFromRequest(call.request().body());
                        notifyObservers(LorrinoResponseType.CASE_VISIT, caseName, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.CASE_VISIT, "Case visit failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> visitDynamicObjectCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_DEFINE, "Dynamic object visit failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                // The dynamic object name is read back from the request body rather than the
                // reply.
                if (response.body() != null) {
                    if (response.body().error == null) {
                        String dObjName = getDObjNameFromRequest(call.request().body());
                        notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_VISIT, dObjName, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_VISIT, "Dynamic object visit failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> visitAppTriggerCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.APP_TRIGGER_DISPLAYED, "App trigger visit failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                // An app-trigger visit reply counts as a fresh sync reply: it is stored and the
                // trigger show flags are sent to the host again.
                if (response.body() != null) {
                    if (response.body().error == null) {
                        initDataStorageIfNeeded();
                        // Saving here means later getIndexForMoment and getIndexForCase calls read
                        // the selections from this newer reply.
                        dataStorage.saveSyncResponse(response.body());
                        notifyAboutAppTriggers(response.body());
                        String caseName = getCaseNameFromRequest(call.request().body());
                        // The visit name has the form "name^version", so splitting on the caret
                        // gives the trigger name; for example "Promo^1" reports "Promo". Names
                        // without a caret send no APP_TRIGGER_DISPLAYED.
                        if (caseName != null && caseName.contains("^")) {
                            String[] nameParts = caseName.split("\\^");
                            notifyObservers(LorrinoResponseType.APP_TRIGGER_DISPLAYED, nameParts[0], null, null);
                        }
                    } else {
                        notifyObservers(LorrinoResponseType.APP_TRIGGER_DISPLAYED, "App trigger visit failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> goalReachedCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.GOAL_REACH, "Goal reach failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                if (response.body() != null) {
                    if (response.body().error == null) {
                        // The goal name is parsed from the request body as a CaseBody, which works
                        // for cases, dynamic objects and app triggers alike because all use
                        // VisitBody.
                        String caseName = getCaseNameFromRequest(call.request().body());
                        notifyObservers(LorrinoResponseType.GOAL_REACH, caseName, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.GOAL_REACH, "Goal reach failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> defineDynamicObjectCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_DEFINE, "Dynamic object define failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                if (response.body() != null) {
                    if (response.body().error == null) {
                        String dObjName = getDObjNameFromRequest(call.request().body());
                        // The object leaves the queue only on a reply without error, unlike cases,
                        // which leave on any reply.
                        if (dObjName != null && dObjectsQueue != null) {
                            synchronized (lock) {
                                dObjectsQueue.remove(dObjName);
                            }
                        }
                        notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_DEFINE, dObjName, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.DYNAMIC_OBJECT_DEFINE, "Dynamic object define failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<DefineMomentsResponse> defineActionCallback = new Callback<DefineMomentsResponse>() {
        @Override
        public void onFailure(Call<DefineMomentsResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.ACTION_DEFINE, "Actions define failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<DefineMomentsResponse> call, Response<DefineMomentsResponse> response) {
            try {
                if (response.body() != null) {
                    // Success carries no name, since all actions went in one request.
                    if (response.body().error == null) {
                        notifyObservers(LorrinoResponseType.ACTION_DEFINE, null, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.ACTION_DEFINE, "Actions define failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<DefineMomentsResponse> defineMomentCallback = new Callback<DefineMomentsResponse>() {
        @Override
        public void onFailure(Call<DefineMomentsResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.MOMENT_DEFINE, "Moments define failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<DefineMomentsResponse> call, Response<DefineMomentsResponse> response) {
            try {
                if (response.body() != null) {
                    // As with actions, one reply covers the whole moment list, so success carries
                    // no name.
                    if (response.body().error == null) {
                        notifyObservers(LorrinoResponseType.MOMENT_DEFINE, null, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.MOMENT_DEFINE, "Moments define failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> takeSnaphotCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.TAKE_SNAPHOT, "Take snapshot failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                if (response.body() != null) {
                    if (response.body().error == null) {
                        // A successful snapshot upload is reported with no name.
                        notifyObservers(LorrinoResponseType.TAKE_SNAPHOT, null, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.TAKE_SNAPHOT, "Take snapshot failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> eventCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.EVENT, "Event failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                if (response.body() != null) {
                    if (response.body().error == null) {
                        // The reply is saved as a sync reply and app triggers are reported before
                        // the event name is read. A failure while reading the name only logs.
                        Buffer bodyBuffer = new Buffer();
                        try {
                            initDataStorageIfNeeded();
                            dataStorage.saveSyncResponse(response.body());
                            notifyAboutAppTriggers(response.body());
                            // The request body is written to a buffer and parsed back as EventBody
                            // to get the name, since the reply does not carry it.
                            call.request().body().writeTo(bodyBuffer);
                            String bodyStr = bodyBuffer.readUtf8();
                            EventBody eventBody = jsonMarshaller.fromJson(bodyStr, EventBody.class);
                            notifyObservers(LorrinoResponseType.EVENT, eventBody.getEventName(), null, null);
                        } catch (Exception e) {
                            Log.e(TAG, "Cannot get event name from request");
                        }
                    } else {
                        notifyObservers(LorrinoResponseType.EVENT, "Event failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<SyncRequestResponse> shareUserInfoCallback = new Callback<SyncRequestResponse>() {
        @Override
        public void onFailure(Call<SyncRequestResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.SHARE_USER_INFO, "Share user info failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<SyncRequestResponse> call, Response<SyncRequestResponse> response) {
            try {
                if (response.body() != null) {
                    if (response.body().error == null) {
                        // Like the event reply, this one is stored as the current sync reply and
                        // its trigger flags are sent to the host.
                        initDataStorageIfNeeded();
                        dataStorage.saveSyncResponse(response.body());
                        notifyAboutAppTriggers(response.body());
                        notifyObservers(LorrinoResponseType.SHARE_USER_INFO, null, null, null);
                    } else {
                        notifyObservers(LorrinoResponseType.SHARE_USER_INFO, "Share user info failure", response.body().error, null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    /**
     * Any reply, whatever its status or body, is reported as a successful experience visit.
     */
    private Callback<Object> visitExpCallback = new Callback<Object>() {
        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            notifyObservers(LorrinoResponseType.EXPERIENCE_VISIT, "Experience visit failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            notifyObservers(LorrinoResponseType.EXPERIENCE_VISIT, null, null, null);
        }
    };

    private Callback<GetExperienceResponse> getExperienceCallback = new Callback<GetExperienceResponse>() {
        @Override
        public void onResponse(Call<GetExperienceResponse> call, Response<GetExperienceResponse> response) {
            try {
                // A missing body, an error reply or a failure all lead to the deferred on-launch
                // check, so the session can still show its on-launch moment.
                if (response != null && response.body() != null) {
                    GetExperienceResponse experience = response.body();
                    // Either e or eTitle being set counts as a failed reply: no experience is
                    // shown.
                    if (experience.e != null || experience.eTitle != null) {
                        showOnLaunchAfterGetFirstExperienceResponseIfNeeded();
                    } else {
                        initDataStorageIfNeeded();
                        dataStorage.setExpType(experience.et);
                        dataStorage.setExperience(experience);
                        // The deferred on-launch check runs only after the experience dialog
                        // closes, so the two dialogs are never shown together.
                        showExperience(experience, new Runnable() {
                            @Override
                            public void run() {
                                showOnLaunchAfterGetFirstExperienceResponseIfNeeded();
                            }
                        });
                    }
                } else {
                    showOnLaunchAfterGetFirstExperienceResponseIfNeeded();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        // A failed request is not reported; it runs the deferred on-launch check.
        @Override
        public void onFailure(Call<GetExperienceResponse> call, Throwable t) {
            showOnLaunchAfterGetFirstExperienceResponseIfNeeded();
        }
    };

    private Callback<GetFAQResponse> getFAQCallback = new Callback<GetFAQResponse>() {
        @Override
        public void onFailure(Call<GetFAQResponse> call, Throwable t) {
            notifyObservers(LorrinoResponseType.GET_FAQ, "Get FAQ failure", t.getMessage(), null);
        }

        @Override
        public void onResponse(Call<GetFAQResponse> call, Response<GetFAQResponse> response) {
            try {
                // GET_FAQ success is reported as soon as the FAQ reply arrives, before any of its
                // experiences is fetched.
                if (response != null && response.body() != null) {
                    notifyObservers(LorrinoResponseType.GET_FAQ, "Get FAQ success", null, null);
                    GetFAQResponse getFAQResponse = response.body();
                    initDataStorageIfNeeded();
                    // The stored FAQ reply is read back when the last experience arrives, to build
                    // the dialog.
                    dataStorage.setFAQResponse(getFAQResponse);
                    if (getFAQResponse.data != null) {
                        // The counter holds one slot per data entry, and the FAQ dialog is built
                        // when it reaches 0. For example, 3 entries start 3 requests and the
                        // dialog opens after the third success, while an empty list starts none
                        // and opens nothing.
                        // Null entries are dropped first, so they take no slot and the dialog
                        // does not list them.
                        getFAQResponse.data.removeAll(Collections.singleton(null));
                        experiencesForFAQCounter = getFAQResponse.data.size();
                        for (DataInfo dataInfo : getFAQResponse.data) {
                            if (dataInfo != null) {
                                // Each code is fetched with referral source -1, and every reply is
                                // counted down in getExperienceForFAQCallback.
                                getExperienceForFAQ(new UserInfoProvider(activity), dataInfo.code, -1);
                            }
                        }
                    }
                } else {
                    notifyObservers(LorrinoResponseType.GET_FAQ, "Get FAQ failure", "Failed to get FAQ - please checkyour code", null);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    private Callback<GetExperienceResponse> getExperienceForFAQCallback = new Callback<GetExperienceResponse>() {
        @Override
        public void onFailure(Call<GetExperienceResponse> call, Throwable t) {
            // A transport failure tells the host the FAQ failed but does not lower the counter, so
            // the dialog is not built for this request.
            Log.e(TAG, "Get experience for FAQ failure");
            notifyObservers(LorrinoResponseType.SHOW_FAQ, "Show FAQ failure", t.getMessage(), false);
        }

        @Override
        public void onResponse(Call<GetExperienceResponse> call, Response<GetExperienceResponse> response) {
            try {
                if (response != null && response.body() != null) {
                    GetExperienceResponse experience = response.body();
                    // An error reply is reported and, like a failure, leaves the counter where it
                    // was.
                    if (experience.e != null || experience.eTitle != null) {
                        notifyObservers(LorrinoResponseType.SHOW_FAQ, "Show FAQ failure", "Show FAQ failed", false);
                    } else {
                        // Each successful experience lowers the counter and is added to
                        // DataStorage before the zero test.
                        experiencesForFAQCounter--;
                        initDataStorageIfNeeded();
                        dataStorage.addExperienceForFAQ(experience);
                        initRestClientIfNeeded();
                        if (experiencesForFAQCounter == 0 && dataStorage.getFAQResponse() != null && dataStorage.getExperiencesForFAQ() != null) {
                            // faqUtils is assigned before the rotation check. showFAQ() refuses
                            // new requests while it is non-null, and faqDismissListener clears it
                            // when the dialog closes; in landscape it is cleared at once.
                            faqUtils = new FAQUtils(activity, dataStorage.getFAQResponse(), dataStorage.getExperiencesForFAQ(), restClient, faqDismissListener, imageLoadingErrorListener);
                            // In landscape the FAQ dialog is built but not shown; the host gets
                            // SHOW_FAQ with false.
                            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                                Log.e(TAG, "showFAQ failed: device is in landscape mode.");
                                faqUtils = null;
                                notifyObservers(LorrinoResponseType.SHOW_FAQ, null, null, false);
                            } else {
                                faqUtils.addObserver(faqUtilsObserver);
                                faqUtils.showFAQ();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    /**
     * Builds the client once, taking the timeouts from the settings (20 and 5 without params), and
     * the offline and HTTPS flags as they stand at that moment.
     */
    private void initRestClientIfNeeded() {
        if (restClient == null) {
            restClient = new RestClient(apiKey, sessionParams != null ? sessionParams.getSettings().getConnectionTimeout() : 20,
                    sessionParams != null ? sessionParams.getSettings().getImageDownloadTimeout() : 5, isOfflineMode, activity, isEnableHttps);
        }
    }

    /**
    * Shows the defined moment requested by an action; a showing moment is dismissed first
    * and the requested one is shown when it closes.
    *
    * @param momentIdFromAction name of the moment to show
    */
    private void showMomentFromAction(String momentIdFromAction) {
        initDataStorageIfNeeded();
        // The moment must be among the defined moments in DataStorage; a name that only appears in
        // the sync reply is refused.
        List<LorrinoMoment> moments = dataStorage.retrieveMoments();
        if (moments != null && !moments.isEmpty()) {
            // The last matching name wins, and a match is stored in momentOnAction for the dismiss
            // listener to use.
            for (LorrinoMoment momentTmp : moments) {
                if (momentTmp != null) {
                    if (momentIdFromAction.equals(momentTmp.getName())) {
                        momentOnAction = momentTmp;
                    }
                }
            }
        }

        if (momentOnAction != null) {
            // When a dialog is open it is only dismissed here. momentDismissListener then sees
            // momentOnAction and shows the requested moment.
            if (currentMomentUtils != null && currentMomentUtils.isMomentShowing()) {
                currentMomentUtils.dismissMoment();
            } else {
                // With nothing on screen the pending field is cleared first and the moment is
                // shown now, through the public overload with its landscape check.
                momentOnAction = null;
                showAppTrigger(momentIdFromAction);
            }
        } else {
            Log.e(TAG, "Launch moment failed: no moment defined with name: " + momentIdFromAction);
        }
    }

    /**
    * Reads the case name from the JSON body of a request.
    *
    * @param requestBody body of the request
    *
    * @return case name, or null if it cannot be read
    */
    private String getCaseNameFromRequest(RequestBody requestBody) {
        // Used by several callbacks to learn which item a reply belongs to, since the replies do
        // not name it.
        if (requestBody == null) {
            if (DEBUG_LOG) Log.d(TAG, "getCaseNameFromRequest body == null");
            return null;
        }
        final Buffer bodyBuffer = new Buffer();
        try {
            // Writing the body to an okio Buffer and reading it as UTF-8 gives the JSON text that
            // Gson maps onto CaseBody; any exception gives null.
            requestBody.writeTo(bodyBuffer);
            String bodyStr = bodyBuffer.readUtf8();
            CaseBody caseBody = jsonMarshaller.fromJson(bodyStr, CaseBody.class);
            return caseBody.getCaseName();
        } catch (Exception e) {
            Log.e(TAG, "Cannot get case name from request");
        }
        return null;
    }

    /**
    * Reads the dynamic object name from the JSON body of a request.
    *
    * @param requestBody body of the request
    *
    * @return dynamic object name, or null if it cannot be read
    */
    private String getDObjNameFromRequest(RequestBody requestBody) {
        // Same approach as getCaseNameFromRequest, but the JSON is mapped onto DynamicObjectBody.
        if (requestBody == null) {
            if (DEBUG_LOG) Log.d(TAG, "getDObjNameFromRequest body == null");
            return null;
        }
        final Buffer bodyBuffer = new Buffer();
        try {
            requestBody.writeTo(bodyBuffer);
            String bodyStr = bodyBuffer.readUtf8();
            DynamicObjectBody dynamicObjectBody = jsonMarshaller.fromJson(bodyStr, DynamicObjectBody.class);
            return dynamicObjectBody.getdObjName();
        } catch (Exception e) {
            Log.e(TAG, "Cannot get dynamic object name from request");
        }
        return null;
    }

    /**
     * @return names of the third party analytics, or null if none are set
     */
    private List<String> getThirdPartyAnalyticsForGetExperience() {
        // Returns a new list of the analytics names, or null when none are set, so the request
        // then carries null rather than an empty list.
        boolean isNotEmpty = thirdPartyAnalytics != null && !thirdPartyAnalytics.isEmpty();
        if (isNotEmpty) {
            Set<String> keys = thirdPartyAnalytics.keySet();
            return new ArrayList<>(keys);
        }
        return null;
    }

    /**
     * Builds the first-experience request from device details, the link code and the first-launch
     * flag, then sends it. Without a service the request is not sent, and the wait flag that
     * doCheckAfterInit then sets is not cleared by this path.
     */
    private void getFirstExperience(UserInfoProvider userInfoProvider, String experienceCode, int referralSource, boolean isFirstLaunch) {
        GetExperienceBody body = new GetExperienceBody("Android", getLorrinoVersion(), apiKey, userInfoProvider.getVersionName(),
                userInfoProvider.getDeviceBrandName(), userInfoProvider.getDeviceModel(), userInfoProvider.getResolution(), "Android", userInfoProvider.getSystemVersion(),
                userInfoProvider.getDeviceId(), TextUtils.isEmpty(appOldVersion) ? userInfoProvider.getVersionName() : appOldVersion, experienceCode, referralSource,
                getThirdPartyAnalyticsForGetExperience(), actions, userEmail, isFirstLaunch, userInfoProvider.isVersionChanged());
        userInfoProvider.saveOldVersion();
        initRestClientIfNeeded();
        lorrinoApiService = restClient.getLorrinoApiService();
        if (lorrinoApiService != null) {
            lorrinoApiService.getFirstExperience(body).enqueue(getExperienceCallback);
        } else {
            Log.d(TAG, "getExperience network call cannot be done: Lorrino\u00ae is in offline mode");
        }
    }

    /**
     * Same request body as getFirstExperience but with first launch always false; it goes to the
     * plain experience endpoint and replies to the FAQ callback.
     */
    private void getExperienceForFAQ(UserInfoProvider userInfoProvider, String experienceCode, int referralSource) {
        GetExperienceBody body = new GetExperienceBody("Android", getLorrinoVersion(), apiKey, userInfoProvider.getVersionName(),
                userInfoProvider.getDeviceBrandName(), userInfoProvider.getDeviceModel(), userInfoProvider.getResolution(), "Android", userInfoProvider.getSystemVersion(),
                userInfoProvider.getDeviceId(), appOldVersion == null ? userInfoProvider.getVersionName() : appOldVersion, experienceCode, referralSource,
                getThirdPartyAnalyticsForGetExperience(), actions, userEmail, false, userInfoProvider.isVersionChanged());
        userInfoProvider.saveOldVersion();
        initRestClientIfNeeded();
        lorrinoApiService = restClient.getLorrinoApiService();
        if (lorrinoApiService != null) {
            lorrinoApiService.getExperience(body).enqueue(getExperienceForFAQCallback);
        } else {
            Log.d(TAG, "getExperience network call cannot be done: Lorrino\u00ae is in offline mode");
        }
    }

    private MomentUtils.OnImageLoadingErrorListener imageLoadingErrorListener = new MomentUtils.OnImageLoadingErrorListener() {
        @Override
        public void onImageLoadingError() {
            // Runs when MomentUtils cannot load an image: the dialog is cancelled, all moment
            // state is cleared, and the deferred on-launch check still runs.
            if (DEBUG_LOG) Log.d(TAG, "onImageLoadingError()");
            if (currentMomentUtils != null) {
                // The dialog is marked cancelled before the reference is dropped, so MomentUtils
                // can stop work it has started.
                currentMomentUtils.setCancelled(true);
                currentMomentUtils = null;
                if (currentMomentInProgress != null) {
                    Log.d(TAG, "App trigger: " + currentMomentInProgress.name + " was closed");
                    currentMomentInProgress = null;
                    if (momentOnAction != null) {
                        momentOnAction = null;
                    }
                }
            }
            // Called even when no moment was open, so an image error during the first experience
            // still leads to the on-launch decision.
            showOnLaunchAfterGetFirstExperienceResponseIfNeeded();
        }
    };

    /**
     * Closing FAQ.
     */
    private DialogInterface.OnDismissListener faqDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Clearing the field is what lets showFAQ accept the next request.
            if (faqUtils != null) {
                Log.d(TAG, "FAQ was closed");
                faqUtils = null;
            }
        }
    };

    /**
     * Showing an experience.
     */
    private DialogInterface.OnShowListener expShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialogInterface) {
            // An experience showing counts as the on-launch display for the host, but it does not
            // set isOnLaunchShownOnce.
            notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, true);
        }
    };

    /**
     * Closing an app trigger or experience; shows the moment requested by an action, if any.
     */
    private DialogInterface.OnDismissListener momentDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Used for both app triggers and experiences. A chained moment from an action is shown
            // only once the closing one has cleared the current fields.
            if (currentMomentInProgress != null) {
                Log.d(TAG, "App trigger: " + currentMomentInProgress.name + " was closed");
                currentMomentInProgress = null;
                currentMomentUtils = null;
                // Showing before clearing momentOnAction is safe: showAppTrigger does not read
                // that field, and currentMomentUtils is already null, so the new dialog is not
                // refused.
                if (momentOnAction != null) {
                    showAppTrigger(momentOnAction.getName());
                    momentOnAction = null;
                }
            }
        }
    };

    /**
     * Showing an app trigger; notifies about the first one shown.
     */
    private DialogInterface.OnShowListener appTriggerShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialogInterface) {
            // Any first app trigger shown, not only "OnBoarding", sets the flag and sends the
            // single ON_LAUNCH_DISPLAYED true.
            if (!isOnLaunchShownOnce) {
                isOnLaunchShownOnce = true;
                notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, true);
            }
        }
    };

    /**
     * Registers a third party analytics block. Must be called before the session starts.
     *
     * @param key   name of the third party analytics
     * @param value block of the third party analytics
     */
    public void setThirdPartyAnalytics(String key, LorrinoBlock value) {
        // Empty names and null blocks are refused; a repeated name replaces the earlier block.
        if (TextUtils.isEmpty(key)) {
            Log.e(TAG, "setThirdPartyAnalytics is failed. name must be not empty");
            return;
        } else if (value == null) {
            Log.e(TAG, "setThirdPartyAnalytics is failed. lorrinoBlock must be not null");
            return;
        }

        // Must come before the sync, because the names go into the sync body's session attributes.
        if (sessionState != LorrinoSessionState.PRESYNC) {
            Log.e(TAG, "setThirdPartyAnalytics is failed. should be set before session started");
            return;
        }

        if (thirdPartyAnalytics == null) {
            thirdPartyAnalytics = new HashMap<>();
        }
        // The map is created on first use, so it stays null until a valid entry is added.
        thirdPartyAnalytics.put(key, value);
    }

    /**
     * @return Map<String, LorrinoBlock> thirdPartyAnalytics, may be null
     */
    private Map<String, LorrinoBlock> getThirdPartyAnalytics() {
        // May be null; it is passed to MomentUtils as is.
        return thirdPartyAnalytics;
    }

    /**
     * Returns the session attributes from the session params, with the names of the
     * third party analytics added under "ec_3PA".
     */
    private Map<String, Object> getSessionAttributes() {
        // Returns null when there are no params and no analytics, and otherwise the attribute map
        // from the params, with analytics added when set.
        Map<String, Object> sessionAttributes = null;
        if (sessionParams != null && sessionParams.getData() != null) {
            sessionAttributes = sessionParams.getData().getSessionAttributes();
        }
        // Each non-null analytics name becomes a key in a nested map.
        if (thirdPartyAnalytics != null) {
            Map<String, String> thirdPartyNames = new HashMap<>();
            for (String name : thirdPartyAnalytics.keySet()) {
                if (name != null) {
                    thirdPartyNames.put(name, "");
                }
            }
            if (sessionAttributes == null) {
                sessionAttributes = new HashMap<>();
            }
            // The "ec_3PA" entry is put into the map returned by the params, or into a new map
            // when the params had none.
            sessionAttributes.put("ec_3PA", thirdPartyNames);
        }
        return sessionAttributes;
    }

    /**
    * Adds custom actions. Must be called before the session starts.
    * Stops at the first action that is already defined.
    *
    * @param actions custom defined actions
    */
    public void addActions(LorrinoAction... actions) {
        // Actions are only accepted before the sync, since the sync and experience requests carry
        // them.
        if (sessionState != LorrinoSessionState.PRESYNC) {
            Log.e(TAG, "addActions is failed. should be added before session started");
            return;
        }

        if (actions == null || actions.length <= 0) {
            return;
        }

        if (this.actions == null) {
            this.actions = new ArrayList<>();
        }
        initDataStorageIfNeeded();
        for (int i = 0; i < actions.length; i++) {
            // The check reads DataStorage, so names stored in a previous run count as defined too;
            // the first such name ends the loop and the later actions are not added.
            if (dataStorage.isActionDefined(actions[i].getName())) {
                Log.e(TAG, "Ignore define (" + actions[i].getName() + "). action is defined.");
                return;
            }
            // Each action goes both to the in-memory list, used by requests and dialogs, and to
            // DataStorage, used by sendActionsToServer.
            this.actions.add(actions[i]);
            dataStorage.addAction(actions[i]);
        }
    }

    /**
     * Turns an experience reply into a Moment and shows it. The runnable runs after the dialog
     * closes, or at once on the UI thread when nothing can be shown, so the on-launch logic always
     * moves on.
     */
    private void showExperience(GetExperienceResponse experience, Runnable onDismissRunnable) {
        // In landscape the host gets ON_LAUNCH_DISPLAYED false and the runnable still runs, so the
        // deferred on-launch check is not lost.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            Log.e(TAG, "showExperience failed: device is in landscape mode.");
            notifyObservers(LorrinoResponseType.ON_LAUNCH_DISPLAYED, null, null, false);
            if (onDismissRunnable != null) {
                activity.runOnUiThread(onDismissRunnable);
            }
            return;
        }
        // The Moment reuses the experience name n and its values list as sub-objects, with show
        // set to true.
        currentMomentInProgress = new Moment();
        currentMomentInProgress.name = experience.n;
        currentMomentInProgress.show = true;
        currentMomentInProgress.subObjects = experience.values;
        // MomentUtils expects the server-known-image shape. The experience's base URL is copied
        // in, and knownImages.cn is given a new Cn so those fields are not null.
        ServerKnownUserImages serverKnownUserImages = new ServerKnownUserImages();
        serverKnownUserImages.baseURL = experience.images != null ? experience.images.baseURL : null;
        KnownImages knownImages = new KnownImages();
        Cn cn = new Cn();
        cn.url = "";
        knownImages.cn = cn;
        serverKnownUserImages.knownImages = knownImages;
        initRestClientIfNeeded();
        currentMomentUtils = new MomentUtils(activity, currentMomentInProgress, restClient, serverKnownUserImages, getActions(), null,
                momentDismissListener, getThirdPartyAnalytics(), false, expShowListener, imageLoadingErrorListener);
        // With no name nothing is shown, isExperienceShown stays false and no visit is sent; only
        // the runnable runs.
        if (experience.n != null) {
            currentMomentUtils.addObserver(momentUtilsExpObserver);
            currentMomentUtils.showMoment(experience.n, onDismissRunnable);
            isExperienceShown = true;
            // A visit is sent only for an experience that was actually handed to showMoment.
            visitExp();
        } else {
            if (DEBUG_LOG) Log.d(TAG, "experience.n == null");
            if (onDismissRunnable != null) {
                activity.runOnUiThread(onDismissRunnable);
            }
        }
    }

    /**
     * Reports a shown experience with the code, type code and type that doCheckAfterInit or
     * getExperienceCallback stored in DataStorage.
     */
    private void visitExp() {
        initDataStorageIfNeeded();
        UserInfoProvider userInfoProvider = new UserInfoProvider(activity);
        // appOldVersion is sent as it is here, with no fallback to the current version, so it is
        // null on a first run.
        VisitExpBody visitExpBody = new VisitExpBody("Android", getLorrinoVersion(), apiKey, userInfoProvider.getVersionName(),
                userInfoProvider.getDeviceBrandName(), userInfoProvider.getDeviceModel(), userInfoProvider.getResolution(),
                "Android", userInfoProvider.getSystemVersion(), userInfoProvider.getDeviceId(), appOldVersion, dataStorage.getExpTypeCode(),
                dataStorage.getExpCode(), dataStorage.getExpType(), userEmail);
        if (lorrinoApiService != null) {
            lorrinoApiService.visitExp(visitExpBody).enqueue(visitExpCallback);
        } else {
            Log.d(TAG, "visitExp network call cannot be done: Lorrino\u00ae is in offline mode");
        }
    }

    /**
     * Notifies observers about all app triggers in the response with their 'show' values.
     *
     * @param syncRequestResponse response from server
     */
    private void notifyAboutAppTriggers(SyncRequestResponse syncRequestResponse) {
        // Called by every callback that stores a new sync reply, so the host always sees the
        // latest show flags.
        if (syncRequestResponse == null) {
            if (DEBUG_LOG) Log.d(TAG, "notifyAboutAppTriggers response == null");
            return;
        }
        List<Moment> moments = syncRequestResponse.moments;
        if (moments != null && !moments.isEmpty()) {
            // Map keys are moment names; a repeated name keeps the last show value, for example
            // two "Promo" entries true then false give false.
            Map<String, Boolean> data = new HashMap<>();
            for (Moment moment : moments) {
                if (moment != null) {
                    // Null moments are skipped, but a moment with a null name is stored under the
                    // null key, which HashMap allows.
                    data.put(moment.name, moment.show);
                }
            }
            notifyObservers(LorrinoResponseType.APP_TRIGGERS_DEFINED, "All defined app triggers with their 'show' values", null, data);
        }
    }

    /**
     * Dismisses the showing app trigger.
     *
     * @param complete if true, reports the goal of the current app trigger as reached
     */
    public void endAppTriggerWithCompletion(boolean complete) {
        // Passes no dismiss block, so only the optional goal report and the dismissal happen.
        endAppTriggerWithCompletionAfterDismissBlock(complete, null);
    }

    /**
     * Dismisses the showing app trigger and then runs the dismiss block.
     *
     * @param complete     if true, reports the goal of the current app trigger as reached
     * @param dismissBlock run after the app trigger is dismissed
     */
    public void endAppTriggerWithCompletionAfterDismissBlock(boolean complete, final DismissBlock dismissBlock) {
        // The goal is sent before dismissal because momentDismissListener clears
        // currentMomentInProgress, which holds the name.
        if (complete && currentMomentInProgress != null && currentMomentInProgress.name != null) {
            goalReachedForAppTrigger(currentMomentInProgress.name);
        }
        // With no dialog showing, the goal may still have been reported above, but the dismiss
        // block is not run.
        if (currentMomentUtils != null && currentMomentUtils.isMomentShowing()) {
            currentMomentUtils.dismissMoment();
            if (dismissBlock != null) {
                // The block runs right after dismissMoment returns.
                dismissBlock.perform();
            }
        } else {
            Log.e(TAG, "endAppTriggerWithCompletion failed: no moment is currently displayed.Please use Lorrino@showAppTrigger first");
        }
    }
}
