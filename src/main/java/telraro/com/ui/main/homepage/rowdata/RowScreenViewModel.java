/*
 * Holds the text a rowing screen shows, as one mutable object of plain fields with a getter and
 * setter each. Values arrive already formatted as strings, so any unit or number formatting has to
 * happen before a setter is called, and the getters return exactly what was stored. Nothing is
 * validated or defaulted, and setters notify no one, so a change is seen only when something reads
 * the getters again. The class extends nothing and is not synchronized, so writes and reads from
 * different threads need outside coordination.
 */
package telraro.com.ui.main.homepage.rowdata;

public class RowScreenViewModel {

	/**
	 * The label and the value of the remaining readout are separate fields, and neither setter
	 * touches the other, so a caller changing what is counted has to set both.
	 */
	private String viewCurrentRemainingLabel;
	private String viewCurrentRemainingValue;
	/**
	 * Pace, interval time, heart rate, rating and stroke count are each one preformatted string; a
	 * missing reading is whatever string the caller passes, or null if the setter was never
	 * called.
	 */
	private String viewAveragePaceValue;
	private String viewCurrentPaceValue;
	private String viewIntervalTimeValue;
	private String viewHeartRateValue;
	private String viewRatingValue;
	private String viewStrokeCountValue;

	/**
	 * The first carousel group holds eight metrics, matched name for name by the second group
	 * below. Adding a metric means adding a field and accessors to both groups.
	 */
	private String viewCarousel1DriveLength;
	private String viewCarousel1DriveRatio;
	private String viewCarousel1StrokePower;
	private String viewCarousel1AvgForce;
	private String viewCarousel1PeakForce;
	private String viewCarousel1DriveTime;
	private String viewCarousel1DriveSpeed;
	private String viewCarousel1DragFactor;

	/**
	 * The second group shares no storage with the first, so setting a value here never changes the
	 * matching Carousel1 field.
	 */
	private String viewCarousel2DriveLength;
	private String viewCarousel2DriveRatio;
	private String viewCarousel2StrokePower;
	private String viewCarousel2AvgForce;
	private String viewCarousel2PeakForce;
	private String viewCarousel2DriveTime;
	private String viewCarousel2DriveSpeed;
	private String viewCarousel2DragFactor;

	/**
	 * The flag and the two titles are independent: setBluetoothConnected does not update either
	 * title, so a caller has to set all three to keep the screen consistent.
	 */
	private boolean bluetoothConnected;
	private String connectionStateTitleValue;
	private String buttonConnectTitleValue;

	/**
	 * The six Land values cover only part of the carousel metrics; none holds average force or
	 * drag factor.
	 */
	private String viewDriveLengthLandValue;
	private String viewDriveRatioLandValue;
	private String viewStrokePowerLandValue;
	private String viewPeakForceLandValue;
	private String viewDriveTimeLandValue;
	private String viewDriveSpeedLandValue;



	/**
	 * Sets nothing, so every string field starts as null and bluetoothConnected as false.
	 */
	public RowScreenViewModel() {

	}

	public String getViewCurrentRemainingLabel() {
		return viewCurrentRemainingLabel;
	}
	/**
	 * Stores the reference as given, with no trimming or check, so null and empty strings are kept
	 * as they are.
	 */
	public void setViewCurrentRemainingLabel(String viewCurrentRemainingLabel) {
		this.viewCurrentRemainingLabel = viewCurrentRemainingLabel;
	}

	public String getViewCurrentRemainingValue() {
		return viewCurrentRemainingValue;
	}
	public void setViewCurrentRemainingValue(String viewCurrentRemainingValue) {
		this.viewCurrentRemainingValue = viewCurrentRemainingValue;
	}

	public String getViewAveragePaceValue() {
		return viewAveragePaceValue;
	}
	public void setViewAveragePaceValue(String viewAveragePaceValue) {
		this.viewAveragePaceValue = viewAveragePaceValue;
	}


	/**
	 * Current pace and average pace are separate fields; setting one leaves the other unchanged.
	 */
	public String getViewCurrentPaceValue() {
		return viewCurrentPaceValue;
	}
	public void setViewCurrentPaceValue(String viewCurrentPaceValue) {
		this.viewCurrentPaceValue = viewCurrentPaceValue;
	}


	public String getViewIntervalTimeValue() {
		return viewIntervalTimeValue;
	}
	public void setViewIntervalTimeValue(String viewIntervalTimeValue) {
		this.viewIntervalTimeValue = viewIntervalTimeValue;
	}



	public String getViewHeartRateValue() {
		return viewHeartRateValue;
	}
	public void setViewHeartRateValue(String viewHeartRateValue) {
		this.viewHeartRateValue = viewHeartRateValue;
	}


	public String getViewRatingValue() {
		return viewRatingValue;
	}
	public void setViewRatingValue(String viewRatingValue) {
		this.viewRatingValue = viewRatingValue;
	}


	/**
	 * Holds the stroke count as text, so the caller converts the number before storing it and
	 * parses it back if arithmetic is needed.
	 */
	public String getViewStrokeCountValue() {
		return viewStrokeCountValue;
	}
	public void setViewStrokeCountValue(String viewStrokeCountValue) {
		this.viewStrokeCountValue = viewStrokeCountValue;
	}

	/**
	 * The carousel accessors go through this, which reaches the same fields as the bare names used
	 * in the accessors above.
	 */
	public String getViewCarousel1DriveLength() {
		return this.viewCarousel1DriveLength;
	}

	public void setViewCarousel1DriveLength(String viewCarousel1DriveLength) {
		this.viewCarousel1DriveLength = viewCarousel1DriveLength;
	}

	public String getViewCarousel1DriveRatio() {
		return this.viewCarousel1DriveRatio;
	}

	public void setViewCarousel1DriveRatio(String viewCarousel1DriveRatio) {
		this.viewCarousel1DriveRatio = viewCarousel1DriveRatio;
	}

	public String getViewCarousel1StrokePower() {
		return this.viewCarousel1StrokePower;
	}

	public void setViewCarousel1StrokePower(String viewCarousel1StrokePower) {
		this.viewCarousel1StrokePower = viewCarousel1StrokePower;
	}

	public String getViewCarousel1AvgForce() {
		return this.viewCarousel1AvgForce;
	}

	public void setViewCarousel1AvgForce(String viewCarousel1AvgForce) {
		this.viewCarousel1AvgForce = viewCarousel1AvgForce;
	}

	public String getViewCarousel1PeakForce() {
		return this.viewCarousel1PeakForce;
	}

	public void setViewCarousel1PeakForce(String viewCarousel1PeakForce) {
		this.viewCarousel1PeakForce = viewCarousel1PeakForce;
	}

	public String getViewCarousel1DriveTime() {
		return this.viewCarousel1DriveTime;
	}

	public void setViewCarousel1DriveTime(String viewCarousel1DriveTime) {
		this.viewCarousel1DriveTime = viewCarousel1DriveTime;
	}

	public String getViewCarousel1DriveSpeed() {
		return this.viewCarousel1DriveSpeed;
	}

	public void setViewCarousel1DriveSpeed(String viewCarousel1DriveSpeed) {
		this.viewCarousel1DriveSpeed = viewCarousel1DriveSpeed;
	}

	/**
	 * Drag factor exists only in the two carousel groups and has no Land counterpart.
	 */
	public String getViewCarousel1DragFactor() {
		return this.viewCarousel1DragFactor;
	}

	public void setViewCarousel1DragFactor(String viewCarousel1DragFactor) {
		this.viewCarousel1DragFactor = viewCarousel1DragFactor;
	}

	public String getViewCarousel2DriveLength() {
		return this.viewCarousel2DriveLength;
	}

	public void setViewCarousel2DriveLength(String viewCarousel2DriveLength) {
		this.viewCarousel2DriveLength = viewCarousel2DriveLength;
	}

	public String getViewCarousel2DriveRatio() {
		return this.viewCarousel2DriveRatio;
	}

	public void setViewCarousel2DriveRatio(String viewCarousel2DriveRatio) {
		this.viewCarousel2DriveRatio = viewCarousel2DriveRatio;
	}

	public String getViewCarousel2StrokePower() {
		return this.viewCarousel2StrokePower;
	}

	public void setViewCarousel2StrokePower(String viewCarousel2StrokePower) {
		this.viewCarousel2StrokePower = viewCarousel2StrokePower;
	}

	public String getViewCarousel2AvgForce() {
		return this.viewCarousel2AvgForce;
	}

	public void setViewCarousel2AvgForce(String viewCarousel2AvgForce) {
		this.viewCarousel2AvgForce = viewCarousel2AvgForce;
	}

	public String getViewCarousel2PeakForce() {
		return this.viewCarousel2PeakForce;
	}

	public void setViewCarousel2PeakForce(String viewCarousel2PeakForce) {
		this.viewCarousel2PeakForce = viewCarousel2PeakForce;
	}

	public String getViewCarousel2DriveTime() {
		return this.viewCarousel2DriveTime;
	}

	public void setViewCarousel2DriveTime(String viewCarousel2DriveTime) {
		this.viewCarousel2DriveTime = viewCarousel2DriveTime;
	}

	public String getViewCarousel2DriveSpeed() {
		return this.viewCarousel2DriveSpeed;
	}

	public void setViewCarousel2DriveSpeed(String viewCarousel2DriveSpeed) {
		this.viewCarousel2DriveSpeed = viewCarousel2DriveSpeed;
	}

	public String getViewCarousel2DragFactor() {
		return this.viewCarousel2DragFactor;
	}

	public void setViewCarousel2DragFactor(String viewCarousel2DragFactor) {
		this.viewCarousel2DragFactor = viewCarousel2DragFactor;
	}


	/**
	 * Returns false until setBluetoothConnected(true) is called, because the constructor leaves
	 * the flag at its default.
	 */
	public boolean isBluetoothConnected() {
		return this.bluetoothConnected;
	}

	public void setBluetoothConnected(boolean bluetoothConnected) {
		this.bluetoothConnected = bluetoothConnected;
	}

	public String getConnectionStateTitleValue() {
		return this.connectionStateTitleValue;
	}

	/**
	 * The parameter is named value here, unlike in the other setters, but it still assigns only
	 * this one field.
	 */
	public void setConnectionStateTitleValue(String value) {
		this.connectionStateTitleValue = value;
	}

	public String getButtonConnectTitleValue() {
		return this.buttonConnectTitleValue;
	}

	/**
	 * The button title is stored apart from the connection state title, so each has to be set on
	 * its own.
	 */
	public void setButtonConnectTitleValue(String value) {
		this.buttonConnectTitleValue = value;
	}


	/**
	 * The Land getters return the stored reference, so reading one before its setter runs gives
	 * null.
	 */
	public String getViewDriveLengthLandValue() {
		return this.viewDriveLengthLandValue;
	}

	public void setViewDriveLengthLandValue(String viewDriveLengthLandValue) {
		this.viewDriveLengthLandValue = viewDriveLengthLandValue;
	}

	public String getViewDriveRatioLandValue() {
		return this.viewDriveRatioLandValue;
	}

	public void setViewDriveRatioLandValue(String viewDriveRatioLandValue) {
		this.viewDriveRatioLandValue = viewDriveRatioLandValue;
	}

	public String getViewStrokePowerLandValue() {
		return this.viewStrokePowerLandValue;
	}

	public void setViewStrokePowerLandValue(String viewStrokePowerLandValue) {
		this.viewStrokePowerLandValue = viewStrokePowerLandValue;
	}

	public String getViewPeakForceLandValue() {
		return this.viewPeakForceLandValue;
	}

	public void setViewPeakForceLandValue(String viewPeakForceLandValue) {
		this.viewPeakForceLandValue = viewPeakForceLandValue;
	}

	public String getViewDriveTimeLandValue() {
		return this.viewDriveTimeLandValue;
	}

	public void setViewDriveTimeLandValue(String viewDriveTimeLandValue) {
		this.viewDriveTimeLandValue = viewDriveTimeLandValue;
	}

	public String getViewDriveSpeedLandValue() {
		return this.viewDriveSpeedLandValue;
	}

	/**
	 * A later call replaces the earlier value outright: after setViewDriveSpeedLandValue("3.2")
	 * and then setViewDriveSpeedLandValue(null), the getter returns null rather than "3.2".
	 */
	public void setViewDriveSpeedLandValue(String viewDriveSpeedLandValue) {
		this.viewDriveSpeedLandValue = viewDriveSpeedLandValue;
	}
}
