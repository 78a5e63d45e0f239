/*
 * Holds one stroke's measurements in two forms: Gson field names map it to the JSON API, and
 * Parcelable carries it between components. A stroke is built from device RowingStrokeData or read
 * back from a Parcel. The session model locates it by internalId when resolving a data sample to
 * its stroke. The force-curve plot travels with the stroke as a list of floats.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

import java.util.ArrayList;

public class UserSessionStrokeModel implements Parcelable {
    public static final String TAG = UserSessionStrokeModel.class.getName();

    /**
     * Serialized as "id" and compared against a sample's stroke id in the session model's
     * findStrokeForSample, so changing it through setInternalId changes which samples resolve to
     * this stroke.
     */
    @SerializedName("id")
    public int internalId;

    /**
     * Serialized as "internal_id". The device constructor gives it the same stroke id as
     * internalId, and only setStrokeInternalId or deserialized data can make the two differ.
     */
    @SerializedName("internal_id")
    public int strokeInternalId;

    @SerializedName("drive_length")
    public float driveLength;

    @SerializedName("drive_time")
    public float driveTime;

    @SerializedName("recovery_time")
    public float recoveryTime;

    @SerializedName("distance")
    public float distance;

    @SerializedName("power")
    public float power;

    @SerializedName("time_to_peak")
    public float timeToPeak;

    @SerializedName("peak_drive_force")
    public float peakDriveForce;

    @SerializedName("avg_drive_force")
    public float avgDriveForce;

    @SerializedName("work_per_stroke")
    public float workPerStroke;

    @SerializedName("calories")
    public float calories;

    @SerializedName("projected_work_time")
    public int projectedWorkTime;

    @SerializedName("projected_work_distance")
    public float projectedWorkDistance;

    /**
     * Package-private, unlike the other fields. It is reached through its accessors and carried in
     * the parcel as a list rather than as typed floats.
     */
    @SerializedName("plot")
    ArrayList<Float> forceCurvePlotsList;

    /**
     * Copies each metric from the device stroke. The plot list reference is stored as returned by
     * getForceCurvePlot, with no copy made here.
     */
    public UserSessionStrokeModel(RowingStrokeData stroke) {
        // Both ids take the device stroke id, so a freshly converted stroke holds equal internalId
        // and strokeInternalId.
        internalId = stroke.getStrokeId();
        strokeInternalId = stroke.getStrokeId();

        driveLength = stroke.getDriveLength();
        driveTime = stroke.getDriveTime();
        recoveryTime = stroke.getStrokeRecoveryTime();
        distance = stroke.getStrokeDistance();
        power = stroke.getStrokePower();
        timeToPeak = stroke.getTimeToPeak();
        peakDriveForce = stroke.getPeakDriveForce();
        avgDriveForce = stroke.getAverageDriveForce();
        workPerStroke = stroke.getWorkPerStroke();
        calories = stroke.getStrokeCalories();
        projectedWorkTime = stroke.getProjectedWorkTime();
        projectedWorkDistance = stroke.getProjectedWorkDistance();
        forceCurvePlotsList = stroke.getForceCurvePlot();
    }

    public int getInternalId() {
        return internalId;
    }

    public void setInternalId(int internalId) {
        this.internalId = internalId;
    }

    public int getStrokeInternalId() {
        return strokeInternalId;
    }

    public void setStrokeInternalId(int strokeInternalId) {
        this.strokeInternalId = strokeInternalId;
    }

    public float getDriveLength() {
        return driveLength;
    }

    public void setDriveLength(float driveLength) {
        this.driveLength = driveLength;
    }

    public float getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(float driveTime) {
        this.driveTime = driveTime;
    }

    public float getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(float recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getTimeToPeak() {
        return timeToPeak;
    }

    public void setTimeToPeak(float timeToPeak) {
        this.timeToPeak = timeToPeak;
    }

    public float getPeakDriveForce() {
        return peakDriveForce;
    }

    public void setPeakDriveForce(float peakDriveForce) {
        this.peakDriveForce = peakDriveForce;
    }

    public float getAvgDriveForce() {
        return avgDriveForce;
    }

    public void setAvgDriveForce(float avgDriveForce) {
        this.avgDriveForce = avgDriveForce;
    }

    public float getWorkPerStroke() {
        return workPerStroke;
    }

    public void setWorkPerStroke(float workPerStroke) {
        this.workPerStroke = workPerStroke;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getProjectedWorkTime() {
        return projectedWorkTime;
    }

    public void setProjectedWorkTime(int projectedWorkTime) {
        this.projectedWorkTime = projectedWorkTime;
    }

    public float getProjectedWorkDistance() {
        return projectedWorkDistance;
    }

    public void setProjectedWorkDistance(float projectedWorkDistance) {
        this.projectedWorkDistance = projectedWorkDistance;
    }

    public ArrayList<Float> getForceCurvePlotsList() {
        return forceCurvePlotsList;
    }

    public void setForceCurvePlotsList(ArrayList<Float> forceCurvePlotsList) {
        this.forceCurvePlotsList = forceCurvePlotsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor. projectedWorkTime is an int among
     * floats, so the read side must use readInt at that same position. writeList tags each Float
     * element with its type.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(internalId);
        parcel.writeInt(strokeInternalId);
        parcel.writeFloat(driveLength);
        parcel.writeFloat(driveTime);
        parcel.writeFloat(recoveryTime);
        parcel.writeFloat(distance);
        parcel.writeFloat(power);
        parcel.writeFloat(timeToPeak);
        parcel.writeFloat(peakDriveForce);
        parcel.writeFloat(avgDriveForce);
        parcel.writeFloat(workPerStroke);
        parcel.writeFloat(calories);
        parcel.writeInt(projectedWorkTime);
        parcel.writeFloat(projectedWorkDistance);
        parcel.writeList(forceCurvePlotsList);
    }

    /**
     * Lets Android rebuild strokes from a Parcel, including inside the session's typed stroke
     * list.
     */
    public static final Creator<UserSessionStrokeModel> CREATOR = new Creator<UserSessionStrokeModel>() {
        @Override
        public UserSessionStrokeModel createFromParcel(Parcel in) {
            return new UserSessionStrokeModel(in);
        }

        @Override
        public UserSessionStrokeModel[] newArray(int size) {
            return new UserSessionStrokeModel[size];
        }
    };

    /**
     * Reads in the write order. A new list is allocated before readList because readList fills an
     * existing list, and the Float class loader is passed for the list's elements.
     */
    protected UserSessionStrokeModel(Parcel in) {
        internalId = in.readInt();
        strokeInternalId = in.readInt();
        driveLength = in.readFloat();
        driveTime = in.readFloat();
        recoveryTime = in.readFloat();
        distance = in.readFloat();
        power = in.readFloat();
        timeToPeak = in.readFloat();
        peakDriveForce = in.readFloat();
        avgDriveForce = in.readFloat();
        workPerStroke = in.readFloat();
        calories = in.readFloat();
        projectedWorkTime = in.readInt();
        projectedWorkDistance = in.readFloat();
        forceCurvePlotsList = new ArrayList<>();
        in.readList(forceCurvePlotsList, Float.class.getClassLoader());
    }
}
