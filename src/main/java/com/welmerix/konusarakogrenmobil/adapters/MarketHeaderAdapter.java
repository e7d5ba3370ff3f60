/*
 * Shows market header titles in a RecyclerView and reports the position of a tapped title to an
 * OnHeaderClickListener. onCreateViewHolder inflates a row whose HeaderViewHolder looks up the
 * title view once, and onBindViewHolder sets the title and attaches a click listener for that
 * position.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.marketmain.HeaderCategoryList;

import app.market.main.presenter.MarketMainPresenter;

import java.util.List;

public class MarketHeaderAdapter extends RecyclerView.Adapter<MarketHeaderAdapter.HeaderViewHolder> {

    Context context;
    List<HeaderCategoryList> headers;
    OnHeaderClickListener listener;

    public MarketHeaderAdapter(Context context, List<HeaderCategoryList> headers, MarketMainPresenter presenter) {
        this.context = context;
        this.headers = headers;
    }

    @Override
    public int getItemCount() {
        // A null header list counts as empty, so no rows are bound.
        if(this.headers==null){
            return 0;
        }
        return this.headers.size();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         return new HeaderViewHolder(layoutInflater.inflate(R.layout.recyle_item_market_top_six, parent, false));
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {

        holder.titleView.setText(this.headers.get(position).getTitle());

        // The listener field is read at tap time without a null check, so setOnHeaderClickListener
        // has to be called before any title is tapped; the position reported is the one captured
        // when the row was bound.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHeaderClick(position);
            }
        });
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txtViewMarketName);

        }
    }


    public interface OnHeaderClickListener {
        void onHeaderClick(int position);
    }


}
