/*
 * Row-style compound button that inflates its layout into itself, then reads three custom XML
 * attributes to set its label and to decide whether its divider and arrow show. Click listeners go
 * to the inner container view, and setMbText can change the label after creation.
 */
package telraro.com.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import telraro.com.R;

public class MoreFlatButton extends LinearLayout {

    private TextView texView;
    private View layoutContainer;
    private ImageView imgArrow;
    private View divider;

    public MoreFlatButton(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public MoreFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public MoreFlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public MoreFlatButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Forwarding to layoutContainer needs init to have run, and every constructor calls init right
     * after super.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutContainer.setOnClickListener(l);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.more_flat_button, this);
        texView = findViewById(R.id.texView);
        layoutContainer = findViewById(R.id.layoutContainer);
        imgArrow = findViewById(R.id.imgArrow);
        divider = findViewById(R.id.divider);

        // Resolves the MoreFlatButton attributes from the XML tag and then from the style named by
        // defStyle. With null attrs, as from the one-argument constructor, nothing from an XML tag
        // applies.
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, telraro.com.R.styleable.MoreFlatButton, defStyle, 0);

        /**
         * retrieve the attribute from the resource.
         * list of attrs:
         * mbText: string
         * hideDivider: boolean
         * hideArrow: boolean
         */
        String mbText = ta.getString(R.styleable.MoreFlatButton_mbText);
        // Both flags default to false, so the divider and arrow are shown unless an attribute sets
        // them true. A missing mbText gives null, which leaves the text view empty.
        boolean hideDivider = ta.getBoolean(R.styleable.MoreFlatButton_hideDivider, false);
        boolean hideArrow = ta.getBoolean(R.styleable.MoreFlatButton_hideArrow, false);

        texView.setText(mbText);
        divider.setVisibility(hideDivider ? GONE : VISIBLE);
        imgArrow.setVisibility(hideArrow ? GONE : VISIBLE);

        // releases the typed array for later use.
        ta.recycle();
    }

    public void setMbText(String text) {
        texView.setText(text);
    }
}
