/*
 * Shows a value with a caption label inside a card, inflated from view_row_card2. init reads the
 * text, the label and both colors from XML attributes and applies them once. The public setters
 * later change only the child views, so the private fields keep the values read from XML.
 */
package telraro.com.ui.views.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import telraro.com.R;

public class RowCard2View extends CardView {

    TextView textView;

    TextView labelView;

    private String mainText;
    private String label;
    private int textColor;
    private int labelColor;

    public RowCard2View(Context context) {
        super(context);
        init(null, 0);
    }

    public RowCard2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowCard2View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Called by every constructor after super. With the one-argument constructor attrs is null, so
     * both strings come back null, which TextView shows as empty text, and both colors fall back
     * to white.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_row_card2, this);
        textView = findViewById(R.id.textView);
        labelView = findViewById(R.id.labelView);

        // The attribute indexes below are positions within the RowCard2View styleable array, taken
        // from the generated R.styleable constants.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RowCard2View, defStyle, 0);

        mainText = a.getString(R.styleable.RowCard2View_rcvText);
        label = a.getString(R.styleable.RowCard2View_rcvLabel);
        // Each color falls back to the white resource when its attribute is absent. For example, a
        // card declared with only rcvText shows white text and a white label.
        textColor = a.getColor(R.styleable.RowCard2View_rcvTextColor,
                getResources().getColor(R.color.white));
        labelColor = a.getColor(R.styleable.RowCard2View_rcvLabelColor,
                getResources().getColor(R.color.white));

        textView.setText(mainText);
        labelView.setText(label);
        textView.setTextColor(textColor);
        labelView.setTextColor(labelColor);

        // TypedArray instances are pooled, so this one is recycled only after every attribute has
        // been read; no read from a may follow this line.
        a.recycle();
    }

    /**
     * Replaces only the shown text; the mainText field still holds the XML value.
     */
    public void setValue(String mainText) {
        textView.setText(mainText);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setLabelColor(int color) {
        labelView.setTextColor(color);
    }
}
