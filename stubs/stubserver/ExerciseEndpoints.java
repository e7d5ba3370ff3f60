// Part of the API stand-in (see StubApi): the endpoints of the app's exercise screens and the
// dictionary's word look-up, on data/exercises.json (menu, listening lessons with subtitles,
// vocabulary and questions, dictionary). A member's saved answers are kept in its "ListenlyAnswers"
// (question id -> letter); a lesson with saved answers is solved.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ExerciseEndpoints {

    private static final String[] DETAIL_KEYS = {"ID", "Title", "Description", "Image", "FieldOfInterestId", "InterestTitle",
            "InterestTitleTr", "QuizDuration", "IsFree", "PointOfInterestOrder", "VideoUrl"};

    private interface Action {
        Object run(JsonObject member);
    }

    private ExerciseEndpoints() {
    }

    static void register() {
        StubApi.handle("api/exercise/exercisemainmenulist", b -> withMember(b, m -> {
            JsonObject answer = result(true, null);
            answer.add("MainMenuList", data().get("MainMenuList").deepCopy());
            return answer;
        }));
        StubApi.handle("api/exercise/listenlypublishlistformemberid", b -> withMember(b, m -> {
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonElement l : data().getAsJsonArray("Lessons")) {
                if (l.getAsJsonObject().get("Published").getAsBoolean()) lessons.add(l.getAsJsonObject());
            }
            lessons.sort(Comparator.comparingInt(l -> l.get("PointOfInterestOrder").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject l : lessons) list.add(detail(l, m));
            JsonObject answer = result(true, null);
            answer.add("ListenlyPublishList", list);
            return answer;
        }));
        StubApi.handle("api/exercise/listenlygetdetails", b -> withMember(b, m -> {
            JsonObject lesson = b.has("ListenlyId") ? lesson(b.get("ListenlyId").getAsInt()) : null;
            if (lesson == null) return result(false, "Aradığınız dinleme egzersizi bulunamadı.");
            JsonObject answer = result(true, null);
            answer.add("ListenlyDetail", detail(lesson, m));
            answer.add("VideoSubtitle", sorted(lesson.getAsJsonArray("Subtitles"), "BeginTime"));
            answer.add("Questions", sorted(lesson.getAsJsonArray("Questions"), "QuestionOrder"));
            JsonArray words = new JsonArray();
            for (JsonElement w : lesson.getAsJsonArray("Words")) words.add(w.getAsString().toLowerCase(Locale.ENGLISH));
            answer.add("Words", words);
            return answer;
        }));
        StubApi.handle("api/exercise/listenlymemberanswersave", b -> withMember(b, m -> {
            JsonArray given = b.has("QuestionList") ? b.getAsJsonArray("QuestionList") : new JsonArray();
            if (given.size() == 0) return result(false, "Kaydedilecek cevap bulunamadı.");
            int right = 0;
            for (JsonElement g : given) {
                JsonObject question = g.getAsJsonObject().has("QuestionId") ? question(g.getAsJsonObject().get("QuestionId").getAsInt()) : null;
                if (question == null) return result(false, "Cevaplanan soru bulunamadı.");
                if (question.get("Answer").getAsString().equals(answerOf(g.getAsJsonObject()))) right++;
            }
            if (!m.has("ListenlyAnswers")) m.add("ListenlyAnswers", new JsonObject());
            for (JsonElement g : given) {
                m.getAsJsonObject("ListenlyAnswers").addProperty(g.getAsJsonObject().get("QuestionId").getAsString(), answerOf(g.getAsJsonObject()));
            }
            return result(true, "Cevaplarınız kaydedildi. Doğru: " + right + ", Yanlış: " + (given.size() - right));
        }));
        StubApi.handle("dictionary/getworddetail", b -> {
            String word = b.has("word") ? b.get("word").getAsString().trim().toLowerCase(Locale.ENGLISH) : "";
            JsonObject entry = data().getAsJsonObject("Dictionary").getAsJsonObject(word);
            JsonObject answer = new JsonObject();
            answer.addProperty("error", entry == null);
            answer.addProperty("errornumber", entry == null ? "1" : "0");
            answer.addProperty("message", entry == null ? "Kelime bulunamadı." : "");
            answer.add("words", entry == null ? new JsonArray() : entry.get("words").deepCopy());
            answer.add("similarwordls", new JsonArray());
            answer.add("synonymswords", new JsonArray());
            answer.add("sentences", entry == null ? new JsonArray() : entry.get("sentences").deepCopy());
            return answer;
        });
    }

    private static JsonObject data() {
        return StubApi.data("exercises").getAsJsonObject();
    }

    private static Object withMember(JsonObject body, Action action) {
        JsonObject member = StubApi.member(body.has("Token") ? body.get("Token").getAsString() : null);
        if (member == null) return result(false, "Oturumunuzun süresi doldu. Lütfen tekrar giriş yapınız.");
        return action.run(member);
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResultStatus", ok);
        answer.addProperty("ErrorNumber", ok ? 0 : 1);
        if (message != null) answer.addProperty("Message", message);
        return answer;
    }

    private static JsonObject lesson(int id) {
        for (JsonElement l : data().getAsJsonArray("Lessons")) {
            JsonObject lesson = l.getAsJsonObject();
            if (lesson.get("ID").getAsInt() == id && lesson.get("Published").getAsBoolean()) return lesson;
        }
        return null;
    }

    private static JsonObject question(int id) {
        for (JsonElement l : data().getAsJsonArray("Lessons")) {
            for (JsonElement q : l.getAsJsonObject().getAsJsonArray("Questions")) {
                if (q.getAsJsonObject().get("ID").getAsInt() == id) return q.getAsJsonObject();
            }
        }
        return null;
    }

    private static String answerOf(JsonObject given) {
        return given.has("Answer") ? given.get("Answer").getAsString() : "";
    }

    /** The lesson as the app's ListenlyDetail / ListenlyPublishList, solved when the member has answered it. */
    private static JsonObject detail(JsonObject lesson, JsonObject member) {
        JsonObject detail = new JsonObject();
        for (String key : DETAIL_KEYS) detail.add(key, lesson.get(key));
        boolean solved = false;
        for (JsonElement q : lesson.getAsJsonArray("Questions")) {
            solved |= member.has("ListenlyAnswers") && member.getAsJsonObject("ListenlyAnswers").has(q.getAsJsonObject().get("ID").getAsString());
        }
        detail.addProperty("IsSolved", solved);
        return detail;
    }

    private static JsonArray sorted(JsonArray rows, String key) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort(Comparator.comparingDouble(r -> r.getAsJsonObject().get(key).getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonElement r : list) out.add(r.deepCopy());
        return out;
    }
}
