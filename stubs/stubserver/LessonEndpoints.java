// Part of the API stand-in (see StubApi): the endpoints of the app's lesson screens (start time,
// change of teacher and time, missed-call rebooking, postponing, tickets), on data/lessons.json.
// A package's lesson is daily at its TeacherId/LessonTime; a teacher's hour is taken by any
// package holding it, and on one day by a makeup lesson booked there. A change of teacher and time
// is recorded on the package's TeacherChanges (read by SupportEndpoints' ismyteacherchanged).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class LessonEndpoints {

    private interface Action {
        Object run(JsonObject member, JsonObject pkg);
    }

    private LessonEndpoints() {
    }

    static void register() {
        StubApi.handle("api/market/getlessonbegintimes", b -> withPackage(b, (m, p) -> {
            String day = b.get("LessonDate").getAsString();
            if (LocalDate.parse(day).isBefore(LocalDate.now())) return result(false, "Geçmiş bir tarih seçilemez.");
            JsonArray times = freeTimes(day, null, "00:00", "23:59");
            if (times.size() == 0) return result(false, "Seçtiğiniz gün için uygun saat bulunmamaktadır. Lütfen başka bir gün seçiniz.");
            JsonObject answer = result(true, null);
            answer.add("Times", times);
            return answer;
        }));
        StubApi.handle("api/market/setlessondate", b -> withPackage(b, (m, p) -> {
            String time = b.get("LessonTime").getAsString();
            time = time.substring(0, 2) + ":" + time.substring(2);
            JsonObject teacher = teacher(b.get("TeacherId").getAsInt());
            if (teacher == null || !isFree(teacher, b.get("LessonDate").getAsString(), time))
                return result(false, "Seçtiğiniz saat doludur. Lütfen başka bir saat seçiniz.");
            book(p, teacher, time);
            return result(true, b.get("LessonDate").getAsString() + " tarihinden itibaren dersleriniz her gün " + time
                    + " saatinde " + name(teacher) + " ile yapılacaktır.");
        }));
        StubApi.handle("api/lesson/changetimeteacher", b -> withPackage(b, (m, p) -> {
            JsonObject answer = rights(p, "ChangeTimeTeacherRights", "UsedChangeTimeTeacher");
            answer.addProperty("ChangeTimeTeacherStatus", p.get("ChangeTimeTeacherRights").getAsInt() > 0);
            if (p.get("ChangeTimeTeacherRights").getAsInt() == 0)
                answer.addProperty("Message", "Bu pakette eğitmen / saat değişikliği hakkınız kalmamıştır.");
            answer.add("Hours", data().get("hours"));
            JsonArray teachers = new JsonArray();
            for (JsonElement t : data().getAsJsonArray("teachers")) {
                JsonObject teacher = new JsonObject();
                teacher.add("Id", t.getAsJsonObject().get("Id"));
                teacher.add("Name", t.getAsJsonObject().get("Name"));
                teachers.add(teacher);
            }
            answer.add("Teachers", teachers);
            answer.add("SpeakingLessonList", packages(m));
            return answer;
        }));
        StubApi.handle("api/lesson/getteacherfreetimelist", b -> withPackage(b, (m, p) -> {
            JsonObject answer = result(true, null);
            answer.add("Times", freeTimes(LocalDate.now().toString(), b.get("TeacherId").getAsInt(),
                    b.has("BeginTime") ? b.get("BeginTime").getAsString() : "00:00", b.has("EndTime") ? b.get("EndTime").getAsString() : "23:59"));
            return answer;
        }));
        StubApi.handle("api/lesson/changetimeteacher_lessontimecontrol", b -> withPackage(b, (m, p) -> {
            JsonObject teacher = teacher(b.get("TeacherId").getAsInt());
            if (p.get("ChangeTimeTeacherRights").getAsInt() == 0) return result(false, "Eğitmen / saat değişikliği hakkınız kalmamıştır.");
            if (teacher == null || !isFree(teacher, LocalDate.now().toString(), b.get("LessonTime").getAsString()))
                return result(false, "Seçtiğiniz saat artık uygun değildir.");
            return result(true, null);
        }));
        StubApi.handle("api/lesson/updateteacherdate", b -> withPackage(b, (m, p) -> {
            JsonObject teacher = teacher(b.get("TeacherId").getAsInt());
            String time = b.get("LessonTime").getAsString();
            if (p.get("ChangeTimeTeacherRights").getAsInt() == 0) return result(false, "Eğitmen / saat değişikliği hakkınız kalmamıştır.");
            if (teacher == null || !isFree(teacher, LocalDate.now().toString(), time)) return result(false, "Seçtiğiniz saat artık uygun değildir.");
            JsonObject before = p.has("TeacherId") ? teacher(p.get("TeacherId").getAsInt()) : null, change = new JsonObject();
            change.addProperty("ChangeDate", LocalDate.now().toString());
            change.addProperty("Description", "Eğitmeniniz " + (before == null ? "" : name(before) + " (" + p.get("LessonTime").getAsString() + ") yerine ")
                    + name(teacher) + " (" + time + ") oldu.");
            if (!p.has("TeacherChanges")) p.add("TeacherChanges", new JsonArray());
            p.getAsJsonArray("TeacherChanges").add(change);
            book(p, teacher, time);
            use(p, "ChangeTimeTeacherRights", "UsedChangeTimeTeacher");
            JsonObject answer = rights(p, "ChangeTimeTeacherRights", "UsedChangeTimeTeacher");
            answer.addProperty("Message", "Dersleriniz bundan sonra " + name(teacher) + " ile " + time + " saatinde yapılacaktır.");
            return answer;
        }));
        StubApi.handle("api/member/getmissedcallenterlist", b -> withPackage(b, (m, p) -> {
            int right = p.get("MissedCallRights").getAsInt();
            boolean missed = p.getAsJsonArray("Missed").size() > 0;
            JsonObject answer = result(true, right == 0 ? "Bu pakette telafi dersi hakkınız kalmamıştır."
                    : missed ? null : "Telafi edilecek kaçırılmış dersiniz bulunmamaktadır.");
            answer.addProperty("ErrorNumber", right > 0 && missed ? 0 : 11207);
            answer.addProperty("MissedCallRight", right);
            answer.addProperty("MissedCallStatus", right > 0 && missed);
            return answer;
        }));
        StubApi.handle("api/member/getmissedcallteacherfreetimelist", b -> withPackage(b, (m, p) -> {
            if (p.get("MissedCallRights").getAsInt() == 0) return result(false, "Bu pakette telafi dersi hakkınız kalmamıştır.");
            JsonArray times = new JsonArray();
            for (int d = 1; d <= data().get("makeupDays").getAsInt(); d++)
                times.addAll(freeTimes(LocalDate.now().plusDays(d).toString(), null, "00:00", "23:59"));
            JsonObject answer = result(true, null);
            answer.add("Times", times);
            return answer;
        }));
        StubApi.handle("api/member/addteachermissedcalldate", b -> withPackage(b, (m, p) -> {
            JsonObject teacher = teacher(b.get("TeacherId").getAsInt());
            String day = b.get("LessonDate").getAsString(), time = b.get("LessonTime").getAsString();
            if (p.get("MissedCallRights").getAsInt() == 0 || p.getAsJsonArray("Missed").size() == 0)
                return result(false, "Telafi dersi hakkınız ya da kaçırılmış dersiniz bulunmamaktadır.");
            if (teacher == null || !isFree(teacher, day, time)) return result(false, "Seçtiğiniz saat artık uygun değildir.");
            JsonObject makeup = new JsonObject();
            makeup.add("TeacherId", teacher.get("Id"));
            makeup.addProperty("LessonDate", day);
            makeup.addProperty("LessonTime", time);
            p.getAsJsonArray("Makeups").add(makeup);
            String missed = p.getAsJsonArray("Missed").remove(0).getAsString();
            p.addProperty("MissedCallRights", p.get("MissedCallRights").getAsInt() - 1);
            return result(true, missed + " tarihli dersinizin telafisi " + day + " " + time + " saatinde " + name(teacher) + " ile yapılacaktır.");
        }));
        StubApi.handle("api/lesson/getpostponedlessons", b -> withPackage(b, (m, p) -> {
            JsonObject answer = postponeState(p);
            answer.add("SpeakingLessonList", packages(m));
            return answer;
        }));
        StubApi.handle("api/lesson/lessonpostpone", b -> withPackage(b, (m, p) -> {
            LocalDate day = LocalDate.parse(b.get("LessonDate").getAsString(), DateTimeFormatter.BASIC_ISO_DATE);
            String lessonDate = day + "T00:00:00";
            if (p.get("PostponeRights").getAsInt() == 0) return result(false, "Bu pakette ders erteleme hakkınız kalmamıştır.");
            if (!p.has("LessonTime") || day.isBefore(LocalDate.now())) return result(false, "Seçtiğiniz günde dersiniz bulunmamaktadır.");
            for (JsonElement e : p.getAsJsonArray("Postponed"))
                if (e.getAsJsonObject().get("LessonDate").getAsString().equals(lessonDate)) return result(false, "Bu tarihteki dersiniz zaten ertelenmiştir.");
            JsonObject entry = new JsonObject();
            entry.add("SpeakingId", p.get("SpeakingId"));
            entry.addProperty("Date", LocalDateTime.now().withNano(0).toString());
            entry.addProperty("LessonDate", lessonDate);
            entry.addProperty("IsRecoveryStatus", "0");
            p.getAsJsonArray("Postponed").add(entry);
            use(p, "PostponeRights", "UsedPostpone");
            JsonObject answer = postponeState(p);
            answer.addProperty("Message", day + " tarihli dersiniz ertelenmiştir.");
            return answer;
        }));
        StubApi.handle("api/support/membersticketgetbyid", b -> withMember(b, m -> {
            JsonArray list = new JsonArray(), tickets = tickets(m);
            for (int i = 0; i < tickets.size(); i++) list.add(ticket(tickets.get(i).getAsJsonObject(), i));
            JsonObject answer = result(true, null);
            answer.add("TicketList", list);
            answer.add("SpeakingLessonList", packages(m));
            return answer;
        }));
        StubApi.handle("api/support/membersticketgetdetail", b -> withMember(b, m -> {
            JsonArray tickets = tickets(m);
            int i = b.has("TicketId") ? Integer.parseInt(b.get("TicketId").getAsString()) - 1 : -1;
            if (i < 0 || i >= tickets.size()) return result(false, "Talep bulunamadı.");
            JsonObject stored = tickets.get(i).getAsJsonObject();
            if (stored.has("Answer") && !stored.has("ReadDate")) stored.addProperty("ReadDate", LocalDateTime.now().withNano(0).toString());
            JsonObject answer = ticket(stored, i);
            answer.addProperty("Answer", stored.has("Answer") ? stored.get("Answer").getAsString() : "");
            answer.addProperty("ResultStatus", true);
            return answer;
        }));
        // The support forms (invoice amendment) send here too.
        StubApi.handle("api/support/membersticketinsert", b -> withMember(b, m -> {
            if (!b.has("Question") || b.get("Question").getAsString().trim().isEmpty()) return result(false, "Lütfen gerekli alanları doldurunuz.");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"Question", "TicketType", "SpeakingId"}) if (b.has(key)) row.add(key, b.get(key));
            row.addProperty("Date", LocalDateTime.now().withNano(0).toString());
            if (!m.has("Tickets")) m.add("Tickets", new JsonArray());
            m.getAsJsonArray("Tickets").add(row);
            return result(true, "Talebiniz alınmıştır. En kısa sürede size dönüş yapılacaktır.");
        }));
    }

    /** The member's tickets: the answered ones of the data file, then those sent (member's "Tickets"). */
    private static JsonArray tickets(JsonObject member) {
        JsonArray all = new JsonArray();
        for (JsonElement t : data().getAsJsonArray("tickets")) if (same(t.getAsJsonObject().get("MemberId"), member.get("MemberId"))) all.add(t);
        if (member.has("Tickets")) all.addAll(member.getAsJsonArray("Tickets"));
        return all;
    }

    private static JsonObject ticket(JsonObject stored, int index) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", index + 1);
        row.add("Subject", data().getAsJsonObject("subjects").get(stored.has("TicketType") ? stored.get("TicketType").getAsString() : "0"));
        row.add("Question", stored.get("Question"));
        row.add("CreateDate", stored.get("Date"));
        for (String key : new String[]{"AnswerDate", "ReadDate"}) row.addProperty(key, stored.has(key) ? stored.get(key).getAsString() : "");
        return row;
    }

    private static JsonObject data() {
        return StubApi.data("lessons").getAsJsonObject();
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResultStatus", ok);
        answer.addProperty("Message", message);
        answer.addProperty("ErrorNumber", ok ? 0 : 1);
        return answer;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && !a.isJsonNull() && !b.isJsonNull() && a.getAsString().equals(b.getAsString());
    }

    private static Object withMember(JsonObject body, java.util.function.Function<JsonObject, Object> action) {
        JsonObject member = StubApi.member(body.has("Token") ? body.get("Token").getAsString() : null);
        if (member == null) return result(false, "Oturumunuz sona ermiştir. Lütfen tekrar giriş yapınız.");
        synchronized (LessonEndpoints.class) {
            return action.apply(member);
        }
    }

    private static Object withPackage(JsonObject body, Action action) {
        return withMember(body, m -> {
            for (JsonElement e : data().getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (same(p.get("MemberId"), m.get("MemberId")) && same(p.get("SpeakingId"), body.get("SpeakingId"))) return action.run(m, p);
            }
            JsonObject bought = bought(m, body.get("SpeakingId"));
            return bought == null ? result(false, "Aktif ders paketiniz bulunmamaktadır.") : action.run(m, bought);
        });
    }

    /** A package the member has paid for in the market (data/market.json), taken into the packages. */
    private static JsonObject bought(JsonObject member, JsonElement productId) {
        JsonObject market = StubApi.data("market").getAsJsonObject();
        for (JsonElement o : market.getAsJsonArray("Orders")) {
            JsonObject order = o.getAsJsonObject();
            if (!same(order.get("MemberId"), member.get("MemberId")) || !same(order.get("ProductId"), productId)
                    || !order.get("Paid").getAsBoolean() || !"package".equals(order.get("Kind").getAsString())) continue;
            for (JsonElement c : market.getAsJsonArray("Categories"))
                for (JsonElement product : c.getAsJsonObject().getAsJsonArray("Products"))
                    for (JsonElement month : c.getAsJsonObject().getAsJsonArray("MonthList")) {
                        if (!same(product.getAsJsonObject().get("ProductId"), productId) || !same(month.getAsJsonObject().get("Month"), product.getAsJsonObject().get("Month"))) continue;
                        JsonArray rights = month.getAsJsonObject().getAsJsonArray("Rights");
                        JsonObject p = StubApi.GSON.fromJson("{\"IsActive\":\"1\",\"UsedChangeTimeTeacher\":0,\"UsedPostpone\":0,\"Missed\":[],\"Makeups\":[],\"Postponed\":[]}", JsonObject.class);
                        p.add("SpeakingId", productId);
                        p.add("MemberId", member.get("MemberId"));
                        p.addProperty("Name", c.getAsJsonObject().get("Title").getAsString() + " - " + month.getAsJsonObject().get("Month").getAsString() + " Ay");
                        p.add("PostponeRights", rights.get(0));
                        p.add("ChangeTimeTeacherRights", rights.get(1));
                        p.add("MissedCallRights", rights.get(2));
                        data().getAsJsonArray("packages").add(p);
                        return p;
                    }
        }
        return null;
    }

    private static JsonArray packages(JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (!same(p.get("MemberId"), member.get("MemberId"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"SpeakingId", "Name", "IsActive"}) row.add(key, p.get(key));
            list.add(row);
        }
        return list;
    }

    private static JsonObject teacher(int id) {
        for (JsonElement t : data().getAsJsonArray("teachers"))
            if (t.getAsJsonObject().get("Id").getAsInt() == id) return t.getAsJsonObject();
        return null;
    }

    private static String name(JsonObject teacher) {
        return teacher.get("Name").getAsString();
    }

    /** Free when no package holds the teacher's hour and no makeup lesson takes it that day. */
    private static boolean isFree(JsonObject teacher, String day, String time) {
        boolean works = false;
        for (JsonElement h : teacher.getAsJsonArray("Hours")) works |= h.getAsString().equals(time);
        for (JsonElement e : data().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (same(p.get("TeacherId"), teacher.get("Id")) && p.has("LessonTime") && p.get("LessonTime").getAsString().equals(time)) return false;
            for (JsonElement k : p.getAsJsonArray("Makeups")) {
                JsonObject makeup = k.getAsJsonObject();
                if (same(makeup.get("TeacherId"), teacher.get("Id")) && makeup.get("LessonDate").getAsString().equals(day)
                        && makeup.get("LessonTime").getAsString().equals(time)) return false;
            }
        }
        return works;
    }

    private static JsonArray freeTimes(String day, Integer teacherId, String begin, String end) {
        JsonArray times = new JsonArray();
        for (JsonElement t : data().getAsJsonArray("teachers")) {
            JsonObject teacher = t.getAsJsonObject();
            if (teacherId != null && teacher.get("Id").getAsInt() != teacherId) continue;
            for (JsonElement h : teacher.getAsJsonArray("Hours")) {
                String time = h.getAsString();
                if (time.compareTo(begin) < 0 || time.compareTo(end) > 0 || !isFree(teacher, day, time)) continue;
                JsonObject slot = new JsonObject();
                slot.add("TeacherId", teacher.get("Id"));
                slot.add("Name", teacher.get("Name"));
                slot.add("Gender", teacher.get("Gender"));
                slot.addProperty("LessonTimes", time);
                slot.addProperty("LessonDate", day);
                slot.add("Duration", data().get("duration"));
                times.add(slot);
            }
        }
        return times;
    }

    private static void book(JsonObject pkg, JsonObject teacher, String time) {
        pkg.add("TeacherId", teacher.get("Id"));
        pkg.addProperty("LessonTime", time);
    }

    private static void use(JsonObject pkg, String rights, String used) {
        pkg.addProperty(rights, pkg.get(rights).getAsInt() - 1);
        pkg.addProperty(used, pkg.get(used).getAsInt() + 1);
    }

    private static JsonObject rights(JsonObject pkg, String rights, String used) {
        JsonObject answer = result(true, null);
        JsonObject teacher = pkg.has("TeacherId") ? teacher(pkg.get("TeacherId").getAsInt()) : null;
        answer.addProperty("Description", teacher == null ? "Henüz bir ders saatiniz bulunmamaktadır."
                : "Eğitmeniniz: <b>" + name(teacher) + "</b><br/>Ders saatiniz: <b>" + pkg.get("LessonTime").getAsString() + "</b>");
        answer.add("MarketingDescription", data().get("marketing"));
        answer.add(rights, pkg.get(rights));
        answer.add(used, pkg.get(used));
        return answer;
    }

    private static JsonObject postponeState(JsonObject pkg) {
        JsonObject answer = rights(pkg, "PostponeRights", "UsedPostpone");
        answer.add("PostponeRight", answer.remove("PostponeRights"));
        answer.add("PostponeDateList", pkg.get("Postponed"));
        return answer;
    }
}
