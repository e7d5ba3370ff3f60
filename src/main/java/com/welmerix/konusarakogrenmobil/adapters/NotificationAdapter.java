/*
 * Shows notifications as cards whose colors and status label depend on each NotificationModel's
 * read flag. getView inflates a fresh row, sets the description text and chooses one of two color
 * schemes; the date view only has its color set here.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welmerix.m.konusarakogrenmobil.R;

import app.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    private final Context context;
    private final List<NotificationModel> notifications;

    public NotificationAdapter(Context context, List<NotificationModel> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public int getCount() {
        // notifications must be non-null, and the rows follow its order.
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        view = layoutInflater.inflate(R.layout.listview_notification, null);

        final TextView textViewNotificationDesc = view.findViewById(R.id.textview_notification_desc);
        final CardView cardViewNotification = view.findViewById(R.id.cardview_notification);
        final TextView textViewIsRead = view.findViewById(R.id.textview_is_read);
        final TextView textViewNotificationDate = view.findViewById(R.id.notification_textview_date);
        // The description and the read flag are read once from the model at this position and
        // drive everything the row shows.
        final String notificationDesc = notifications.get(position).getNotification();
        final boolean isRead = notifications.get(position).isRead();

        // Read items get black text on a white card with the label "Okundu"; unread items switch
        // to white text on a button_active_blue card with the label "Okunmadı", applied the same
        // way to the description, status and date views.
        if(isRead) {
            textViewNotificationDesc.setTextColor(context.getResources().getColor(R.color.black));
            textViewIsRead.setText("Okundu");
            textViewIsRead.setTextColor(context.getResources().getColor(R.color.black));
            textViewNotificationDate.setTextColor(context.getResources().getColor(R.color.black));
            cardViewNotification.setCardBackgroundColor(context.getResources().getColor(R.color.white));

        } else {
            textViewNotificationDesc.setTextColor(context.getResources().getColor(R.color.white));
            textViewIsRead.setText("Okunmadı");
            textViewIsRead.setTextColor(context.getResources().getColor(R.color.white));
            textViewNotificationDate.setTextColor(context.getResources().getColor(R.color.white));
            cardViewNotification.setCardBackgroundColor(context.getResources().getColor(R.color.button_active_blue));

        }


        textViewNotificationDesc.setText(notificationDesc);


        return view;
    }
}
