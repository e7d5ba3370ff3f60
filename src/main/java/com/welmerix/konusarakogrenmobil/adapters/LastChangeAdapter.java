/*
 * Lists recent changes in a ListView, each row showing a description and a change date. The
 * adapter starts with no list, and getCount reports zero until one is set. setChanges replaces the
 * list and calls notifyDataSetChanged, so the ListView asks for its rows again.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.LastChange;

import java.util.List;

public class LastChangeAdapter extends BaseAdapter {

    /**
     * Null until setChanges is called. getItem and getView are reached only for positions below
     * getCount, which is zero while this is null.
     */
    List<LastChange> changes;

    public LastChangeAdapter(){

    }

    public void setChanges(List<LastChange> changes){
        this.changes = changes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(changes == null) return 0;
        else return changes.size();
    }

    @Override
    public LastChange getItem(int position) {
        return changes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listViewItem;

        // Takes the inflater from the parent's context, since the adapter holds no Context of its
        // own.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listViewItem = layoutInflater.inflate(R.layout.teacher_has_changed_item, null);
        LastChange change = changes.get(position);

        TextView explanation = listViewItem.findViewById(R.id.explanation);
        TextView date = listViewItem.findViewById(R.id.date);

        explanation.setText(change.getDescription());
        date.setText(change.getChangeDate());

        return listViewItem;
    }

}
