/*
 * Binds a list of listening exercises to rows that each show a title and a cover image, and turns
 * a tap on the row's button or image into a detail request. getView fills each row from the item
 * at that position and attaches two click listeners that follow the same flow: check connectivity
 * through the ConnectionDetector, then either give the item's ID and the stored user token to a
 * new ListeningDetailPresenter, or show the connection-error snackbar. Analytics events go through
 * the FirebaseAnalytics instance created in the constructor.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.squareup.picasso.Picasso;

import listening.detail.presenter.ListeningDetailPresenter;
import app.session.UserPreferences;
import ui.widget.snackbar.AppSnackbar;

import java.util.List;

public class ListeningExerciseAdapter extends BaseAdapter {

    private final Context context;
    private final List<ListenlyPublishList> items;

    /**
     * Created once in the constructor and shared by the scroll event in getView and the start
     * event in the image listener.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Queried when a row is tapped, not when it is built, so a row built while offline still loads
     * the detail if the connection is back by the time of the tap.
     */
    ConnectionDetector connectivityChecker;

    /**
     * context must be an Activity, because the offline branches cast it to Activity before calling
     * AppSnackbar.
     */
    public ListeningExerciseAdapter(Context context, List<ListenlyPublishList> items) {
        this.context = context;
        this.items = items;
        this.connectivityChecker = new ConnectionDetector(context);
        firebaseAnalytics= FirebaseAnalytics.getInstance(context);

    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListenlyPublishList getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // convertView is ignored and a new row is inflated on each call, so the listeners below
        // are always attached to a fresh view and never pile up on a recycled one.
        view = layoutInflater.inflate(R.layout.listenin_exercise_item, null);

        TextView textViewListeningItem;
        ImageView imageViewListeninItem;
        Button buttonGoListening_detail;
        // Both click listeners capture item, so each row's button and image act on the exercise at
        // the position the row was built for.
        ListenlyPublishList item = getItem(position);



        buttonGoListening_detail = view.findViewById(R.id.button_go_listenly_detail);
        buttonGoListening_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail is requested only when connected. Otherwise the connection-error
                // string goes to AppSnackbar and nothing is loaded.
                if (connectivityChecker.isConnected()) {
                    ListeningDetailPresenter presenter = new ListeningDetailPresenter(context);
                    int lesson_id = item.getID();
                    String token = UserPreferences.getInstance().getUser().getToken();
                    presenter.loadDetail(lesson_id, token);
                    Log.d("jane doe id ", String.valueOf(item.getID()));
                } else {
                    AppSnackbar snackbar = AppSnackbar.with((Activity) context);
                    snackbar.setTitle(context.getResources().getString(R.string.internet_connection_error), -1);
                    snackbar.setDuration(4000);
                    snackbar.setAutoHide(true);
                    snackbar.setHeight(75);
                    snackbar.show(R.color.snack_bar_red);
                }
            }
        });


        imageViewListeninItem = view.findViewById(R.id.imgViewListeninItem);
        // A null or empty image URL skips the network load and shows the default image; a URL that
        // fails to load also ends on the default image through error().
        if(item.getImage()!=null && !item.getImage().equalsIgnoreCase("")) {
            Picasso.get().load(item.getImage()).error(R.mipmap.default_image)
                    .into(imageViewListeninItem);
        } else {
            Picasso.get().load(R.mipmap.default_image).into(imageViewListeninItem);
        }

        // This event is logged each time the last row is built, for example once on first reaching
        // the end and again whenever that row scrolls away and back, because the ListView asks for
        // the row anew each time.
        if(position == this.items.size() - 1) {
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("ScrollListeningExercises", "");
            firebaseAnalytics.logEvent("ScrollListeningExercises", firebaseBundle);
        }

        // Unlike the button, a tap on the image also logs Start_Listening_exercise with the
        // exercise title before it requests the detail.
        imageViewListeninItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectivityChecker.isConnected()) {
                    Bundle firebaseBundle = new Bundle();
                    firebaseBundle.putString("Start_Listening_exercise", item.getTitle());
                    firebaseAnalytics.logEvent("Start_Listening_exercise", firebaseBundle);
                    ListeningDetailPresenter presenter = new ListeningDetailPresenter(context);
                    int lesson_id = item.getID();
                    String token = UserPreferences.getInstance().getUser().getToken();
                    presenter.loadDetail(lesson_id, token);
                } else {
                    AppSnackbar snackbar = AppSnackbar.with((Activity) context);
                    snackbar.setTitle(context.getResources().getString(R.string.internet_connection_error), -1);
                    snackbar.setDuration(4000);
                    snackbar.setAutoHide(true);
                    snackbar.setHeight(75);
                    snackbar.show(R.color.snack_bar_red);
                }
            }
        });




        textViewListeningItem = view.findViewById(R.id.txtViewListeningItem);
        textViewListeningItem.setText(item.getTitle());


        return view;
    }

}
