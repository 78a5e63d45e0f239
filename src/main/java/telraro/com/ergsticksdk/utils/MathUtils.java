package telraro.com.ergsticksdk.utils;

import android.util.Log;

/**
 * Byte decoding and rounding helpers; the array readers return -1 instead of throwing when the
 * read fails.
 */
public class MathUtils {

    public final static String TAG = MathUtils.class.getName();

    /**
     * Helper method to obtain float representation of integer
     * in unsigned five byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromFiveBytes(final byte[] rawData,
                                           final int startingPoint, final float scaleFactor) {
        try {
            // Bytes are masked with 0xFF so negative Java bytes count as 0..255; the first four
            // form a little-endian value.
            float output = (rawData[startingPoint] & 0xFF) |
                    (rawData[startingPoint + 1] & 0xFF) << 8 |
                    (rawData[startingPoint + 2] & 0xFF) << 16 |
                    (rawData[startingPoint + 3] & 0xFF) << 24;
            // The fifth byte is added as is, not shifted; e.g. bytes 1,0,0,0,2 give 3 before
            // scaling.
            output += rawData[startingPoint + 4] & 0xFF;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        // Reached only after an exception such as an index past the end; -1 can also be a genuine
        // result for a negative scale.
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned four byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromFourBytes(final byte[] rawData,
                                           final int startingPoint, final float scaleFactor) {
        try {
            // The top byte lands in the int sign bit, so values of 0x80000000 and above come out
            // negative.
            final int output = (rawData[startingPoint] & 0xFF) |
                    (rawData[startingPoint + 1] & 0xFF) << 8 |
                    (rawData[startingPoint + 2] & 0xFF) << 16 |
                    (rawData[startingPoint + 3] & 0xFF) << 24;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned five byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromFiveBytesBigEndian(final byte[] rawData,
                                                    final int startingPoint, final float scaleFactor) {
        try {
            // Here the highest byte is at startingPoint + 1 and startingPoint + 4 is lowest; the
            // byte at startingPoint is added unshifted.
            int output = (rawData[startingPoint + 4] & 0xFF) |
                    (rawData[startingPoint + 3] & 0xFF) << 8 |
                    (rawData[startingPoint + 2] & 0xFF) << 16 |
                    (rawData[startingPoint + 1] & 0xFF) << 24;
            output += rawData[startingPoint] & 0xFF;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned four byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromFourBytesBigEndian(final byte[] rawData,
                                                    final int startingPoint, final float scaleFactor) {
        try {
            // Big-endian: the byte at startingPoint is most significant, e.g. 0,0,1,0 gives 256.
            final int output = (rawData[startingPoint + 3] & 0xFF) |
                    (rawData[startingPoint + 2] & 0xFF) << 8 |
                    (rawData[startingPoint + 1] & 0xFF) << 16 |
                    (rawData[startingPoint] & 0xFF) << 24;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned three byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromLoMidHi(final byte[] rawData,
                                         final int startingPoint, final float scaleFactor) {
        try {
            // Three bytes little-endian, so the result is 0..16777215 before scaling.
            final int output = (rawData[startingPoint] & 0xFF) |
                    (rawData[startingPoint + 1] & 0xFF) << 8 |
                    (rawData[startingPoint + 2] & 0xFF) << 16;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned two byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromLoHiBigEndian(final byte[] rawData,
                                               final int startingPoint, final float scaleFactor) {
        try {
            // Big-endian: 1,0 gives 256.
            final int output = (rawData[startingPoint + 1] & 0xFF) |
                    (rawData[startingPoint] & 0xFF) << 8;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Helper method to obtain float representation of integer
     * in unsigned two byte format.
     *
     * @param rawData       Byte array to read from.
     * @param startingPoint Offset into array where the bytes lie.
     * @param scaleFactor   Multiplier to apply.
     * @return The float value of the bytes.
     */
    public static float floatFromLoHi(final byte[] rawData,
                                      final int startingPoint, final float scaleFactor) {
        try {
            // Little-endian: 0,1 gives 256.
            final int output = (rawData[startingPoint] & 0xFF) |
                    (rawData[startingPoint + 1] & 0xFF) << 8;
            return output * scaleFactor;

        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    /**
     * Halves round up, e.g. 45 gives 50 and 44 gives 40.
     */
    public static float roundToNearest10(final float input){
        return (float) (Math.floor(input / 10 + 0.5) * 10);
    }
    /**
     * Truncates toward negative infinity, e.g. 1.29 gives 1.2 and -1.21 gives -1.3.
     */
    public static float floorOneDecimalPlace(final float input){
        return (float) Math.floor(input * 10f) / 10f;
    }

    /**
     * Rounds to hundredths, then integer division drops to tenths; e.g. 1.256 rounds to 126,
     * divides to 12, gives 1.2.
     */
    public static float magicPM5RoundingUp(final float input){
        return ((float) Math.floor((Math.round(input * 100)/10))/10) ;
    }

    /**
     * Takes only the low 8 bits of each int argument.
     */
    public static float floatFromLoHi(final int lo, final int hi, final float scaleFactor) {

        final int output = (lo & 0xFF) |
                (hi & 0xFF) << 8;
        return output * scaleFactor;
    }

    public static float floatFromLoMidHi(final int lo, final int mid, final int hi,
                                         final float scaleFactor) {
        final int output = (lo & 0xFF) |
                (mid & 0xFF) << 8 |
                (hi & 0xFF) << 16;
        return output * scaleFactor;
    }
    /**
     * Maps a signed byte to 0..255, e.g. -1 gives 255.
     */
    public static int unsignedByteToInt(final byte val) {
        return (val & 0xFF);
    }
}
