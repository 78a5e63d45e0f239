package telraro.com.data.model.gsonadapters;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a number from a JSON number or a numeric string; null and "" read as null, which leaves a
 * primitive field at its default. Writes the value as a number, NaN included.
 */
abstract class NumberTypeAdapter extends TypeAdapter<Number> {

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString takes a number token as well as a string, so both JSON forms reach parse as
        // text. An object, array or boolean throws here instead.
        String value = in.nextString().trim();
        if (value.isEmpty()) {
            return null;
        }
        try {
            return parse(value);
        } catch (NumberFormatException e) {
            // Wrapped so that Gson reports a malformed number as a JSON syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    abstract Number parse(String value);
}
