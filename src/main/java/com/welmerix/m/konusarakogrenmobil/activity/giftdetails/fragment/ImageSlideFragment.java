/*
 * Shows one image whose address is passed to newInstance. The address is stored in the argument
 * bundle and read back in onCreate, then loaded with Picasso into the ImageView that ButterKnife
 * binds in onCreateView. Because onCreate precedes onCreateView in the fragment lifecycle, the
 * field is filled by the time it is loaded.
 */
package com.welmerix.m.konusarakogrenmobil.activity.giftdetails.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welmerix.m.konusarakogrenmobil.R;
import com.squareup.picasso.Picasso;

public class ImageSlideFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    /**
     * Assigned by ImageSlideFragment_ViewBinding from the view with id image.
     */
    ImageView mImage;

    private String imageUrl;

    public static ImageSlideFragment newInstance(String param1) {
        ImageSlideFragment fragment = new ImageSlideFragment();
        Bundle args = new Bundle();
        // The URL travels in the argument bundle under ARG_PARAM1 and is read back in onCreate().
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_slide, container, false);
        // Binding must come before the load, because mImage is only assigned by the binding.
        ButterKnife.bind(this, view);

        Log.wtf("fragment", "on create viewimage ling: " + imageUrl);
        Picasso.get().load(imageUrl).into(mImage);


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When getArguments() returns null, imageUrl stays null and that null is passed to Picasso.
        if (getArguments() != null) {
            imageUrl = getArguments().getString(ARG_PARAM1);

            Log.wtf("fragment", "on create image ling: " + imageUrl);
        }
    }
}
