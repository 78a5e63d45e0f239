/*
 * Converts java.util.Date values to and from JSON strings for Gson. Reading tries the
 * date-and-time pattern first, then the date-only pattern, and yields null if neither matches.
 * Writing always uses the date-and-time pattern. The two parsing formatters live for the lifetime
 * of the adapter, while serialize builds a fresh formatter on each call.
 */
package telraro.com.data.model.gsonadapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {
    private SimpleDateFormat sdf;

    /**
     * The quoted space is a literal separator, so text must read year-month-day, one space, then
     * 24-hour hours:minutes:seconds.
     */
    public static String FLOAT_DATE_FORMAT = "yyyy-MM-dd' 'HH:mm:ss";
    public static String JUST_DATE_FORMAT = "yyyy-MM-dd";

    private final SimpleDateFormat dateOnlyFormat;

    public DateDeserializer() {
        sdf = new SimpleDateFormat(FLOAT_DATE_FORMAT);
        dateOnlyFormat = new SimpleDateFormat(JUST_DATE_FORMAT);
    }

    @Override
    public Date deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        try {
            // A date-only string has no space and time part, so this parse throws and the
            // date-only format below is tried instead.
            return sdf.parse(json.getAsString());
        } catch(Exception e) {
            try {
                return dateOnlyFormat.parse(json.getAsString());
            } catch (Exception e2) {
                // Every failure, including a JSON null or a non-primitive element whose
                // getAsString throws, ends as a null Date rather than a JsonParseException.
                return null;
            }
        }
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        // A null date gives back a null element rather than a serialized JSON null.
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(FLOAT_DATE_FORMAT);
        return jsonSerializationContext.serialize(sdf.format(date));
    }


}
