/*
 * Wraps a Context to look up strings and colors by resource id and to supply date and time formats
 * that follow the device's locale and 12- or 24-hour setting.
 */
package telraro.com.utils;

import android.content.Context;

import java.text.DateFormat;

public class ResourceProvider
{

    Context context;

    public ResourceProvider(Context context)
    {
        this.context = context;
    }

    public String getString(int id)
    {
        return context.getString(id);
    }
    public int getColor(int id)
    {
        return context.getResources().getColor(id);
    }
    public java.text.DateFormat getDateFormat()
    {
        return android.text.format.DateFormat.getDateFormat(context);
    }
    public java.text.DateFormat getTimeFormat()
    {
        return android.text.format.DateFormat.getTimeFormat(context);
    }
}
