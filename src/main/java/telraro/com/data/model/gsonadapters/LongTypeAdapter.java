package telraro.com.data.model.gsonadapters;

/**
 * Reads a long from a JSON number or a numeric string; a decimal such as "12.0" is cut to its
 * whole part. null and "" read as null, which leaves a primitive field at its default. Writes the
 * value as a number, NaN included.
 */
public class LongTypeAdapter extends NumberTypeAdapter {

    @Override
    Number parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // The cast cuts toward zero and clamps: "-2.7" gives -2, a value past the long range
            // gives Long.MAX_VALUE or Long.MIN_VALUE, and "NaN" gives 0.
            return (long) Double.parseDouble(value);
        }
    }
}
