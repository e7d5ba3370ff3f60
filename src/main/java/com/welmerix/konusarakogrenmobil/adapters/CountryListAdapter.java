/*
 * Supplies a ListView of countries, each row showing the country's name and a flag image loaded
 * with Picasso. getView inflates a fresh flag_item row on each call. It builds the flag address by
 * appending the item's flag file name to a fixed CDN path, and Picasso fetches that image
 * asynchronously into the row's ImageView.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountryListAdapter extends BaseAdapter {

    private final Context context;
    private final List<CountryList> countries;

    public CountryListAdapter(Context context, List<CountryList> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public CountryList getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listViewItem;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listViewItem = layoutInflater.inflate(R.layout.flag_item, null);
        CountryList countryList = getItem(position);

        ImageView flagImage = listViewItem.findViewById(R.id.imgView_flag_item);
        TextView textView = listViewItem.findViewById(R.id.textView_countryName);

        // The flag value is concatenated as it is, so a null flag puts the text "null" at the end
        // of the address.
        String logoPath = "http://cdn.example/general/flags/" + countryList.getFlag();
        String s = countryList.getName();
        textView.setText(s);
        if(logoPath != null && !logoPath.equalsIgnoreCase("")) {
            // Picasso shows default_image in place of the flag whenever the download or decode
            // fails.
            Picasso.get()
                    .load(logoPath)
                    .error(R.mipmap.default_image)
                    .into(flagImage);
        }else{
            Picasso.get()
                    .load(R.mipmap.default_image)
                    .into(flagImage);
        }

        return listViewItem;
    }
}
