/*
 * Spinner adapter over (label, value) pairs. It shows each pair's first element, using the
 * platform simple spinner item when collapsed and the item_weight_class layout in the drop-down.
 * getItem returns the whole pair, so a selection handler can read the second element as the value
 * to store.
 */
package telraro.com.ui.main.homepage.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.util.Pair;

import telraro.com.R;

import java.util.List;

public class WeightClassAdapter extends ArrayAdapter<Pair<String, String>> {
    /**
     * The same list given to the superclass; count, views and items all read from this reference.
     */
    List<Pair<String, String>> values;

    public WeightClassAdapter(Context context, List<Pair<String, String>> values) {
        super(context, android.R.layout.simple_spinner_item, values);
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Pair<String, String> item = values.get(position);
        View view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(item.first);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_weight_class, parent, false);
        TextView textView = view.findViewById(R.id.customSplitTitle);
        textView.setText(values.get(position).first);
        return view;
    }

    /**
     * Returns the pair itself rather than its label, so callers get both label and value.
     */
    @Override
    public Pair<String, String> getItem(int position) {
        return values.get(position);
    }
}
