package telraro.com.data.model.gsonadapters;

/**
 * Reads a float from a JSON number or a numeric string, "NaN" and "Infinity" included. null and
 * "" read as null, which leaves a primitive field at its default. Writes the value as a number,
 * NaN included.
 */
public class FloatTypeAdapter extends NumberTypeAdapter {

    @Override
    Number parse(String value) {
        // A value beyond float range does not fail: "1e40" reads as Infinity.
        return Float.parseFloat(value);
    }
}
