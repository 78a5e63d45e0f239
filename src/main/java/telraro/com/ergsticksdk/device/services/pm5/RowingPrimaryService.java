/*
 * Receives the rower's live data by subscribing to a multiplexed characteristic and to an optional
 * force-plot characteristic. Each notification is decoded by a parser chosen from the frame's
 * first byte. Each parser in muxCharacteristics keeps the last values it decoded, and after every
 * frame all of them are merged into a fresh RowingData and RowingStrokeData pair. The returned
 * snapshot therefore combines the latest state of every message type. Workout type and state go to
 * the shared WorkoutState, and split and end-of-workout results go to the callbacks passed in.
 * restartCharacteristics swaps in blank parsers to drop stored values.
 */
package telraro.com.ergsticksdk.device.services.pm5;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.IEndOfWorkoutSummaryCallback;
import telraro.com.ergsticksdk.device.services.device.ISplitIntervalDataCallback;
import telraro.com.ergsticksdk.device.services.device.RowingService;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.AdditionalSplitIntervalData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.AdditionalStatus1;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.AdditionalStatus2;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.AdditionalStrokeData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.Characteristics;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData1;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData2;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWSummaryData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.ForceCurveData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.GeneralStatus;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.HRBeltInformation;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.SplitIntervalData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.StrokeData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class RowingPrimaryService extends RowingService {
    private static final UUID C2_ROWING_PRIMARY_SERVICE = UUID.fromString("ce060030-43e5-11e4-916c-0800200c9a66");
    private static final UUID C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS = UUID.fromString("ce060080-43e5-11e4-916c-0800200c9a66");
    private static final UUID FORCE_PLOT_CHARACTERSTICS = UUID.fromString("ce06003d-43e5-11e4-916c-0800200c9a66");
    private static final String TAG = RowingPrimaryService.class.getSimpleName();

    /**
     * Keys of muxCharacteristics are the identifier byte as two upper-case hex digits, matching
     * the String.format in handleDataCharacteristics. Key 34 has no parser, so frames carrying it
     * are ignored.
     */
    public static final String ROWING_GENERAL_STATUS="31";                          // Rowing General Status
    public static final String ROWING_ADDITIONAL_STATUS_1="32";                     // Rowing Additional Status 1
    public static final String ROWING_ADDITIONAL_STATUS_2= "33";                    // Rowing Additional Status 2
    public static final String NOT_USED= "34";                                      // Not Used
    public static final String ROWING_STROKE_DATA= "35";                            // Rowing Stroke Data
    public static final String ROWING_ADITTIONAL_STROKE_DATA= "36";                 // Rowing Additional Stroke Data
    public static final String ROWING_SPLIT_INTERVAL_DATA= "37";                    // Rowing Split/Interval Data
    public static final String ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA= "38";         // Rowing Additional Split/Interval Data
    public static final String ROWING_END_OF_WORKOUT_SUMMARY_DATA= "39";            // Rowing End of Workout Summary Data
    public static final String ROWING_END_OF_WORKOUT_SUMMARY_DATA_1= "3A";          // Rowing End of Workout Additional Summary Data
    public static final String ROWING_HEARTRATE_BELT_INFORAMATION= "3B";            // HR Belt Information
    public static final String ROWING_END_OF_WORKOUT_SUMMARY_DATA_2= "3C";          // Rowing End of Workout Additional Summary Data 2
    /**
     * Force-plot notifications carry no identifier byte; they are routed to this key by their UUID
     * instead.
     */
    public static final String ROWING_FORCE_CURVE_DATA= "3D";                        // Rowing Force Curve Data

    private ISplitIntervalDataCallback splitIntervalDataCallback;
    private IEndOfWorkoutSummaryCallback endOfWorkoutSummaryCallback;
    /**
     * Both flags are set as soon as a subscription is posted, not when it completes, and nothing
     * here clears them, so each subscription is posted at most once per instance.
     */
    private boolean subscribedMux;
    private boolean subscribedForcePlot;
    private HashMap<String, Characteristics> muxCharacteristics;
    private BluetoothGattService gattService;

    /**
     * Set when a general status frame is parsed and cleared only by resetGeneralStatusUpdate or
     * restartCharacteristics, so it tells the caller that one arrived since its last reset.
     */
    private boolean isGeneralStatusUpdate;

    public RowingPrimaryService(IEndOfWorkoutSummaryCallback endOfWorkoutSummaryCallback, ISplitIntervalDataCallback splitIntervalDataCallback) {
        this.endOfWorkoutSummaryCallback = endOfWorkoutSummaryCallback;
        this.splitIntervalDataCallback = splitIntervalDataCallback;

        // One parser instance per identifier. The split and end-of-workout branches cast entries
        // by key, so each key must keep its matching type here and in restartCharacteristics.
        this.muxCharacteristics = new HashMap<>();
        muxCharacteristics.put(ROWING_GENERAL_STATUS, new GeneralStatus());
        muxCharacteristics.put(ROWING_ADDITIONAL_STATUS_1, new AdditionalStatus1());
        muxCharacteristics.put(ROWING_ADDITIONAL_STATUS_2, new AdditionalStatus2());
        muxCharacteristics.put(ROWING_STROKE_DATA, new StrokeData());
        muxCharacteristics.put(ROWING_ADITTIONAL_STROKE_DATA, new AdditionalStrokeData());
        muxCharacteristics.put(ROWING_SPLIT_INTERVAL_DATA, new SplitIntervalData());
        muxCharacteristics.put(ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA, new AdditionalSplitIntervalData());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA, new EOWSummaryData());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA_1, new EOWAdditionalSummaryData1());
        muxCharacteristics.put(ROWING_HEARTRATE_BELT_INFORAMATION, new HRBeltInformation());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA_2, new EOWAdditionalSummaryData2());
        muxCharacteristics.put(ROWING_FORCE_CURVE_DATA, new ForceCurveData());

        this.isGeneralStatusUpdate = false;
    }

    public static boolean isRowingService(BluetoothGattService service) {
        return service.getUuid().equals(C2_ROWING_PRIMARY_SERVICE);
    }

    public static boolean isForcePlotCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Compares string forms ignoring case; the same check picks the force-curve key in
        // handleDataCharacteristics.
        return characteristic.getUuid().toString().equalsIgnoreCase(FORCE_PLOT_CHARACTERSTICS.toString());
    }

    @Override
    public void subscribeToOrReadCharacteristics(BluetoothGatt gatt, BluetoothGattService gattService) {
        // Only the first service is kept, and unSubscribe uses it. The posted tasks below use the
        // service passed to this call.
        if (this.gattService == null) {
            this.gattService = gattService;
        }

        if (!subscribedMux) {
            // Posted to the main looper, so the multiplexed notification is enabled only after
            // this method returns.
            new Handler(Looper.getMainLooper()).post(() -> {
                BluetoothGattCharacteristic carac = gattService.getCharacteristic(C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS);
                Log.d(TAG, "ErgstickInformationService: " + carac.getUuid());
                gatt.setCharacteristicNotification(carac, true);

                for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            });

            subscribedMux = true;
        }

        if (!subscribedForcePlot) {
            // Posted with a 1000 ms delay, so the force-plot descriptor writes are issued about a
            // second after the multiplexed ones rather than alongside them.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                BluetoothGattCharacteristic carac = gattService.getCharacteristic(FORCE_PLOT_CHARACTERSTICS);

                if (carac == null) { // characteristic may be missing
                    return;
                }

                Log.d(TAG, "ErgstickInformationService: " + carac.getUuid());
                gatt.setCharacteristicNotification(carac, true);

                for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }, 1000);


            this.subscribedForcePlot = true;
        }
    }

    @Override
    public void unSubscribeToCharacteristicsNotifications(BluetoothGatt gatt) {
        // Returns early if subscribeToOrReadCharacteristics never ran, because no service is
        // stored then.
        if (gattService == null) {
            return;
        }

        BluetoothGattCharacteristic carac = gattService.getCharacteristic(C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS);
        gatt.setCharacteristicNotification(carac, false);
        for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }

        BluetoothGattCharacteristic additionalCarac = gattService.getCharacteristic(FORCE_PLOT_CHARACTERSTICS);
        // By this point the multiplexed characteristic is already disabled; only the optional
        // force-plot part is skipped when it is absent.
        if (additionalCarac == null) {
            return;
        }

        gatt.setCharacteristicNotification(additionalCarac, false);
        for (BluetoothGattDescriptor descriptor: additionalCarac.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public BRFSampleAndStroke handleDataCharacteristics(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] frame = characteristic.getValue();
        // The first byte picks the parser. For example, 0x3A formats as "3A" and selects
        // EOWAdditionalSummaryData1. %X treats a Byte as unsigned, so 0xFF gives "FF".
        String identifier =  String.format("%02X", frame[0]);
        // In force-plot frames the first byte is data, so the key is forced to 3D whatever its
        // value.
        if (characteristic.getUuid().toString().equalsIgnoreCase(FORCE_PLOT_CHARACTERSTICS.toString())) {
            identifier = ROWING_FORCE_CURVE_DATA;
        }

        Log.i(TAG, "identifier " + identifier);
        Characteristics muxCharacteristic = muxCharacteristics.get(identifier);

        // An unknown identifier, such as 34, returns null without changing any parser,
        // WorkoutState or the general status flag.
        if (muxCharacteristic != null) {
            Log.d(TAG, "onCharacterisctisChanged: PM5 parameters name: " + muxCharacteristic.getClass().getSimpleName());

            if (identifier.equals(ROWING_FORCE_CURVE_DATA)) {
                muxCharacteristic.parseData(frame); // force curve data has no identifier byte
            } else {
                // Strips the leading identifier byte. For a 20-byte frame, the
                // parser gets bytes 1 to 19, which is 19 bytes.
                muxCharacteristic.parseData(Arrays.copyOfRange(frame, 1, frame.length));
            }

            Log.d(TAG, "RowingPrimaryService muxCharacteristic " + muxCharacteristic.debugPrint());

            // The snapshot is rebuilt on every frame from all parsers, not just the one updated,
            // so fields from other message types keep their last decoded values.
            RowingData rowingData = new RowingData();
            RowingStrokeData rowingStrokeData = new RowingStrokeData();

            for (Characteristics characteristics: this.muxCharacteristics.values()) {
                characteristics.addStrokeData(rowingStrokeData);
                characteristics.addToDeviceData(rowingData);
            }

            if (identifier.equals(ROWING_GENERAL_STATUS)) {
                isGeneralStatusUpdate = true;
                Log.d(TAG, "addStrokeData handleDataCharacteristics: General Status debug" + muxCharacteristic.debugPrint());
            }

            // Updated for every recognised frame, before the split and end-of-workout branches
            // return.
            WorkoutState.getInsance().setCurrentWorkoutType(rowingData.getWorkoutType());
            WorkoutState.getInsance().setCurrentState(rowingData.getWorkoutState());

            if (identifier.equals(ROWING_SPLIT_INTERVAL_DATA)) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits" + muxCharacteristic.debugPrint());
            }

            if (identifier.equals(ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA)) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits" + muxCharacteristic.debugPrint());
                // The additional split frame completes a split. It is combined with whatever
                // general status and split data were last received, and the callback is invoked
                // instead of returning a snapshot, so the caller gets null.
                GeneralStatus generalStatus = (GeneralStatus) this.muxCharacteristics.get(ROWING_GENERAL_STATUS);
                SplitIntervalData splitIntervalData = (SplitIntervalData) this.muxCharacteristics.get(ROWING_SPLIT_INTERVAL_DATA);
                AdditionalSplitIntervalData additionalSplitIntervalData = (AdditionalSplitIntervalData) this.muxCharacteristics.get(ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA);
                SplitOrIntervalData splitOrIntervalData = new SplitOrIntervalData(generalStatus, splitIntervalData, additionalSplitIntervalData);
                splitIntervalDataCallback.onSplitIntervalData(splitOrIntervalData);
                return null;
            }

            if (identifier.equals(ROWING_END_OF_WORKOUT_SUMMARY_DATA)) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow1" + muxCharacteristic.debugPrint());
            }

            if (identifier.equals(ROWING_END_OF_WORKOUT_SUMMARY_DATA_1)) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow2" + muxCharacteristic.debugPrint());
            }

            if (identifier.equals(ROWING_END_OF_WORKOUT_SUMMARY_DATA_2)) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow3" + muxCharacteristic.debugPrint());
                // Likewise 3C completes the summary, using the last 39 and 3A frames. If those
                // have not arrived, their parsers hold values from earlier frames or their initial
                // state.
                EOWSummaryData eowSummaryData = (EOWSummaryData) this.muxCharacteristics.get(ROWING_END_OF_WORKOUT_SUMMARY_DATA);
                EOWAdditionalSummaryData2 additionalSummaryData2 = (EOWAdditionalSummaryData2) this.muxCharacteristics.get(ROWING_END_OF_WORKOUT_SUMMARY_DATA_2);
                EOWAdditionalSummaryData1 additionalSummaryData1 = (EOWAdditionalSummaryData1) this.muxCharacteristics.get(ROWING_END_OF_WORKOUT_SUMMARY_DATA_1);
                EOWData eowData = new EOWData(eowSummaryData, additionalSummaryData1, additionalSummaryData2);
                endOfWorkoutSummaryCallback.onEOWData(eowData);
                return null;
            }

            if (identifier.equals(ROWING_FORCE_CURVE_DATA)) {
                Log.d(TAG, "addStrokeData ROWING_FORCE_CURVE_DATA " + muxCharacteristic.debugPrint());
            }

            if (identifier.equals(ROWING_STROKE_DATA)) {
                Log.d(TAG, "addStrokeData ROWING_STROKE_DATA " + muxCharacteristic.debugPrint());
            }

            // Every other recognised identifier, including general status, stroke data and force
            // curve, returns the merged snapshot.
            return new BRFSampleAndStroke(rowingData, rowingStrokeData);

        }
        return null;
    }

    public HashMap<String, Characteristics> getMuxCharacteristics() {
        // Returns the live map itself, so changes made by the caller affect later parsing and
        // merging.
        return muxCharacteristics;
    }

    public boolean isGeneralStatusUpdate() {
        return isGeneralStatusUpdate;
    }

    public void resetGeneralStatusUpdate() {
        isGeneralStatusUpdate = false;
    }

    /**
     * Writes a drag factor taken from a CSAFE reply into the stored general status, so later
     * snapshots carry it. The cast requires the 31 entry to be a GeneralStatus.
     */
    public void updateDragFactorFromCSafe(int value) {
        ((GeneralStatus) muxCharacteristics.get(ROWING_GENERAL_STATUS)).setDragFactor(value);
    }

    public void restartCharacteristics() {
        // The map is cleared and refilled with new instances rather than resetting the old ones.
        // The map object stays the same, but parser objects fetched from it earlier keep their old
        // values.
        this.muxCharacteristics.clear();

        muxCharacteristics.put(ROWING_GENERAL_STATUS, new GeneralStatus());
        muxCharacteristics.put(ROWING_ADDITIONAL_STATUS_1, new AdditionalStatus1());
        muxCharacteristics.put(ROWING_ADDITIONAL_STATUS_2, new AdditionalStatus2());
        muxCharacteristics.put(ROWING_STROKE_DATA, new StrokeData());
        muxCharacteristics.put(ROWING_ADITTIONAL_STROKE_DATA, new AdditionalStrokeData());
        muxCharacteristics.put(ROWING_SPLIT_INTERVAL_DATA, new SplitIntervalData());
        muxCharacteristics.put(ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA, new AdditionalSplitIntervalData());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA, new EOWSummaryData());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA_1, new EOWAdditionalSummaryData1());
        muxCharacteristics.put(ROWING_HEARTRATE_BELT_INFORAMATION, new HRBeltInformation());
        muxCharacteristics.put(ROWING_END_OF_WORKOUT_SUMMARY_DATA_2, new EOWAdditionalSummaryData2());
        muxCharacteristics.put(ROWING_FORCE_CURVE_DATA, new ForceCurveData());

        this.isGeneralStatusUpdate = false;
    }
}
