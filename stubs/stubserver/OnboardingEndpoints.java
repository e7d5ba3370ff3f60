// Part of the API stand-in (see StubApi): the endpoints of the app's onboarding screens.
//
// A member (StubApi.members) is a JsonObject with these keys, named like the signin and register
// answers: MemberId (int), BrandId (int), Token, Email, Password, FullName, Name, Surname,
// MobilPhoneCountryCode, MobilPhoneNumber, Country (iso2), UtcTimeZone ("+HH:MM"),
// OneSignalUserId, ConfirmCode, Confirmed (bool), ReferanceNumber, Image,
// SelectedLevel (level code, "" when none), Job (job id, 0 when none),
// FieldOfInterest (array of interest ids; absent when none),
// Test ({Time, TeacherID} of the booked placement test; absent when none).
// A test needs only Token and Email; the endpoints treat missing keys as unset.
// Registering again with the phone and country code of a member who was sent a code and has not
// confirmed it changes that member's e-mail and code (the confirm screen's "change info").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BiFunction;

final class OnboardingEndpoints {

    private OnboardingEndpoints() {
    }

    static void register() {
        StubApi.handle("api/login/signin", OnboardingEndpoints::signin);
        StubApi.handle("api/adress/getcountries", body -> list("CountryList", "countries"));
        StubApi.handle("api/member/setonesignal", body -> withMember(body, (m, r) -> copy(body, m, "OneSignalUserId")));
        StubApi.handle("api/member/setutctimezone", body -> withMember(body, (m, r) -> copy(body, m, "UtcTimeZone")));
        StubApi.handle("api/register/membersite", OnboardingEndpoints::registerMember);
        StubApi.handle("api/login/memberconfirmcreate", body -> withMember(body, (m, r) -> {
            String code = newCode();
            m.addProperty("ConfirmCode", code);
            r.addProperty("ConfirmCode", code);
            r.addProperty("ConfirmSmsStatus", true);
            return r;
        }));
        StubApi.handle("api/login/memberconfirmcheck", body -> withMember(body, (m, r) -> {
            if (!str(m, "ConfirmCode").equals(str(body, "ConfirmCode").trim())) return result(false, "Onay kodu hatalı.");
            m.addProperty("Confirmed", true);
            return r;
        }));
        StubApi.handle("api/member/forgotpassword", OnboardingEndpoints::forgotPassword);
        StubApi.handle("api/brand/levellist", body -> list("LevelList", "levels"));
        StubApi.handle("api/member/levelsave", body -> withMember(body, (m, r) ->
                find("levels", "LevelCode", str(body, "SelectedLevel")) == null ? result(false, "Seviye bulunamadı.") : copy(body, m, "SelectedLevel")));
        StubApi.handle("api/member/joblist", body -> list("JobList", "jobs"));
        StubApi.handle("api/member/jobsave", body -> withMember(body, (m, r) ->
                find("jobs", "Id", str(body, "Job")) == null ? result(false, "Meslek bulunamadı.") : copy(body, m, "Job")));
        StubApi.handle("api/interest/fieldofinterestlist", body -> list("InterestList", "interests"));
        StubApi.handle("api/interest/addinterestbymember", body -> withMember(body, (m, r) -> {
            JsonArray ids = body.getAsJsonArray("FieldOfInterestList");
            if (ids == null || ids.size() == 0) return result(false, "En az bir ilgi alanı seçiniz.");
            for (JsonElement id : ids) {
                if (find("interests", "Id", id.getAsString()) == null) return result(false, "İlgi alanı bulunamadı.");
            }
            m.add("FieldOfInterest", ids);
            r.addProperty("IsTesting", !m.has("Test"));
            return r;
        }));
        StubApi.handle("api/test/emptytesttimes", body -> withMember(body, (m, r) -> {
            r.add("EmptyTimeList", data().getAsJsonArray("testTimes"));
            return r;
        }));
        StubApi.handle("api/test/membercreatetest", body -> withMember(body, (m, r) -> {
            JsonArray free = data().getAsJsonArray("testTimes");
            for (JsonElement slot : free) {
                JsonObject s = slot.getAsJsonObject();
                if (str(s, "Time").equals(str(body, "CallingDateTime")) && str(s, "TeacherID").equals(str(body, "TeacherID"))) {
                    free.remove(slot);
                    m.add("Test", s);
                    return r;
                }
            }
            return result(false, "Seçtiğiniz saat artık boş değil.");
        }));
        StubApi.handle("api/test/membersavename", body -> withMember(body, (m, r) -> {
            String name = str(body, "Name").trim();
            String surname = str(body, "Surname").trim();
            if (name.isEmpty() || surname.isEmpty()) return result(false, "İsim/Soyisim boş olamaz.");
            m.addProperty("Name", name);
            m.addProperty("Surname", surname);
            m.addProperty("FullName", name + " " + surname);
            String time = m.has("Test") ? str(m.getAsJsonObject("Test"), "Time") : "T";
            r.addProperty("CallingDate", time.substring(0, time.indexOf('T')));
            r.addProperty("CallingTime", time.substring(time.indexOf('T') + 1));
            return r;
        }));
    }

    private static Object signin(JsonObject body) {
        JsonObject m = memberByEmail(str(body, "Email"));
        if (m == null || !str(m, "Password").equals(str(body, "Password"))) return result(false, "E-posta adresiniz veya şifreniz hatalı.");
        JsonObject r = result(true, "");
        for (String key : new String[]{"Token", "FullName", "ReferanceNumber", "Image", "UtcTimeZone"}) r.addProperty(key, str(m, key));
        JsonObject level = find("levels", "LevelCode", str(m, "SelectedLevel"));
        JsonObject selected = new JsonObject();
        selected.addProperty("LevelCode", level == null ? "" : str(level, "LevelCode"));
        selected.addProperty("Title", level == null ? "" : str(level, "Name"));
        r.add("SelectedLevel", selected);
        JsonObject job = find("jobs", "Id", str(m, "Job"));
        if (job == null) {
            job = new JsonObject();
            job.addProperty("Id", 0);
        }
        r.add("Job", job);
        if (m.has("FieldOfInterest")) {
            JsonArray interests = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("FieldOfInterest")) interests.add(find("interests", "Id", id.getAsString()));
            r.add("FieldOfInterest", interests);
        }
        return r;
    }

    private static Object registerMember(JsonObject body) {
        String email = str(body, "Email").trim();
        String phone = str(body, "MobilPhoneNumber").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return result(false, "Geçerli bir e-posta adresi giriniz.");
        JsonObject waiting = null;
        for (JsonObject other : StubApi.members) {
            boolean samePhone = !phone.isEmpty() && phone.equals(str(other, "MobilPhoneNumber"))
                    && str(body, "MobilPhoneCountryCode").equals(str(other, "MobilPhoneCountryCode"));
            if (samePhone && other.has("ConfirmCode") && !str(other, "Confirmed").equals("true")) {
                waiting = other;
            } else if (str(other, "Email").equalsIgnoreCase(email) || samePhone) {
                return result(false, "Bu e-posta adresi veya telefon numarası ile kayıtlı bir üye var.");
            }
        }
        if (waiting != null) {
            waiting.addProperty("Email", email);
            waiting.addProperty("ConfirmCode", newCode());
            return registered(waiting);
        }
        JsonObject m = new JsonObject();
        m.addProperty("MemberId", StubApi.members.stream().mapToInt(o -> o.has("MemberId") ? o.get("MemberId").getAsInt() : 0).max().orElse(0) + 1);
        m.addProperty("BrandId", body.has("BrandId") ? body.get("BrandId").getAsInt() : 1);
        m.addProperty("Token", UUID.randomUUID().toString());
        m.addProperty("Email", email);
        m.addProperty("Password", newPassword());
        for (String key : new String[]{"MobilPhoneCountryCode", "MobilPhoneNumber", "Country", "UtcTimeZone"}) m.addProperty(key, str(body, key));
        m.addProperty("FullName", str(body, "FullName"));
        m.addProperty("Name", str(body, "FullName"));
        m.addProperty("Surname", "");
        m.addProperty("ReferanceNumber", "KO" + (100000 + m.get("MemberId").getAsInt()));
        m.addProperty("SelectedLevel", "");
        m.addProperty("Job", 0);
        StubApi.members.add(m);
        return registered(m);
    }

    private static JsonObject registered(JsonObject m) {
        JsonObject r = result(true, "Şifreniz e-posta adresinize gönderildi.");
        for (String key : new String[]{"Token", "BrandId", "Email", "Name", "Surname", "UtcTimeZone", "ReferanceNumber", "Job", "SelectedLevel"}) r.add(key, m.get(key));
        r.addProperty("FieldOfInterest", false);
        return r;
    }

    private static String newCode() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
    }

    private static Object forgotPassword(JsonObject body) {
        JsonObject m = memberByEmail(str(body, "Email"));
        JsonObject r = result(m != null, m == null ? "Bu e-posta adresi ile kayıtlı üye bulunamadı." : "Yeni şifreniz e-posta adresinize gönderildi.");
        if (m != null) m.addProperty("Password", newPassword());
        r.addProperty("ConfirmSendingStatus", m != null);
        return r;
    }

    private static String newPassword() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    private static Object withMember(JsonObject body, BiFunction<JsonObject, JsonObject, Object> action) {
        JsonObject m = StubApi.member(str(body, "Token"));
        return m == null ? result(false, "Oturumunuz bulunamadı, lütfen tekrar giriş yapınız.") : action.apply(m, result(true, ""));
    }

    private static JsonObject copy(JsonObject body, JsonObject member, String key) {
        member.add(key, body.get(key));
        return result(true, "");
    }

    private static JsonObject memberByEmail(String email) {
        for (JsonObject m : StubApi.members) {
            if (!email.trim().isEmpty() && str(m, "Email").equalsIgnoreCase(email.trim())) return m;
        }
        return null;
    }

    private static JsonObject data() {
        return StubApi.data("onboarding").getAsJsonObject();
    }

    private static JsonObject list(String answerKey, String dataKey) {
        JsonObject r = result(true, "");
        r.add(answerKey, data().getAsJsonArray(dataKey));
        return r;
    }

    private static JsonObject find(String dataKey, String key, String value) {
        for (JsonElement e : data().getAsJsonArray(dataKey)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("ResultStatus", ok);
        r.addProperty("Message", message);
        r.addProperty("ErrorNumber", ok ? 0 : 1);
        return r;
    }
}
