package areatest.dashboard;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserModel;
import app.session.UserPreferences;
import stubserver.StubApi;

/** A logged-in member on the API stand-in; speakingIds are the packages it owns. */
@RunWith(RobolectricTestRunner.class)
public abstract class DashboardTestBase {

    static final String TOKEN = "tok-dash-1";

    @Before
    public void startServer() throws Exception {
        StubApi.start();
        StubApi.reset();
    }

    static void login(int... speakingIds) {
        JsonObject member = new JsonObject();
        member.addProperty("Token", TOKEN);
        member.addProperty("Email", "deniz@example.com");
        member.addProperty("EnglishLevel", "B1");
        JsonArray ids = new JsonArray();
        for (int id : speakingIds) ids.add(id);
        member.add("SpeakingIds", ids);
        StubApi.members.add(member);
        UserModel user = new UserModel();
        user.setToken(TOKEN);
        user.setFullName("Deniz Yılmaz");
        UserPreferences.getInstance().saveUser(user);
    }
}
