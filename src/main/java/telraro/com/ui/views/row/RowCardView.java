/*
 * Shows a card with a main value and a label on a colored inner panel, inflated from
 * view_row_card. init reads the text, the label, two text colors and a background color from XML,
 * applies them and stores them in fields. Each setter updates both its field and the matching
 * child view, so the fields track what is shown.
 */
package telraro.com.ui.views.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import telraro.com.R;

public class RowCardView extends CardView {

    /**
     * Inner root panel that carries the background color, as opposed to the card itself.
     */
    LinearLayout container;
    TextView textView;
    TextView labelView;

    private String mainText;
    private String label;
    private int backgroundColor;
    private int textColor;
    private int labelColor;

    public RowCardView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_row_card, this);
        textView = findViewById(R.id.textView);
        labelView = findViewById(R.id.labelView);
        container = findViewById(R.id.rootView);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RowCardView, defStyle, 0);

        mainText = a.getString(R.styleable.RowCardView_rcvText);
        label = a.getString(R.styleable.RowCardView_rcvLabel);
        textColor = a.getColor(R.styleable.RowCardView_rcvTextColor,
                getResources().getColor(R.color.white));
        labelColor = a.getColor(R.styleable.RowCardView_rcvLabelColor,
                getResources().getColor(R.color.white));
        // The background defaults to colorPrimaryDark, while both text colors default to white.
        backgroundColor = a.getColor(R.styleable.RowCardView_rcvBackground,
                getResources().getColor(R.color.colorPrimaryDark));

        textView.setText(mainText);
        labelView.setText(label);
        textView.setTextColor(textColor);
        labelView.setTextColor(labelColor);
        container.setBackgroundColor(backgroundColor);

        a.recycle();
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
        textView.setText(mainText);
    }

    public void setLabel(String label) {
        this.label = label;
        labelView.setText(label);
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        labelView.setTextColor(labelColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textView.setTextColor(textColor);
    }

    /**
     * Overridden to paint the inner container instead of the card, so a caller using the standard
     * View method recolors the panel. Because super is not called, the CardView's own background
     * is left as it was.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        container.setBackgroundColor(backgroundColor);
    }
}
