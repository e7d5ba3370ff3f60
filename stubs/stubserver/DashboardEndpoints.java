// Part of the API stand-in (see StubApi): the endpoints of the app's dashboard screens (home tab,
// speaking-lesson tab, lesson archive; the push id is OnboardingEndpoints'). The speaking packages
// (owner MemberId, name, lesson time, teacher, rights, missed days) are the lesson screens'
// data/lessons.json; each package's dated lessons and the home-tab content are data/dashboard.json.
// A package with a LessonTime has a lesson daily at that time: the countdown is to the next one.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class DashboardEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final String GRADES = "abcde";

    private DashboardEndpoints() {
    }

    static void register() {
        StubApi.handle("api/lesson/membertodaylesson", DashboardEndpoints::dashboard);
        StubApi.handle("api/member/successandparticipationrate", DashboardEndpoints::rates);
        StubApi.handle("api/lesson/getspeakinglesson", DashboardEndpoints::speakingLesson);
        StubApi.handle("api/lesson/speakingarchivelist", DashboardEndpoints::archive);
    }

    private static JsonObject data() {
        return StubApi.data("dashboard").getAsJsonObject();
    }

    private static JsonObject answer(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResultStatus", ok);
        answer.addProperty("Message", message);
        return answer;
    }

    private static JsonObject refused() {
        return answer(false, "Oturumunuz sona ermiş. Lütfen tekrar giriş yapın.");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The member's packages. */
    private static List<JsonObject> packages(JsonObject member) {
        List<JsonObject> owned = new ArrayList<>();
        for (JsonElement e : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("MemberId").equals(member.get("MemberId"))) owned.add(p);
        }
        return owned;
    }

    private static JsonArray lessons(JsonObject pack) {
        JsonElement lessons = data().getAsJsonObject("lessons").get(text(pack, "SpeakingId"));
        return lessons == null || !pack.has("LessonTime") ? new JsonArray() : lessons.getAsJsonArray();
    }

    private static String teacher(JsonObject pack) {
        for (JsonElement t : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("teachers")) {
            if (t.getAsJsonObject().get("Id").equals(pack.get("TeacherId"))) return text(t.getAsJsonObject(), "Name");
        }
        return null;
    }

    /** The requested package when the member owns it, else its first active one, else its first. */
    private static JsonObject pick(List<JsonObject> owned, int speakingId) {
        for (JsonObject p : owned) if (number(p, "SpeakingId") == speakingId) return p;
        for (JsonObject p : owned) if ("1".equals(text(p, "IsActive"))) return p;
        return owned.isEmpty() ? null : owned.get(0);
    }

    private static JsonArray packageList(List<JsonObject> owned) {
        JsonArray list = new JsonArray();
        for (JsonObject p : owned) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"Name", "IsActive", "SpeakingId"}) item.add(key, p.get(key));
            list.add(item);
        }
        return list;
    }

    private static LocalDateTime start(JsonObject pack, JsonObject lesson) {
        return LocalDate.parse(text(lesson, "Date"), DAY).atTime(LocalTime.parse(text(pack, "LessonTime")));
    }

    private static boolean attended(JsonObject pack, JsonObject lesson) {
        String day = LocalDate.parse(text(lesson, "Date"), DAY).toString();
        return !(pack.has("Missed") && pack.getAsJsonArray("Missed").contains(new JsonPrimitive(day))) && start(pack, lesson).isBefore(LocalDateTime.now());
    }

    /** The package's attended lessons (the certificate counts them). */
    static int attendedLessons(JsonObject pack) {
        int attended = 0;
        for (JsonElement e : lessons(pack)) if (attended(pack, e.getAsJsonObject())) attended++;
        return attended;
    }

    private static JsonObject dashboard(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        if (member == null) return refused();
        List<JsonObject> owned = packages(member);
        JsonObject pack = pick(owned, number(body, "SpeakingId"));
        JsonObject answer = data().getAsJsonObject("content").deepCopy();
        answer.addProperty("ResultStatus", true);
        answer.add("SpeakingLessonList", packageList(owned));
        answer.addProperty("PurchaseCount", owned.size());
        answer.add("EnglishLevel", member.get("EnglishLevel"));
        String[] grades = {"", "", "", "", ""};
        long minutes = 0;
        if (pack == null || !pack.has("LessonTime")) {
            answer.addProperty("ShowType", "Dashboard");
        } else {
            answer.addProperty("ShowType", "Lesson");
            answer.add("SpeakingId", pack.get("SpeakingId"));
            answer.add("Package", pack.get("Name"));
            answer.addProperty("CurrentTeacherName", teacher(pack));
            int duration = StubApi.data("lessons").getAsJsonObject().get("duration").getAsInt();
            answer.addProperty("Time", duration);
            answer.addProperty("EndLesson", LocalTime.parse(text(pack, "LessonTime")).plusMinutes(duration).toString());
            LocalDateTime now = LocalDateTime.now(), next = LocalDate.now().atTime(LocalTime.parse(text(pack, "LessonTime")));
            minutes = Duration.between(now, next.isAfter(now) ? next : next.plusDays(1)).toMinutes() + 1;
            for (JsonElement e : lessons(pack)) {
                JsonObject lesson = e.getAsJsonObject();
                if (attended(pack, lesson) && lesson.has("LessonResult")) {
                    JsonObject result = lesson.getAsJsonObject("LessonResult");
                    String[] keys = {"VocabularyPuan", "SpeakingPuan", "ReadingPuan", "ListeningPuan", "GrammarPuan"};
                    for (int i = 0; i < keys.length; i++) grades[i] = text(result, keys[i]) == null ? "" : text(result, keys[i]);
                    answer.addProperty("LastLessonDate", Integer.parseInt(text(lesson, "Date")));
                }
            }
        }
        String[] names = {"VocabularyPuan", "SpeakingPuan", "ReadingPuan", "ListeningPuan", "GrammerPuan"};
        for (int i = 0; i < names.length; i++) answer.addProperty(names[i], grades[i]);
        answer.addProperty("Day", minutes / (24 * 60));
        answer.addProperty("Hour", minutes / 60 % 24);
        answer.addProperty("Minute", minutes % 60);
        if (!answer.has("Time")) answer.addProperty("Time", 0);
        return answer;
    }

    private static JsonObject rates(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        if (member == null) return refused();
        JsonObject pack = pick(packages(member), number(body, "SpeakingId"));
        if (pack == null) return answer(false, "Aktif ders paketiniz bulunmamaktadır.");
        int total = 0, past = 0, attended = 0, points = 0, graded = 0;
        for (JsonElement e : lessons(pack)) {
            JsonObject lesson = e.getAsJsonObject();
            total++;
            if (start(pack, lesson).isBefore(LocalDateTime.now())) past++;
            if (!attended(pack, lesson)) continue;
            attended++;
            if (!lesson.has("LessonResult")) continue;
            for (java.util.Map.Entry<String, JsonElement> grade : lesson.getAsJsonObject("LessonResult").entrySet()) {
                String letter = grade.getKey().endsWith("Puan") ? grade.getValue().getAsString().toLowerCase() : "";
                int index = letter.length() == 1 ? GRADES.indexOf(letter) : -1;
                if (index >= 0) {
                    points += 100 - 20 * index;
                    graded++;
                }
            }
        }
        JsonObject answer = answer(true, "");
        answer.addProperty("SuccessRate", graded == 0 ? 0 : points / graded);
        answer.addProperty("ParticipationRate", past == 0 ? 0 : attended * 100 / past);
        answer.addProperty("TotalLesson", total);
        answer.addProperty("AttendedLesson", attended);
        answer.add("MissedCallRights", pack.get("MissedCallRights"));
        answer.add("PostponeRights", pack.get("PostponeRights"));
        return answer;
    }

    /** "yyyy-M-dTHH:mm" with or without padding -> the day. */
    private static LocalDate day(String lessonDate) {
        String[] parts = lessonDate.split("T")[0].split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static JsonObject speakingLesson(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        if (member == null) return refused();
        JsonObject pack = pick(packages(member), number(body, "SpeakingId"));
        LocalDate date = day(text(body, "LessonDate"));
        JsonObject lesson = null, next = null;
        for (JsonElement e : pack == null ? new JsonArray() : lessons(pack)) {
            LocalDate d = LocalDate.parse(text(e.getAsJsonObject(), "Date"), DAY);
            if (d.equals(date)) lesson = e.getAsJsonObject();
            else if (lesson != null && next == null && d.isAfter(date)) next = e.getAsJsonObject();
        }
        if (lesson == null) {
            return answer(false, date.format(DateTimeFormatter.ofPattern("d.M.yyyy")) + " tarihinde dersiniz bulunmamaktadır.");
        }
        JsonObject answer = lesson.deepCopy();
        answer.remove("Date");
        answer.addProperty("ResultStatus", true);
        answer.addProperty("LessonType", "Lesson");
        answer.addProperty("LessonDate", start(pack, lesson) + ":00");
        if (next != null) answer.addProperty("NextLessonDate", start(pack, next) + ":00");
        JsonObject books = answer.has("Books") ? answer.getAsJsonObject("Books") : new JsonObject();
        for (String part : new String[]{"General", "Grammar", "Exercises"}) {
            JsonObject book = books.has(part) ? books.getAsJsonObject(part) : new JsonObject();
            if (!book.has("BookImage")) book.addProperty("BookImage", "");
            if (!book.has("Html")) book.add("Html", new JsonArray());
            books.add(part, book);
        }
        answer.add("Books", books);
        JsonObject result = answer.has("LessonResult") ? answer.getAsJsonObject("LessonResult") : new JsonObject();
        if (!attended(pack, lesson)) result = new JsonObject();
        for (String key : new String[]{"VocabularyPuan", "SpeakingPuan", "ReadingPuan", "ListeningPuan", "GrammarPuan"}) {
            if (!result.has(key)) result.addProperty(key, "");
        }
        if (!result.has("Example")) result.add("Example", new JsonArray());
        answer.add("LessonResult", result);
        for (String key : new String[]{"Title", "VideoImage", "Description"}) if (!answer.has(key)) answer.addProperty(key, "");
        JsonObject content = data().getAsJsonObject("content");
        answer.add("ListeningList", content.get("ListeningList"));
        answer.add("GrammarList", content.get("GrammerList"));
        answer.add("ReadingList", content.get("ReadingList"));
        return answer;
    }

    private static JsonObject archive(JsonObject body) {
        JsonObject member = StubApi.member(text(body, "Token"));
        if (member == null) return refused();
        List<JsonObject> owned = packages(member);
        JsonObject pack = pick(owned, number(body, "SpeakingId"));
        if (pack == null) return answer(false, "Aktif ders paketiniz bulunmamaktadır.");
        int from = number(body, "StartDate"), to = number(body, "EndDate");
        JsonArray lessons = new JsonArray();
        for (JsonElement e : lessons(pack)) {
            JsonObject lesson = e.getAsJsonObject();
            int date = Integer.parseInt(text(lesson, "Date"));
            if (date < from || date > to) continue;
            JsonObject day = new JsonObject();
            day.addProperty("Date", text(lesson, "Date"));
            day.add("Title", lesson.get("Title"));
            boolean past = start(pack, lesson).isBefore(LocalDateTime.now());
            day.addProperty("BgColor", !past ? "#BBDEFB" : attended(pack, lesson) ? "#C8E6C9" : "#FFCDD2");
            lessons.add(day);
        }
        JsonObject answer = answer(true, "");
        answer.add("Lessons", lessons);
        answer.add("SpeakingLessonList", packageList(owned));
        return answer;
    }
}
