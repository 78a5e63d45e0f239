/*
 * Sets up a GATT connection for device-service tests, using Robolectric's Bluetooth shadows. Each
 * construction restarts the shared WorkoutState singleton, so every fixture starts from the same
 * workout state. Three lists record what happens during a test: the values written to
 * characteristics, the sessions passed to onWorkoutEnd, and each State handed to DeviceState. The
 * lists are plain ArrayLists filled from callbacks, and tests read them after driving the code.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Test fixture: a rower's GATT connection on Robolectric's Bluetooth shadows from a fresh workout
 * state; the app's writes are collected in {@link #writes}, the ended sessions in {@link #sessions}
 * and the device states in {@link #states}.
 */
final class BleFixture {
    /**
     * Filled from onCharacteristicWrite with characteristic.getValue() at callback time, in write
     * order.
     */
    final List<byte[]> writes = new ArrayList<>();
    final List<RowingSession> sessions = new ArrayList<>();
    final List<State> states = new ArrayList<>();
    /**
     * Gives DeviceState a consumer that appends each reported State to the list, so tests can
     * assert the exact sequence of states.
     */
    final DeviceState deviceState = new DeviceState(states::add);
    /**
     * Only onWorkoutEnd is recorded; samples, version reads and heart-rate data are dropped.
     */
    final RowingDataListener listener = new RowingDataListener() {
        @Override public void onDataSample(BRFSampleAndStroke sample) { }
        @Override public void onWorkoutEnd(RowingSession session) { sessions.add(session); }
        @Override public void firmwareVersionRead(Integer firmwareVersion) { }
        @Override public void hardwareVersionRead(Integer hardwareVersion) { }
        @Override public void onHeartRateData(HeartRateValueModel hrModel, HeartRateBodyPositionDataModel bodyPosModel) { }
    };
    final BluetoothGatt gatt;

    BleFixture() {
        // WorkoutState is a process-wide singleton, so it is restarted here; otherwise state left
        // by an earlier test would carry into this one.
        WorkoutState.getInsance().restart();
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        // Connects to a fixed, well-formed device address with autoConnect false; the callback
        // overrides only onCharacteristicWrite, so other GATT events are ignored.
        gatt = adapter.getRemoteDevice("00:11:22:33:44:55").connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                writes.add(characteristic.getValue());
            }
        });
    }
}
