/*
 * Binds the three text fields and the accept button of TestEmptyTimesActivity by resource id and
 * fails if any required view is missing or has the wrong type; unbind is empty, so the references
 * stay set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.testtime.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class TestEmptyTimesActivity_ViewBinding implements Unbinder {
    /**
     * source is the inflated root view; the quoted field names appear only in the failure message
     * when a lookup does not match.
     */
    public TestEmptyTimesActivity_ViewBinding(TestEmptyTimesActivity target, View source) {
        target.textViewDateandMonth = Utils.findRequiredViewAsType(source, R.id.textview_date_month, "field 'textViewDateandMonth'", TextView.class);
        target.textViewDay = Utils.findRequiredViewAsType(source, R.id.textview_day, "field 'textViewDay'", TextView.class);
        target.textViewHour = Utils.findRequiredViewAsType(source, R.id.textview_hour, "field 'textViewHour'", TextView.class);
        target.btnAcceptTestHours = Utils.findRequiredViewAsType(source, R.id.btn_accept_test_hour, "field 'btnAcceptTestHours'", Button.class);
    }

    @Override
    public void unbind() {
    }

}
