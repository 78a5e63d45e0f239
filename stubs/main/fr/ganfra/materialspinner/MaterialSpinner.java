// Stand-in for the MaterialSpinner library's MaterialSpinner, not the library: a Spinner whose hint (app:ms_hint) takes position 0.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import telraro.com.R;

/**
 * The adapter given to setAdapter is shown behind the hint: position 0 is the hint (its item is the
 * hint text, greyed and not pickable from the list) and position n + 1 is the adapter's item n.
 * Positions passed to setSelection and read from the selection listener count the hint.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private static final Object HINT_VIEW = new Object();

    private CharSequence hint;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only ms_hint is read. The library's floating label, error and colour attributes are
        // ignored, and nothing beyond the plain spinner is drawn.
        readHint(context, attrs);
    }

    private void readHint(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
        hint = a.getText(R.styleable.MaterialSpinner_ms_hint);
        a.recycle();
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The base class may hand an adapter given during construction back to this method, already
        // wrapped.
        if (adapter != null && !(adapter instanceof HintAdapter)) {
            adapter = new HintAdapter(adapter);
        }
        super.setAdapter(adapter);
    }

    private String hintText() {
        return hint == null ? "" : hint.toString();
    }

    private class HintAdapter extends BaseAdapter {

        private final SpinnerAdapter adapter;

        HintAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? hintText() : adapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1 : adapter.getItemId(position - 1);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(android.R.layout.simple_spinner_item, parent);
            }
            return adapter.getView(position - 1, reusable(convertView), parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(android.R.layout.simple_spinner_dropdown_item, parent);
            }
            return adapter.getDropDownView(position - 1, reusable(convertView), parent);
        }

        /** A Spinner has one view type, so a hint view may come back for an item: it is not handed on. */
        private View reusable(View convertView) {
            return convertView != null && convertView.getTag() == HINT_VIEW ? null : convertView;
        }

        private View hintView(int layout, ViewGroup parent) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            view.setTag(HINT_VIEW);
            view.setText(hintText());
            if (view.getHintTextColors() != null) {
                view.setTextColor(view.getHintTextColors());
            }
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
