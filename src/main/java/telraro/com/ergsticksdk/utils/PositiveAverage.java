/*
 * Running mean of positive values only: zero and negative inputs are ignored, and the average is 0
 * until a positive value arrives.
 */
package telraro.com.ergsticksdk.utils;

public class PositiveAverage {
    private int count = 0;
    private float sum = 0;

    public PositiveAverage() {
    }

    public void addValue(float value) {
        if (value > 0) {
            sum += value;
            count += 1;
        }
    }

    public float getAverage() {
        if (count > 0) {
            return sum / count;
        }
        return 0;
    }

    public float getSum() {
        return sum;
    }
}
