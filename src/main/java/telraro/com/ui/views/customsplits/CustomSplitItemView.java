/*
 * Builds a clickable list row from the item_custom_split layout, with a title, a subtitle and an
 * arrowhead icon on a gray background. Every constructor ends in init, which inflates the layout
 * into this frame and caches the three child views. Overriding setEnabled then ties the
 * arrowhead's visibility to the row's enabled state.
 */
package telraro.com.ui.views.customsplits;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import telraro.com.R;

public class CustomSplitItemView extends FrameLayout {
    private static final String TAG = CustomSplitItemView.class.getSimpleName();

    private TextView titleTextView, subtitleTextView;
    private ImageView imageArrowhead;

    public CustomSplitItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomSplitItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomSplitItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_custom_split, this);
        // Marked clickable so the row takes taps and click listeners, even though it is a plain
        // frame.
        setClickable(true);

        setBackgroundColor(getResources().getColor(R.color.card_border_gray));

        titleTextView = findViewById(R.id.title_text_view);
        subtitleTextView = findViewById(R.id.subtitle_text_view);
        imageArrowhead = findViewById(R.id.imageArrowhead);

        // Both texts start empty rather than showing whatever text the layout declares.
        titleTextView.setText("");
        subtitleTextView.setText("");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // GONE rather than INVISIBLE, so a disabled row also gives up the arrow's space.
        imageArrowhead.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
