/*
 * Connects the main view to DashboardRepository and keeps the stored user session in step with
 * server replies. Selecting a speaking id saves it and requests the dashboard. The presenter
 * receives that reply itself, as DashboardCallback. It merges the reply into the session, saves
 * it, publishes profile data to Firestore and tags to OneSignal, then updates the view. Refresh
 * loads rates through an anonymous RateCallback and stores the rates that are non-zero. The
 * session read in the constructor is the object that both request paths change and save back.
 */
package app.dashboard.presenter;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivityView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.DashboardResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationCallback;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationService;
import com.onesignal.OneSignal;

import app.dashboard.model.DashboardCallback;
import app.dashboard.model.DashboardRepository;
import app.dashboard.model.RateCallback;
import app.session.UserModel;
import app.session.UserPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DashboardPresenterImpl implements DashboardPresenter, DashboardCallback {

    private MainActivityView view;
    /**
     * Read once at construction, then changed in place and written back through saveUser.
     */
    private UserModel session;
    private FirebaseFirestore firestore;
    Context context;
    /**
     * Set at the start of saveUserProfile and read later in the same call for both the Firestore
     * map and the OneSignal tags.
     */
    String carrierName;

    public DashboardPresenterImpl(MainActivityView view, Context context) {
        this.context = context;
        this.view = view;
        this.session = UserPreferences.getInstance().getUser();
        this.firestore = FirebaseFirestore.getInstance();

    }

    /**
     * Saves the chosen id before the request, so it is kept even if the request fails. The reply
     * arrives in onDashboardLoaded, onRequestFailed or showMessage, and each of these hides the
     * loading indicator.
     */
    @Override
    public void onSpeakingSelected(int speakingId) {
        view.showLoading();
        session.setSpeakingId(speakingId);
        UserPreferences.getInstance().saveUser(session);
        DashboardRepository.getInstance().sendDashboardData(session.getToken(), speakingId, this);
    }

    /**
     * Takes the token and speaking id from UserPreferences at call time, not from the session
     * field. No loading indicator is shown here.
     */
    @Override
    public void onRefresh() {

        DashboardRepository.getInstance().loadSuccessRate(UserPreferences.getInstance().getUser().getToken(),
                UserPreferences.getInstance().getUser().getSpeakingId(), new RateCallback() {
                    @Override
                    public void onRequestFailed() {
                        view.showConnectionError();
                    }

                    @Override
                    public void onRateLoaded(SuccessAndParticipationRateResponseModel responseModel) {
                        view.showProgressRates(responseModel.getParticipationRate(), responseModel.getSuccessRate());
                        view.showRates(responseModel);

                        // A zero rate is not copied, so the previously stored value is kept; e.g.
                        // success 0 with participation 75 updates only the attendance rate.
                        if (responseModel.getSuccessRate() != 0) {
                            session.setSuccessRate(responseModel.getSuccessRate());
                        }
                        if (responseModel.getParticipationRate() != 0) {
                            session.setAttendanceRate(responseModel.getParticipationRate());
                        }
                        UserPreferences.getInstance().saveUser(session);
                    }

                    @Override
                    public void onRateError(String error) {
                        // Any rate error, including the null-body "Error", hides the section with
                        // GONE and leaves the session as it was.
                        view.setViewVisibility(View.GONE);
                    }
                });
    }

    /**
     * Runs four independent try blocks: Firebase sign-in, carrier lookup, the Firestore profile
     * and the OneSignal tags. Each catches its own exceptions, so a failure in one block does not
     * stop the next.
     */
    private void saveUserProfile(DashboardResponseModel dashboardResponseModel) {
        try {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

            // The getEnglishLevel value is the sign-in email here and later the Firestore document
            // id and the email tag. The returned sign-in task is not awaited before the Firestore
            // write.
            firebaseAuth.signInWithEmailAndPassword(session.getEnglishLevel(), "<FIREBASE_USER_PASSWORD>");
        } catch(Exception e) {
            e.getStackTrace();
        }

        try {
            // The carrier ends up as the operator name, as null when there is no telephony
            // service, or as the text "null" after an exception; that text is non-null, so it is
            // still written below.
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                carrierName = telephonyManager.getNetworkOperatorName();
            } else {
                carrierName = null;
            }
        } catch (Exception e) {
            carrierName = "null";
            e.getStackTrace();
        }

        try {
            // Re-reads the user through UserPreferences; onDashboardLoaded saves the session
            // before calling this method.
            UserModel userModel = UserPreferences.getInstance().getUser();
            Map<String, Object> userProfile = new HashMap<>();
            userProfile.put("fullName", userModel.getFullName());
            userProfile.put("packageCount", userModel.getSpeakingLessonLists().size());
            if (!userModel.getSpeakingLessonLists().isEmpty() && userModel.getSpeakingLessonLists().get(0).getName() != null) {
                userProfile.put("package", userModel.getSpeakingLessonLists().get(0).getName());
            }

            // Joins interest titles with " - ", e.g. Grammar and Travel give "Grammar - Travel".
            // An empty list leaves "", which is still stored.
            String tagHolder = "";
            for (int i = 0; i < userModel.getInterestStatus().size(); i++) {
                if (i == 0) {
                    tagHolder = userModel.getInterestStatus().get(i).getTitle();
                } else {
                    tagHolder += " - " + userModel.getInterestStatus().get(i).getTitle();
                }
            }
            if (tagHolder != null) {
                userProfile.put("userInterest", tagHolder);
            }

            if (userModel.getEnglishLevel() != null) {
                userProfile.put("email", userModel.getEnglishLevel());
            }
            if (carrierName != null) {
                userProfile.put("carrier", carrierName);
            }
            // The rates are written even when they are zero, under the keys basariOrani and
            // derseKatilimOrani.
            userProfile.put("basariOrani", userModel.getSuccessRate());
            userProfile.put("derseKatilimOrani", userModel.getAttendanceRate());
            if (userModel.getJob() != null) {
                userProfile.put("jobId", userModel.getJob().getId());
            }

            if (userModel.getImage() != null) {
                userProfile.put("profileImage", userModel.getImage());
            }
            // android.icu.text.SimpleDateFormat needs API level 24 (N), so older devices get no
            // lastLoginTime. The date is day-precise, in dd/MM/yyyy form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                String formattedDate = df.format(c);
                userProfile.put("lastLoginTime", formattedDate);
            }
            userProfile.put("platform", "ANDROID");
            // set replaces the whole document with this id, so keys skipped above, such as
            // profileImage when there is no image, vanish from an existing document.
            firestore.collection("Users").document(userModel.getEnglishLevel()).set(userProfile);
        } catch (Exception e) {
            e.getStackTrace();
        }

        JSONObject userTags = new JSONObject();
        try {
            if (session.getEnglishLevel() != null) {
                userTags.put("email", session.getEnglishLevel());
            }
            if (session.getFullName() != null) {
                userTags.put("fullName", session.getFullName());
            }
            if (session.getJob() != null) {
                userTags.put("jobId", session.getJob().getId());
            }
            userTags.put("basariOrani", session.getSuccessRate());
            userTags.put("derseKatilimOrani", session.getAttendanceRate());
            if (carrierName != null) {
                userTags.put("carrier", carrierName);
            }
            userTags.put("platform", "Android");
            // The size is checked before get(0), so an empty lesson list adds no package tag.
            if (session.getSpeakingLessonLists().size() != 0) {
                if (session.getSpeakingLessonLists().get(0).getName() != null) {
                    userTags.put("package", session.getSpeakingLessonLists().get(0).getName());
                }
            }

            OneSignal.sendTags(userTags);
            if (session.getEnglishLevel() != null) {
                OneSignal.setEmail(session.getEnglishLevel());
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Resolves the speaking id, merges the reply into the session and saves it, publishes the
     * profile, then updates the view. hideLoading comes last, so the loading indicator stays up
     * through all of these steps.
     */
    @Override
    public void onDashboardLoaded(DashboardResponseModel dashboardResponseModel) {
        int speakingId;

        // The reply's id wins whenever present, else the session id, else 0; e.g. reply null with
        // session 7 gives 7, and reply 3 with session 7 gives 3.
        if (dashboardResponseModel.getSpeakingId() == null && session.getSpeakingId() == null) {
            speakingId = 0;
        } else if (dashboardResponseModel.getSpeakingId() != null && session.getSpeakingId() == null) {
            speakingId = dashboardResponseModel.getSpeakingId();
        } else if (dashboardResponseModel.getSpeakingId() == null && session.getSpeakingId() != null) {
            speakingId = session.getSpeakingId();
        } else {
            speakingId = dashboardResponseModel.getSpeakingId();
        }
        session.setSpeakingId(speakingId);
        session.setOldMember(dashboardResponseModel.isOldMember());
        session.setShowType(dashboardResponseModel.getShowType());

        view.showSpeakingLessonList(dashboardResponseModel.getSpeakingLessonList());
        // A show type of "Dashboard", in any letter case, hides the section; any other value shows
        // it.
        if (dashboardResponseModel.getShowType().equalsIgnoreCase("Dashboard")) {
            view.setViewVisibility(View.GONE);
        } else {
            view.setViewVisibility(View.VISIBLE);
        }

        // Player controller
        if (UserPreferences.getInstance().getOneSignalId() != null && !UserPreferences.getInstance().getOneSignalId().equalsIgnoreCase("")) {
            // Runs only for a non-null, non-empty stored OneSignal id; it sends status "1" and the
            // OS release, and the empty handler ignores the reply.
            OnesignalSendModel onesignalSendModel = new OnesignalSendModel();
            onesignalSendModel.setOneSignalUserId(UserPreferences.getInstance().getOneSignalId());
            onesignalSendModel.setStatus("1");
            onesignalSendModel.setToken(session.getToken());
            onesignalSendModel.setPhoneOS("Android");
            onesignalSendModel.setPhoneOSVersion(Build.VERSION.RELEASE);

            NotificationService.getInstance().sendOneSignalId(onesignalSendModel, new NotificationCallback() {

                @Override
                public void onResponse(OnesignalResponseModel onesignalResponseModel) {
                }
            });

        }

        // Each field overwrites the session only when the reply carries a value. Null objects and
        // zero counts, rates or dates keep the stored value; e.g. a purchase count of 0 leaves a
        // stored 4 unchanged.
        if (dashboardResponseModel.getPackageDashboard() != null) {
            session.setPackageDashboard(dashboardResponseModel.getPackageDashboard());
        }
        if (dashboardResponseModel.getEnglishLevel() != null) {
            session.setEnglishLevel(dashboardResponseModel.getEnglishLevel());
        }
        if (dashboardResponseModel.getPurchaseCount() != 0) {
            session.setPurchaseCount(dashboardResponseModel.getPurchaseCount());
        }
        if (dashboardResponseModel.getReferanceCount() != 0) {
            session.setReferenceCount(dashboardResponseModel.getReferanceCount());
        }
        if (dashboardResponseModel.getSpeakingLessonList() != null) {
            session.setSpeakingLessonLists(dashboardResponseModel.getSpeakingLessonList());
        }
        if (dashboardResponseModel.getActivityRate() != 0) {
            session.setActivityRate(dashboardResponseModel.getActivityRate());
        }
        if (dashboardResponseModel.getLastLessonDate() != 0) {
            session.setLastLessonDate(dashboardResponseModel.getLastLessonDate());
        }
        if (dashboardResponseModel.getCurrentTeacherName() != null) {
            session.setCurrentTeacherName(dashboardResponseModel.getCurrentTeacherName());
        }

        // Must come before saveUserProfile, which reads the user back from UserPreferences to
        // build the Firestore map.
        UserPreferences.getInstance().saveUser(session);

        // Notifications firebase
        saveUserProfile(dashboardResponseModel);

        Log.d("speakingIdDev", UserPreferences.getInstance().getUser().getSpeakingId() + "");
        view.setupTabs();
        // Dashboard Show
        view.showDashboard(dashboardResponseModel);

        view.hideLoading();


    }


    /**
     * Reached only from the dashboard request; rate failures use the anonymous callback in
     * onRefresh.
     */
    @Override

    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    /**
     * Called when the server refuses the dashboard request; the repository passes finish as true
     * and MainActivity as the target.
     */
    @Override
    public void showMessage(String message, boolean finish, Class target) {
        view.hideLoading();
        view.showMessageAndNavigate(message, finish, target);
    }
}
