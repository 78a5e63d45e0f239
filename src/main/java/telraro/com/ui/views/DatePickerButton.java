/*
 * Compound view that inflates a date row into itself, forwards clicks to its inner editDob view,
 * and shows a held Date in the device's date style.
 */
package telraro.com.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import telraro.com.R;

import java.text.DateFormat;
import java.util.Date;

public class DatePickerButton extends LinearLayout {

    private LinearLayout editDob;
    private TextView textDob;
    private Date date;

    public DatePickerButton(Context context) {
        super(context);
        init(null, 0);
    }

    public DatePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DatePickerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_date_picker_btn, this);
        editDob = findViewById(R.id.editDob);
        textDob = findViewById(R.id.textDob);
    }

    /**
     * Redirects the listener to the inner editDob view instead of this layout itself.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        editDob.setOnClickListener(l);
    }

    public void setDate(Date date) {
        this.date = date;
        // The format follows the device's locale and date settings. A null date is stored but
        // leaves the previous text showing.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
        if (date != null)
            textDob.setText(dateFormat.format(date));

    }

    public Date getDate() {
        return date;
    }
}
