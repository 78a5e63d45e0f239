/*
 * Base model that adds a body position name to heart rate data. It writes nothing to a Parcel
 * itself, so each subclass must parcel bodyPosition.
 */
package telraro.com.ergsticksdk.device.services.hrmonitor;

/**
 * Where the belt sits on the body, as a readable name.
 */
public abstract class HeartRateBodyPositionDataModel extends HeartRateDataModel {

    /**
     * Protected so that subclasses can write it in writeToParcel.
     */
    protected String bodyPosition;

    public HeartRateBodyPositionDataModel(String bodyPosition) {
        this.bodyPosition = bodyPosition;
    }

    public String getBodyPosition() {
        return bodyPosition;
    }

    @Override
    public String toString() {
        return "HeartRateBodyPositionDataModel{" +
                "bodyPosition='" + bodyPosition + '\'' +
                '}';
    }
}
