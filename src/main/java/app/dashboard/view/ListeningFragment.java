/*
 * Shows one recommended listening item as a card with an image, a joined title and a button that
 * opens the exercise. newInstance packs the item into the arguments as Gson JSON, together with
 * page and size values. onCreateView inflates the layout and creates the connection detector and
 * the analytics handle. onViewCreated rebuilds the item from the JSON, fills the views and wires
 * the button, whose click handler needs both objects made in onCreateView; the fragment lifecycle
 * runs onCreateView before onViewCreated.
 */
package app.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.ListeningList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Picasso;

import ui.widget.snackbar.AppSnackbar;
import app.session.UserPreferences;
import listening.detail.presenter.ListeningDetailPresenter;

public class ListeningFragment extends Fragment{
    ConnectionDetector connectivity;
    private FirebaseAnalytics analytics;

    public static ListeningFragment newInstance(int size,int page,ListeningList listeningList){
        Bundle bundle=new Bundle();
        // The item travels as a JSON string under the key listeningList, and onViewCreated reads
        // back that same key and class, so the two must stay in step.
        bundle.putString("listeningList",new Gson().toJson(listeningList));
        bundle.putInt("index",page);
        bundle.putInt("size",size);
        ListeningFragment f=new ListeningFragment();
        f.setArguments(bundle);
        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.recommended_listening_content,null);
        connectivity=new ConnectionDetector(getActivity());
        analytics=FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String str=getArguments().getString("listeningList");
        final ListeningList listeningList=new Gson().fromJson(str,ListeningList.class);
        ImageView imageView=(ImageView)view.findViewById(R.id.img);

        // A null or empty URL loads the bundled default image directly; a non-empty URL that fails
        // to load reaches the same image through error().
        if(listeningList.getImage()!=null && !listeningList.getImage().equalsIgnoreCase("")){
            Picasso.get().load(listeningList.getImage()).error(R.mipmap.default_image).into(imageView);
        }else{
            Picasso.get().load(R.mipmap.default_image).into(imageView);
        }

        TextView txtViewTitle=(TextView)view.findViewById(R.id.txtViewTitle);
        // String concatenation turns a null part into the text null; for example, title Daily News
        // and interest Travel give Daily News - Travel.
        txtViewTitle.setText(listeningList.getTitle()+" - "+listeningList.getInterestTitle());
        Button btnGo=(Button)view.findViewById(R.id.btnGoExercise);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offline tap only shows a red snackbar that hides itself after 4000 ms; no
                // analytics event is logged and no detail is requested.
                if(!connectivity.isConnected()){
                    AppSnackbar alert=AppSnackbar.with(getActivity());
                    alert.setTitle(getResources().getString(R.string.internet_connection_error),-1);
                    alert.setDuration(4000);
                    alert.setAutoHide(true);
                    alert.setHeight(75);
                    alert.show(R.color.snack_bar_red);
                }
                else {

                    Bundle bundle = new Bundle();
                    bundle.putString("Dashboard_Play_Exercise", "");
                    analytics.logEvent("Dashboard_Play_Exercise", bundle);
                    ListeningDetailPresenter presenter=new ListeningDetailPresenter(getActivity());
                    // Uses getId when it is present and falls back to getIdBig only when getId is
                    // null; the token is read from the UserPreferences singleton, so a user must
                    // already be stored there when the button is tapped.
                    presenter.loadDetail(listeningList.getId()==null?listeningList.getIdBig():listeningList.getId(), UserPreferences.getInstance().getUser().getToken());
                }
            }
        });
    }
}
