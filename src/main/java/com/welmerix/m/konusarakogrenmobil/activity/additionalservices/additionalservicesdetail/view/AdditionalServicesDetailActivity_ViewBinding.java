/*
 * Connects the detail activity's header text, banner image and product list fields to views found
 * by id under a given root view. Each lookup is required, so a missing id or a view of the wrong
 * type throws during construction instead of leaving a null field. unbind does nothing, so the
 * fields keep their references.
 */
package com.welmerix.m.konusarakogrenmobil.activity.additionalservices.additionalservicesdetail.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmerix.m.konusarakogrenmobil.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdditionalServicesDetailActivity_ViewBinding implements Unbinder {
    public AdditionalServicesDetailActivity_ViewBinding(AdditionalServicesDetailActivity target, View source) {
        // The quoted text names the field in the exception raised when the id is absent.
        target.textview_additional_header = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textview_additional_header'", TextView.class);
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.img_page_banner, "field 'bannerImage'", RoundedImageView.class);
        target.recyclerViewProducts = Utils.findRequiredViewAsType(source, R.id.recyclerview_additional_service_detail, "field 'recyclerViewProducts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
