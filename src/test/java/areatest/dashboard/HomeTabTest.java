package areatest.dashboard;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.Ui;

public class HomeTabTest extends DashboardTestBase {

    @Test
    public void homeCardsFillFromTheServer() {
        login(11, 12);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.until(() -> activity.findViewById(R.id.recylerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recylerView)).getAdapter() != null);
        Ui.until(() -> Ui.texts(activity.getWindow().getDecorView()).contains("Merhaba"));
        System.out.println(Ui.texts(activity.getWindow().getDecorView()));
    }
}
