/*
 * Shows each idiom as a row with its English text and its Turkish text. Every getView call builds
 * a fresh row view from the list given at construction.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.IdiomsList;

import java.util.List;

public class IdiomAdapter extends BaseAdapter {

    private final List<IdiomsList> idiomList;
    private final Context context;

    public IdiomAdapter(
            Context context, List<IdiomsList> idiomList) {
        this.context = context;
        this.idiomList = idiomList;
    }

    @Override
    public int getCount() {
        return idiomList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view parameter is not reused. Because the parent is null, the inflated
        // root's XML layout params are not applied.
        View v = mInflater.inflate(R.layout.dashboard_idiom_item, null);

        // Reads the idiom by row position through getItem, so the list's order is the display
        // order.
        IdiomsList idiom = getItem(i);

        TextView idiomEnText = v.findViewById(R.id.idiom_en);
        TextView idiomTrText = v.findViewById(R.id.idiom_tr);
        idiomEnText.setText(idiom.getIdiom());
        idiomTrText.setText(idiom.getIdiomTr());
        return v;
    }

    @Override
    public IdiomsList getItem(int i) {
        return idiomList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
}
