package telraro.com.ergsticksdk.device.services.hrmonitor;

import android.os.Parcelable;

/**
 * Base of the data a heart-rate belt reports; it travels in a Bundle, so it is Parcelable.
 */
public abstract class HeartRateDataModel implements Parcelable {

    /**
     * Returns 0 for every subclass that does not override it, so none declares file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
