/*
 * Shows a card with a value and a label on a colored panel, inflated from view_split_row_card. It
 * reads the same RowCardView attribute set that RowCardView reads, but one color drives both the
 * value and the label. The background is applied once in init; after that, the setters can change
 * only the value and label texts.
 */
package telraro.com.ui.views.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import telraro.com.R;

public class SplitRowCardView extends CardView {

    TextView textView;
    TextView labelView;

    private String mainText;
    private String label;
    private int backgroundColor;
    private int color;

    public SplitRowCardView(Context context) {
        super(context);
        init(null, 0);
    }

    public SplitRowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SplitRowCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_split_row_card, this);
        textView = findViewById(R.id.textView);
        labelView = findViewById(R.id.labelView);
        // Held in a local variable because the background is set only here and never again.
        LinearLayout container = findViewById(R.id.rootView);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RowCardView, defStyle, 0);

        mainText = a.getString(R.styleable.RowCardView_rcvText);
        label = a.getString(R.styleable.RowCardView_rcvLabel);
        // A single color, from rcvTextColor with a white default, is used for both texts;
        // rcvLabelColor is not read.
        color = a.getColor(R.styleable.RowCardView_rcvTextColor,
                getResources().getColor(R.color.white));
        backgroundColor = a.getColor(R.styleable.RowCardView_rcvBackground,
                getResources().getColor(R.color.colorPrimaryDark));

        textView.setText(mainText);
        labelView.setText(label);
        textView.setTextColor(color);
        labelView.setTextColor(color);
        container.setBackgroundColor(backgroundColor);

        a.recycle();
    }

    /**
     * Changes only the shown text; the mainText field keeps the value read from XML.
     */
    public void setValue(String mainText) {
        textView.setText(mainText);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }
}
