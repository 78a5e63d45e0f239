package telraro.com.data.model.gsonadapters;

/**
 * Reads a double from a JSON number or a numeric string, "NaN" and "Infinity" included. null and
 * "" read as null, which leaves a primitive field at its default. Writes the value as a number,
 * NaN included.
 */
public class DoubleTypeAdapter extends NumberTypeAdapter {

    @Override
    Number parse(String value) {
        // Accepts "NaN", "Infinity" and "-Infinity". Any other text throws, and the base class
        // rethrows it as JsonSyntaxException.
        return Double.parseDouble(value);
    }
}
