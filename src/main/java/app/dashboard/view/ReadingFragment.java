/*
 * Shows one recommended reading item as a card with an image and a joined title, with no action
 * attached. newInstance stores the item as Gson JSON under the key reading, along with page and
 * size values, and onViewCreated rebuilds the item from that same key to fill the views.
 */
package app.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ReadingList;
import com.squareup.picasso.Picasso;

public class ReadingFragment extends Fragment{
    public static ReadingFragment newInstance(int size,int page,ReadingList readingList){
        Bundle bundle=new Bundle();
        bundle.putString("reading",new Gson().toJson(readingList));
        bundle.putInt("index",page);
        bundle.putInt("size",size);
        ReadingFragment f=new ReadingFragment();
        f.setArguments(bundle);
        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recommended_reading_content,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String str=getArguments().getString("reading");
        ReadingList readingList=new Gson().fromJson(str,ReadingList.class);
        ImageView imageView=(ImageView)view.findViewById(R.id.img);

        // A null or empty URL goes straight to the default image; a non-empty URL that fails to
        // load reaches it through error().
        if(readingList.getImage()!=null && !readingList.getImage().equalsIgnoreCase("")){
            Picasso.get().load(readingList.getImage()).error(R.mipmap.default_image).into(imageView);
        }else{
            Picasso.get().load(R.mipmap.default_image).into(imageView);
        }

        TextView txtViewTitle=(TextView)view.findViewById(R.id.txtViewTitle);
        // Title and interest title are joined with " - "; a null part appears as the text null.
        txtViewTitle.setText(readingList.getTitle()+" - "+readingList.getInterestTitle());
    }
}
