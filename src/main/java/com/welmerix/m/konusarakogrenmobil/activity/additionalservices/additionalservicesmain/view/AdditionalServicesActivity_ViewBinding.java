/*
 * Binds the category screen's list, header text, description text and banner image fields to views
 * found by id under a root view. Construction throws if any id is missing or if a view has a
 * different type than its field. These ids are specific to the main-services layout. unbind clears
 * nothing.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesmain.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdditionalServicesActivity_ViewBinding implements Unbinder {
    public AdditionalServicesActivity_ViewBinding(AdditionalServicesActivity target, View source) {
        // The back button is not bound here. AdditionalServicesActivity looks it up itself in
        // initViews and attaches its click listener there.
        target.recyclerViewAdditionalService = Utils.findRequiredViewAsType(source, R.id.recyclerview_additional_service, "field 'recyclerViewAdditionalService'", RecyclerView.class);
        target.textViewAdditionalHeader = Utils.findRequiredViewAsType(source, R.id.textview_market_additional_header, "field 'textViewAdditionalHeader'", TextView.class);
        target.textViewAdditionalDescription = Utils.findRequiredViewAsType(source, R.id.textview_market_additional_desc, "field 'textViewAdditionalDescription'", TextView.class);
        target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageview_additional_banner, "field 'imageViewBanner'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
    }
}
