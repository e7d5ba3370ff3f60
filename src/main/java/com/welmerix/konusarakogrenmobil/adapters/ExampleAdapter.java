/*
 * Shows a list of Example items in an AdapterView, with each row pairing the correct form and the
 * wrong form from the same item.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.Example;

import java.util.List;

public class ExampleAdapter extends BaseAdapter {
  private final Context context;
  private final List<Example> examples;

  public ExampleAdapter(Context context, List<Example> examples) {
    this.context = context;
    this.examples = examples;
  }

  @Override
  public int getCount() {
    return examples.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Each call inflates a new suggestion_examples row with no parent, then fills
    // text_view_correct from getCorrect() and text_view_wrong from getWrong() of the item at that
    // position.
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView = inflater.inflate(R.layout.suggestion_examples, null);
    Example item = getItem(position);
    TextView t1 = rowView.findViewById(R.id.text_view_correct);
    TextView t2 = rowView.findViewById(R.id.text_view_wrong);
    t1.setText(item.getCorrect());
    t2.setText(item.getWrong());
    return rowView;
  }

  @Override
  public Example getItem(int position) {
    return examples.get(position);
  }

  @Override
  public long getItemId(int i) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }
}
