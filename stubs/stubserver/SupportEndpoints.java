// Part of the API stand-in (see StubApi): the endpoints of the app's support screens, the password
// change, the invoice details after a purchase and the Skype step. Reference data: data/support.json;
// what a member sends is kept on the member object (BillAddress, SkypeAddress, Thoughts,
// Certificates, Invoices). The certificate, teacher-change and missed-call answers follow the
// package sent (SpeakingId, data/lessons.json): its attended lessons (DashboardEndpoints), the
// TeacherChanges that LessonEndpoints records, and its Missed days, MissedCallRights and Makeups.
// The invoice amendment's ticket (api/support/membersticketinsert) is LessonEndpoints', which keeps
// it on the member's Tickets for the ticket list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.function.BiFunction;

final class SupportEndpoints {

    private SupportEndpoints() {
    }

    static void register() {
        on("api/support/studentsupporcenter", (m, b) -> {
            JsonObject answer = answer(true, "");
            answer.add("Categories", data().get("Categories").deepCopy());
            return answer;
        });
        on("api/support/membertoughts_send", (m, b) -> {
            String email = text(b, "Email");
            if (text(b, "CommentText").trim().isEmpty()) return refuse("Empty");
            if (b.has("Email") && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refuse("BadEmail");
            list(m, "Thoughts").add(stamp(b, "CommentText", "Email"));
            return done("ThoughtSaved");
        });
        on("api/support/updatestudentbilladdress", (m, b) -> {
            if (text(b, "AddressText").trim().isEmpty()) return refuse("Empty");
            m.addProperty("BillAddress", text(b, "AddressText"));
            return done("BillAddressSaved");
        });
        on("api/support/updatestudentskypeaddress", (m, b) -> {
            String skype = text(b, "AddressText").trim();
            if (!skype.matches(data().get("SkypePattern").getAsString())) return refuse("SkypeInvalid");
            m.addProperty("SkypeAddress", skype);
            return done("SkypeSaved");
        });
        on("api/support/getstudentskypeaddress", (m, b) -> {
            JsonObject answer = answer(true, "");
            answer.addProperty("Skype", text(m, "SkypeAddress"));
            return answer;
        });
        on("api/support/studentgetcertificate", (m, b) -> {
            int min = data().get("CertificateMinLessons").getAsInt();
            JsonObject pack = pack(m, b);
            int done = pack == null ? 0 : DashboardEndpoints.attendedLessons(pack);
            if (done < min) return answer(false, String.format(message("CertificateNotEligible"), min, done));
            JsonArray certificates = list(m, "Certificates");
            if (certificates.size() > 0) return refuse("CertificateAlready");
            certificates.add(stamp(b, "SpeakingId"));
            return done("CertificateRequested");
        });
        on("api/support/ismyteacherchanged", (m, b) -> {
            JsonObject pack = pack(m, b);
            JsonArray changes = pack == null || !pack.has("TeacherChanges") ? new JsonArray() : pack.getAsJsonArray("TeacherChanges");
            JsonObject answer = answer(true, message(changes.size() > 0 ? "TeacherChanged" : "TeacherNotChanged"));
            answer.addProperty("ChangeType", changes.size() > 0 ? "1" : "0");
            answer.add("LastChanges", changes.deepCopy());
            return answer;
        });
        on("api/support/supportcentermissedcall", (m, b) -> {
            JsonObject pack = pack(m, b);
            JsonArray missed = pack == null ? new JsonArray() : pack.getAsJsonArray("Missed");
            boolean planned = false;
            for (JsonElement e : pack == null ? new JsonArray() : pack.getAsJsonArray("Makeups"))
                planned |= !LocalDate.parse(text(e.getAsJsonObject(), "LessonDate")).isBefore(LocalDate.now());
            String state = missed.size() > 0 && pack.get("MissedCallRights").getAsInt() > 0 ? "missed"
                    : planned ? "called" : missed.size() > 0 ? "noRights" : "none";
            JsonObject known = data().getAsJsonObject("MissedCallStates").getAsJsonObject(state);
            JsonObject answer = answer(true, String.format(known.get("Message").getAsString(), missed.size() > 0 ? missed.get(0).getAsString() : ""));
            answer.add("ErrorNumber", known.get("ErrorNumber"));
            return answer;
        });
        on("api/member/changepassword", (m, b) -> {
            int min = data().get("PasswordMinLength").getAsInt();
            if (!text(b, "Password").equals(text(m, "Password"))) return refuse("WrongPassword");
            if (text(b, "NewPassword").trim().length() < min) return answer(false, String.format(message("ShortPassword"), min));
            m.addProperty("Password", text(b, "NewPassword"));
            return done("PasswordChanged");
        });
        on("api/market/additionalinformations", (m, b) -> {
            if (!b.has("OrderId") || b.get("OrderId").getAsInt() <= 0) return refuse("NoOrder");
            JsonObject info = invoice(m, b);
            JsonObject answer = answer(true, "");
            for (String key : new String[]{"Name", "Surname", "EMail", "IdentityNumber", "Address"}) {
                answer.addProperty(key, text(info, key));
            }
            return answer;
        });
        on("api/market/submitadditionalinformations", (m, b) -> {
            if (!b.has("OrderId") || b.get("OrderId").getAsInt() <= 0) return refuse("NoOrder");
            if (!text(b, "IdentityNumber").matches("\\d{11}")) return refuse("BadIdentity");
            JsonObject info = invoice(m, b);
            for (String key : new String[]{"Name", "Surname", "EMail", "IdentityNumber", "Address"}) {
                if (b.has(key)) info.addProperty(key, text(b, key));
            }
            return done("InfoSaved");
        });
    }

    /** Registers an endpoint that answers only for a known member's token. */
    private static void on(String path, BiFunction<JsonObject, JsonObject, JsonObject> work) {
        StubApi.handle(path, body -> {
            JsonObject member = StubApi.member(text(body, "Token"));
            return member == null ? refuse("UnknownToken") : work.apply(member, body);
        });
    }

    /** The member's invoice details for the order, first taken from the member's own e-mail. */
    private static JsonObject invoice(JsonObject member, JsonObject body) {
        if (!member.has("Invoices")) member.add("Invoices", new JsonObject());
        JsonObject invoices = member.getAsJsonObject("Invoices");
        String order = body.get("OrderId").getAsString();
        if (!invoices.has(order)) {
            JsonObject info = new JsonObject();
            info.addProperty("EMail", text(member, "Email"));
            invoices.add(order, info);
        }
        return invoices.getAsJsonObject(order);
    }

    /** The member's package of the SpeakingId sent (data/lessons.json), or null. */
    private static JsonObject pack(JsonObject member, JsonObject body) {
        for (JsonElement e : StubApi.data("lessons").getAsJsonObject().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "MemberId").equals(text(member, "MemberId")) && text(p, "SpeakingId").equals(text(body, "SpeakingId"))) return p;
        }
        return null;
    }

    private static JsonObject data() {
        return StubApi.data("support").getAsJsonObject();
    }

    private static String message(String key) {
        return data().getAsJsonObject("Messages").get(key).getAsString();
    }

    private static JsonObject answer(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResultStatus", ok);
        answer.addProperty("Message", message);
        answer.addProperty("ErrorNumber", 0);
        return answer;
    }

    private static JsonObject done(String key) {
        return answer(true, message(key));
    }

    private static JsonObject refuse(String key) {
        return answer(false, message(key));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray list(JsonObject member, String key) {
        if (!member.has(key)) member.add(key, new JsonArray());
        return member.getAsJsonArray(key);
    }

    /** The named fields of what was sent, with the time it arrived. */
    private static JsonObject stamp(JsonObject body, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            if (body.has(key)) row.add(key, body.get(key));
        }
        row.addProperty("Date", LocalDateTime.now().withNano(0).toString());
        return row;
    }
}
