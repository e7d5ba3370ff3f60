package com.welmerix.m.konusarakogrenmobil.activity.main.video;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.b.a_2;

import com.welmerix.m.konusarakogrenmobil.R;

/**
 * Binds the close button that initViews gives a click listener.
 */
public class DashboardVideoShowActivity_ViewBinding implements Unbinder {
    public DashboardVideoShowActivity_ViewBinding(DashboardVideoShowActivity target, View source) {
        // Looks up R.id.close as a Button; the string names the target field.
        target.close = a_2.c(source, R.id.close, "field 'close'", Button.class);
    }
}
