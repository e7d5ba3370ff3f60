/*
 * Supplies list rows that show a user's postponed lessons, one row per record in the list passed
 * to the constructor. The list widget calls getCount and getItem to learn the size and entries,
 * and calls getView to build each row. In each row, the lesson date appears inside a fixed
 * sentence and the postponement date appears alone. A reverse icon is hidden when the record's
 * recovery status is exactly "0".
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeDateList;

import java.util.List;

public class PostponeDateAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Only the reference is stored, so getCount and getItem always read the caller's current list
     * contents.
     */
    private final List<PostponeDateList> postponeDates;

    public PostponeDateAdapter(Context context, List<PostponeDateList> postponeDates) {
        this.context = context;
        this.postponeDates = postponeDates;
    }

    @Override
    public int getCount() {
        return postponeDates.size();
    }

    @Override
    public PostponeDateList getItem(int i) {
        return postponeDates.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the passed-in view is never reused; with a null
        // parent, the layout params of the row's root come from the inflater's defaults.
        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.postpone_item, null);

        PostponeDateList postponeDateList = getItem(i);

        TextView explanation = itemView.findViewById(R.id.explanation);
        TextView date = itemView.findViewById(R.id.date);

        ImageView imageViewReverse = (AppCompatImageView) itemView.findViewById(R.id.imgViewReverse);

        // matches is a whole-string regex test, so only the exact text "0" hides the icon; a null
        // status would throw here.
        if (postponeDateList.getIsRecoveryStatus().matches("0")) {
            imageViewReverse.setVisibility(View.GONE);
        }

        // split("T")[0] keeps the text before the first 'T', so a value shaped like
        // "YYYY-MM-DDThh:mm" shows as "YYYY-MM-DD", and a value without a 'T' shows unchanged.
        explanation.setText(postponeDateList.getLessonDate().split("T")[0]+ " tarihli dersinizi ertelediniz.");
        date.setText(postponeDateList.getDate().split("T")[0]);

        return itemView;
    }
}
