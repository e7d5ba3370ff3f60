package testsupport;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.session.UserPreferences;
import stubserver.StubApi;

/**
 * Base of the tests that run the app against the stand-ins. Robolectric keeps static fields from
 * one test to the next and installs no content provider of the manifest, so each test starts with
 * a fresh stand-in, Picasso's provider installed and the session read from the new application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshApp() throws Exception {
        StubApi.start();
        StubApi.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Field session = UserPreferences.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
    }
}
