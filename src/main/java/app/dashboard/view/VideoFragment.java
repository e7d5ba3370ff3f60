/*
 * Shows either a text description or a tappable video thumbnail, chosen from strings in the
 * fragment arguments, with a loader spinning while the thumbnail loads. onViewCreated starts the
 * loader and then checks video_desc first; any non-null description wins and hides the thumbnail.
 * Otherwise, a non-empty video string shows the thumbnail and loads video_image through Picasso,
 * and a tap opens DashboardVideoShowActivity with that video string. The views are kept in fields
 * so the asynchronous Picasso callback can still reach the loader and the play icon after
 * onViewCreated returns.
 */
package app.dashboard.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.video.DashboardVideoShowActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

public class VideoFragment extends Fragment{
    ImageView thumbnail;
    TextView description;
    RotateLoading loader;
    ImageView playIcon;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exercises_frag_video,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playIcon=(ImageView)view.findViewById(R.id.ic_play);
        thumbnail=(ImageView)view.findViewById(R.id.imageview_lesson_video);
        description=(TextView)view.findViewById(R.id.textview_video_desc);
        loader=view.findViewById(R.id.rotateloading);

        loader.start();

        // Checked before video, so a description, even an empty one, takes priority over any video
        // value.
        if(getArguments().getString("video_desc")!=null) {
            description.setText(getArguments().getString("video_desc"));
            thumbnail.setVisibility(View.GONE);
            description.setVisibility(View.VISIBLE);
            loader.stop();
        }
        else if(getArguments().getString("video")!=null && !getArguments().getString("video").equalsIgnoreCase("")){
            thumbnail.setVisibility(View.VISIBLE);
            //Loads video image
            if(getArguments().getString("video_image")!=null && !getArguments().getString("video_image").equalsIgnoreCase("")){
                // fit() scales the image to the thumbnail's measured size and centerInside keeps
                // the whole picture visible. The play icon appears only after a successful load;
                // on an error the loader stops and the default image is left in place.
                Picasso.get().load(getArguments().getString("video_image")).fit().centerInside().error(R.mipmap.default_image).into(thumbnail, new Callback() {
                    @Override
                    public void onSuccess() {
                        loader.stop();
                        playIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        loader.stop();
                    }
                });
            }
            else{
                // Without an image URL the default image is shown and the loader stops at once,
                // and the play icon is not turned on in this path.
                Picasso.get().load(R.mipmap.default_image).into(thumbnail);
                loader.stop();
            }
            Log.d("videofragment","videoimage: "+getArguments().getString("video_image"));
            description.setVisibility(View.GONE);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video argument is read again at tap time and passed on under the extra
                    // key video.
                    getActivity().startActivity(new Intent(getActivity(), DashboardVideoShowActivity.class).putExtra("video",getArguments().getString("video")));

                }
            });
        }
    }
}
