/*
 * Binds the three views of AlternativeTestTimesActivity into its fields by resource id and fails
 * if any required view is missing or has the wrong type; unbind is empty, so the references stay
 * set.
 */
package com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;

public class AlternativeTestTimesActivity_ViewBinding implements Unbinder {
    /**
     * source is the inflated root view that the lookups search.
     */
    public AlternativeTestTimesActivity_ViewBinding(AlternativeTestTimesActivity target, View source) {
        target.listViewalternativeTimes = Utils.findRequiredViewAsType(source, R.id.listview_alternative_times, "field 'listViewalternativeTimes'", ListView.class);
        target.textViewChangeDate = Utils.findRequiredViewAsType(source, R.id.textview_change_date, "field 'textViewChangeDate'", TextView.class);
        target.btnAcceptTime = Utils.findRequiredViewAsType(source, R.id.btn_accept_alternative_test_hour, "field 'btnAcceptTime'", Button.class);
    }

    @Override
    public void unbind() {
    }

}
