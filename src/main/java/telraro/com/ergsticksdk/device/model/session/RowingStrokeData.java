/*
 * A mutable record of one rowing stroke's metrics plus a list of force-curve samples, passed
 * between Android components as a Parcelable. Values arrive through setters, through the copy
 * constructor, or from a Parcel. The force curve can be replaced as a whole or grown one sample or
 * batch at a time. getPeakDriveForce and getTimeToPeak fall back to values derived from the curve
 * when their stored field is 0. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package telraro.com.ergsticksdk.device.model.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

public class RowingStrokeData implements Parcelable {

  public static final String TAG = RowingStrokeData.class.getName();

  private int strokeId = 0;
  private int intervalId = 0;

  /**
   * The length of the drive.
   */
  private float driveLength = 0;

  /**
   * The duration of the power stroke.
   */
  private float driveTime = 0;

  /**
   * Stroke Recovery Time.
   */
  private float strokeRecoveryTime = 0;

  /**
   * The distance traveled during the stroke.
   */
  private float strokeDistance = 0;

  /**
   * The maximum force on the handle during the stroke.
   */
  private float peakDriveForce = 0;

  /**
   * Average Drive Force.
   */
  private float averageDriveForce = 0;

  /**
   * The work done during the stroke.
   */
  private float workPerStroke = 0;

  /**
   * Rowing power.
   */
  private float strokePower = 0;

  /**
   * The calories value of the stroke.
   */
  private float strokeCalories = 0;

  /**
   * Projected Work Time.
   */
  private int projectedWorkTime = 0;

  /**
   * The position of the peak force within the force curve.
   * In %
   */
  private float timeToPeak = 0;

  /**
   * Projected Work Distance.
   */
  private float projectedWorkDistance = 0;

  /**
   * The boolean which flags that the drive force plot data has been updated.
   */
  private boolean forcePlotDataUpdate = false;

  /**
   * The float values for the force curve plot.
   */
  private ArrayList<Float> forceCurvePlot;

  /**
   * Leaves every metric at 0, the flag false and the curve null. The curve list is created later
   * by the add methods or by the deriving getters.
   */
  public RowingStrokeData() {
    forcePlotDataUpdate = false;

    Log.i(TAG, "addStrokeData new RowingStrokeData");
  }

  /**
   * Zero or false values are skipped, which gives the same result as copying them because the
   * fields start at 0 and false. The getters are used rather than the fields, so a source with
   * timeToPeak 0 and curve [1, 5, 2] gives a copy with a stored peakDriveForce of 5 and a stored
   * timeToPeak of 66.67. The curve list is shared by reference, not duplicated.
   */
  public RowingStrokeData(RowingStrokeData rowingStrokeData) {
    forcePlotDataUpdate = false;

    if (rowingStrokeData.getStrokeId() != 0)
      setStrokeId(rowingStrokeData.getStrokeId());

    if (rowingStrokeData.getIntervalId() != 0)
      setIntervalId(rowingStrokeData.getIntervalId());

    if (rowingStrokeData.getDriveLength() != 0)
      setDriveLength(rowingStrokeData.getDriveLength());

    if (rowingStrokeData.getDriveTime() != 0)
      setDriveTime(rowingStrokeData.getDriveTime());

    if (rowingStrokeData.getStrokeRecoveryTime() != 0)
      setStrokeRecoveryTime(rowingStrokeData.getStrokeRecoveryTime());

    if (rowingStrokeData.getStrokeDistance() != 0)
      setStrokeDistance(rowingStrokeData.getStrokeDistance());

    // If the source's curve is null, this getter gives the source a new empty list. The copy then
    // picks up that list at the force-curve step and shares it with the source.
    if (rowingStrokeData.getPeakDriveForce() != 0)
      setPeakDriveForce(rowingStrokeData.getPeakDriveForce());

    if (rowingStrokeData.getAverageDriveForce() != 0)
      setAverageDriveForce(rowingStrokeData.getAverageDriveForce());

    if (rowingStrokeData.getWorkPerStroke() != 0)
      setWorkPerStroke(rowingStrokeData.getWorkPerStroke());

    if (rowingStrokeData.getStrokePower() != 0)
      setStrokePower(rowingStrokeData.getStrokePower());

    if (rowingStrokeData.getStrokeCalories() != 0)
      setStrokeCalories(rowingStrokeData.getStrokeCalories());

    if (rowingStrokeData.getProjectedWorkTime() != 0)
      setProjectedWorkTime(rowingStrokeData.getProjectedWorkTime());

    if (rowingStrokeData.getTimeToPeak() != 0)
      setTimeToPeak(rowingStrokeData.getTimeToPeak());

    if (rowingStrokeData.getProjectedWorkDistance() != 0)
      setProjectedWorkDistance(rowingStrokeData.getProjectedWorkDistance());

    if (rowingStrokeData.getForceCurvePlot() != null)
      setForceCurvePlot(rowingStrokeData.getForceCurvePlot());

    // Only true needs copying, because this object's flag is already false.
    if (rowingStrokeData.isForcePlotDataUpdate())
      setForcePlotDataUpdate(rowingStrokeData.isForcePlotDataUpdate());

    Log.i(TAG, "addStrokeData copy RowingStrokeData this " + this.toString());
  }

  /**
   * Reads in exactly the order that writeToParcel writes. Adding, removing or reordering a field
   * on one side only will misalign every read that follows it.
   */
  protected RowingStrokeData(Parcel in) {
    forcePlotDataUpdate = false;

    strokeId = in.readInt();
    intervalId = in.readInt();
    driveLength = in.readFloat();
    driveTime = in.readFloat();
    strokeRecoveryTime = in.readFloat();
    strokeDistance = in.readFloat();
    peakDriveForce = in.readFloat();
    averageDriveForce = in.readFloat();
    workPerStroke = in.readFloat();
    strokePower = in.readFloat();
    strokeCalories = in.readFloat();
    projectedWorkTime = in.readInt();
    timeToPeak = in.readFloat();
    projectedWorkDistance = in.readFloat();
    forcePlotDataUpdate = in.readByte() != 0;
    // readList appends into the given list, so it must exist first. A curve written as null comes
    // back as an empty list, never as null.
    forceCurvePlot = new ArrayList<Float>();
    in.readList(forceCurvePlot, Float.class.getClassLoader());
  }

  /**
   * Android uses this Creator to rebuild instances from a Parcel and to allocate typed arrays.
   */
  public static final Creator<RowingStrokeData> CREATOR = new Creator<RowingStrokeData>() {
    @Override
    public RowingStrokeData createFromParcel(Parcel in) {
      return new RowingStrokeData(in);
    }

    @Override
    public RowingStrokeData[] newArray(int size) {
      return new RowingStrokeData[size];
    }
  };

  /**
   * Uses the first maximum, because the > comparison ignores later ties. For example, the curve
   * [2, 7, 7, 3] has its peak at index 1, which gives (1+1)*100/4 = 50. Because of the +1, a peak
   * on the last sample gives 100. If every sample is 0 or negative, index stays 0 and the result
   * is 100/size. A null curve is replaced by an empty list as a side effect.
   */
  public float getTimeToPeak() {
    //Compute if not set;
    float index = 0;
    if (timeToPeak != 0)
      return timeToPeak;
    else {
      if (forceCurvePlot == null)
        forceCurvePlot = new ArrayList<>();

      float curMax = 0;
      for(int i = 0; i < forceCurvePlot.size(); i++){
        float curVal = forceCurvePlot.get(i);
        if(curVal > curMax){
          curMax = curVal;
          index = i;
        }
      }

      // Guards the division; with an empty curve 0 is returned. The derived value is not stored,
      // so later calls recompute it each time.
      if (forceCurvePlot.size()>0)
        return ((index + 1)*100)/(float)forceCurvePlot.size();
    }
    return timeToPeak;
  }

  public void setTimeToPeak(float timeToPeak) {
    this.timeToPeak = timeToPeak;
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

  public float getStrokeRecoveryTime() {
    return strokeRecoveryTime;
  }

  public void setStrokeRecoveryTime(float strokeRecoveryTime) {
    this.strokeRecoveryTime = strokeRecoveryTime;
  }

  public float getStrokeDistance() {
    return strokeDistance;
  }

  public void setStrokeDistance(float strokeDistance) {
    this.strokeDistance = strokeDistance;
  }

  /**
   * Like getTimeToPeak, the derived maximum is returned but never stored, so peakDriveForce
   * stays 0 and is written to a parcel as 0. An empty or all non-positive curve gives 0.
   */
  public float getPeakDriveForce() {
    //Compute if not set
    float curMax = 0;
    // A stored nonzero value always wins. Negative stored values are returned as they are.
    if (peakDriveForce!=0)
      return peakDriveForce;
    else {
      if (forceCurvePlot == null)
        forceCurvePlot = new ArrayList<>();

      for(float curVal: forceCurvePlot){
        if(curVal > curMax){
          curMax = curVal;
        }
      }
    }
    return curMax;
  }

  public void setPeakDriveForce(float peakDriveForce) {
    this.peakDriveForce = peakDriveForce;
  }

  public float getAverageDriveForce() {
    return averageDriveForce;
  }

  public void setAverageDriveForce(float averageDriveForce) {
    this.averageDriveForce = averageDriveForce;
  }

  public float getWorkPerStroke() {
    return workPerStroke;
  }

  public void setWorkPerStroke(float workPerStroke) {
    this.workPerStroke = workPerStroke;
  }

  public int getStrokeId() {
    return strokeId;
  }

  public void setStrokeId(int strokeId) {
    this.strokeId = strokeId;
  }

  public float getStrokePower() {
    return strokePower;
  }

  public void setStrokePower(float strokePower) {
    this.strokePower = strokePower;
  }

  public float getStrokeCalories() {
    return strokeCalories;
  }

  public void setStrokeCalories(float strokeCalories) {
    this.strokeCalories = strokeCalories;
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

  public boolean isForcePlotDataUpdate() {
    return forcePlotDataUpdate;
  }

  public void setForcePlotDataUpdate(boolean forcePlotDataUpdate) {
    this.forcePlotDataUpdate = forcePlotDataUpdate;
  }

  public ArrayList<Float> getForceCurvePlot() {
    return forceCurvePlot;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here and in
   * the parcel. Logging happens only for a non-null list.
   */
  public void setForceCurvePlot(ArrayList<Float> forceCurvePlot) {
    if (forceCurvePlot != null)
      Log.d(TAG, "addStrokeData ForceCurveData to brf: " +forceCurvePlot.toString());
    this.forceCurvePlot = forceCurvePlot;
  }

  /**
   * A null batch is ignored. Otherwise the samples are appended after any existing ones, creating
   * the list if needed. The list may be shared with a copy or with a caller of setForceCurvePlot,
   * and appending changes it for them too.
   */
  public void addForceCurvePlotData(ArrayList<Float> forceCurvePlot) {

    if (forceCurvePlot == null)
      return;

    if (this.forceCurvePlot != null)
      Log.d(TAG, "ForceCurveData to brf previous values: " +this.forceCurvePlot.toString());
    else
      this.forceCurvePlot = new ArrayList<>();

    this.forceCurvePlot.addAll(forceCurvePlot);
  }

  /**
   * Appends one sample, creating the list on first use. Each call logs the whole previous curve,
   * so the log output grows with the length of the curve.
   */
  public void addForceCurvePlotData(float value) {

    if (this.forceCurvePlot != null)
      Log.d(TAG, "ForceCurveData to brf previous values: " +this.forceCurvePlot.toString());
    else
      this.forceCurvePlot = new ArrayList<>();

    Log.d(TAG, "ForceCurveData to brf add value: " +value);

    this.forceCurvePlot.add(value);
  }

  public int getIntervalId() {
    return intervalId;
  }

  public void setIntervalId(int intervalId) {
    this.intervalId = intervalId;
  }

  /**
   * 0 signals that the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the raw fields, so timeToPeak goes out as stored even when getTimeToPeak would derive a
   * value from the curve.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeInt(strokeId);
    dest.writeInt(intervalId);
    dest.writeFloat(driveLength);
    dest.writeFloat(driveTime);
    dest.writeFloat(strokeRecoveryTime);
    dest.writeFloat(strokeDistance);
    dest.writeFloat(peakDriveForce);
    dest.writeFloat(averageDriveForce);
    dest.writeFloat(workPerStroke);
    dest.writeFloat(strokePower);
    dest.writeFloat(strokeCalories);
    dest.writeInt(projectedWorkTime);
    dest.writeFloat(timeToPeak);
    dest.writeFloat(projectedWorkDistance);
    // Parcel has no boolean writer here, so the flag is written as a byte. The reader treats any
    // nonzero byte as true.
    dest.writeByte((byte) (forcePlotDataUpdate ? 1 : 0));
    // Written last, so that the Parcel constructor's readList consumes it last.
    dest.writeList(forceCurvePlot);
  }

  /**
   * Prints the stored fields, so peakDriveForce and timeToPeak can show 0 while their getters
   * return values derived from the curve. The copy constructor logs this string after copying.
   */
  @Override
  public String toString() {
    return "RowingStrokeData{" +
        "strokeId=" + strokeId +
        ", intervalId=" + intervalId +
        ", driveLength=" + driveLength +
        ", driveTime=" + driveTime +
        ", recoveryTime=" + strokeRecoveryTime +
        ", distance=" + strokeDistance +
        ", peakDriveForce=" + peakDriveForce +
        ", averageDriveForce=" + averageDriveForce +
        ", workPerStroke=" + workPerStroke +
        ", power=" + strokePower +
        ", calories=" + strokeCalories +
        ", projectedWorkTime=" + projectedWorkTime +
        ", timeToPeak=" + timeToPeak +
        ", projectedWorkDistance=" + projectedWorkDistance +
        ", forcePlotDataUpdate=" + forcePlotDataUpdate +
        ", forceCurvePlot=" + forceCurvePlot +
        '}';
  }
}
