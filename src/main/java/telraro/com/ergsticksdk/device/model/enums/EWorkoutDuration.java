/*
 * Four duration-kind codes with no methods, differing only in the top two bits of a byte.
 */
package telraro.com.ergsticksdk.device.model.enums;

public class EWorkoutDuration
{
    public static final int CSAFE_TIME_DURATION = 0x00;
    public static final int CSAFE_CALORIES_DURATION = 0x40;
    public static final int CSAFE_DISTANCE_DURATION = 0x80;
    public static final int CSAFE_WATTS_DURATION = 0xC0;
}
