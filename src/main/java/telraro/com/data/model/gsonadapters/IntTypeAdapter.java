package telraro.com.data.model.gsonadapters;

/**
 * Reads a int from a JSON number or a numeric string; a decimal such as "12.0" is cut to its
 * whole part. null and "" read as null, which leaves a primitive field at its default. Writes the
 * value as a number, NaN included.
 */
public class IntTypeAdapter extends NumberTypeAdapter {

    @Override
    Number parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // The cast cuts toward zero and clamps: "-2.7" gives -2, "3e10" gives
            // Integer.MAX_VALUE, and "NaN" gives 0.
            return (int) Double.parseDouble(value);
        }
    }
}
