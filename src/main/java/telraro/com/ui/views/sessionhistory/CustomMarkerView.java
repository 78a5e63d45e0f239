package telraro.com.ui.views.sessionhistory;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import telraro.com.R;
import telraro.com.utils.formatters.IRowingFormatter;

/**
 * Custom implementation of the MarkerView.
 */
public class CustomMarkerView extends MarkerView {

    private final TextView tvXval;
    private final IRowingFormatter formatter;
    private final IRowingFormatter xValFormatter;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public CustomMarkerView(Context context, int layoutResource,
                            IRowingFormatter formatter,
                            IRowingFormatter xValFormatter) {
        // Inflating the layout resource happens in super, so tvXval can be looked up only after
        // this call.
        super(context, layoutResource);

        this.formatter = formatter;
        this.xValFormatter = xValFormatter;

        tvXval = findViewById(R.id.tvXval);

    }


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Shows the raw float; the two formatters held by this class are not applied here.
        tvXval.setText("" + e.getY());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, e.g. 120x40 gives
        // (-60, -40), putting it centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
