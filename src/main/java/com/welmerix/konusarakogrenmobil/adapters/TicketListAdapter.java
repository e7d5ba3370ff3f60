/*
 * Adapts a list of TicketList items to a ListView, each row showing the ticket's creation date and
 * subject. getView inflates a fresh ticket_listview row on each call and fills it from the item at
 * that position. The list is the one passed to the constructor.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.ticketgetbyid.TicketList;

import java.util.List;

public class TicketListAdapter extends BaseAdapter {

    private final Context context;
    private final List<TicketList> items;

    public TicketListAdapter(Context context, List<TicketList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TicketList getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listViewItems;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listViewItems = layoutInflater.inflate(R.layout.ticket_listview, null);
        TicketList item = getItem(position);

        TextView ticketZamani = listViewItems.findViewById(R.id.ticket_zamani);
        TextView ticketKonu = listViewItems.findViewById(R.id.ticket_konu);
        RelativeLayout readMessageColor = listViewItems.findViewById(R.id.read);

        // Shows the creation date exactly as the item returns it, with no formatting here.
        String s = item.getCreateDate();
        ticketZamani.setText(s);
        ticketKonu.setText(item.getSubject());

        return listViewItems;
    }
}
