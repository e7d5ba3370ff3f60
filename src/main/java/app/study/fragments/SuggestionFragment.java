/*
 * Shows a repeat text and a list of examples taken from the fragment arguments. The example
 * argument holds a JSON array, which Gson turns into Example objects, and ExampleAdapter feeds
 * them to the ListView.
 */
package app.study.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.konusarakogrenmobil.adapters.ExampleAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.Example;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SuggestionFragment extends Fragment {

    TextView repeatView;
    ListView exampleListView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comment_frag_suggestion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            repeatView = (TextView) view.findViewById(R.id.text_view_repeat);
            exampleListView = (ListView) view.findViewById(R.id.list_view_example);

            String exampleJsonArray = getArguments().getString("example");
            String repeat = getArguments().getString("repeat");
            // The anonymous TypeToken subclass keeps the full ArrayList<Example> type, which
            // erasure would otherwise lose, so Gson builds Example objects rather than generic
            // maps.
            Type type = new TypeToken<ArrayList<Example>>(){}.getType();
            ArrayList<Example> example = new Gson().fromJson(exampleJsonArray, type);
            // The adapter gets the activity as its context and the parsed list in JSON array
            // order.
            ExampleAdapter exampleAdapter = new ExampleAdapter(getActivity(), example);
            exampleListView.setAdapter(exampleAdapter);
            // A missing repeat key gives null, which the TextView shows as empty.
            repeatView.setText(repeat);
        }
    }
}
