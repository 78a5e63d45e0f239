/*
 * Feeds a PM5Device the notifications of one just row with a split, in the order a rower sends
 * them, and checks the requests it writes and the single session it records. Rowing data arrives
 * on the multiplexed 0080 characteristic, each value tagged by its first byte, while answers to
 * the device's CSAFE requests arrive on control 0022. Notifications are handled as soon as they
 * are delivered, but the test idles the main looper before checking each write and answers each
 * request before looking for the next.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;
import telraro.com.ergsticksdk.device.services.csafe.Csafe;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telraro.com.host.ble.SimulatedBleDevice.bytes;
import static telraro.com.host.ble.SimulatedBleDevice.c2;
import static telraro.com.host.ble.SimulatedBleDevice.notifying;
import static telraro.com.host.ble.SimulatedBleDevice.service;
import static telraro.com.host.ble.SimulatedBleDevice.writable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PM5WorkoutRecordingTest {

    private BleFixture ble;
    private PM5Device pm5;

    @Before
    public void setUp() {
        ble = new BleFixture();
        pm5 = new PM5Device(ble.listener, ble.deviceState, new RowerDeviceModel("PM5 430000001", "00:11:22:33:44:55", EDeviceType.PM5));
    }

    /**
     * Calls the device callback directly, so the value is handled before notify returns, with no
     * looper step involved.
     */
    private void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        pm5.onCharacterisctisChanged(ble.gatt, characteristic);
    }

    /** 0x31 general status of a just row with splits, distance interval; ends with the pad byte. */
    private static byte[] generalStatus(int elapsedLo, int elapsedHi, int distanceLo, int distanceHi, int workoutState, int rowingState, int strokeState) {
        return bytes(0x31, elapsedLo, elapsedHi, 0, distanceLo, distanceHi, 0, 1, 1, workoutState, rowingState, strokeState,
                distanceLo, distanceHi, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void justRowWithSplitIsRecordedIntoOneSession() {
        BluetoothGattService rowing = service(c2("ce060030"), notifying(c2("ce060080")));
        BluetoothGattService control = service(c2("ce060020"), writable(c2("ce060021")), notifying(c2("ce060022")));
        pm5.registerServices(ble.gatt, Arrays.asList(control, rowing));
        BluetoothGattCharacteristic mux = rowing.getCharacteristic(c2("ce060080"));

        // An all-zero status before the row begins.
        notify(mux, generalStatus(0, 0, 0, 0, 0, 0, 0));
        // 1.00 s, 5.0 m, running: the recorder starts and the program id is asked for
        notify(mux, generalStatus(0x64, 0, 0x32, 0, 1, 1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The last write is a bare standard frame whose contents equal their own checksum, as in
        // Csafe.create's example.
        assertArrayEquals(bytes(0xF1, 0xA4, 0xA4, 0xF2), ble.writes.get(ble.writes.size() - 1));
        // The filename check at the end expects pid3, matching the 0x03 in this answer.
        notify(control.getCharacteristic(c2("ce060022")), Csafe.create(bytes(0x01, 0xA4, 0x02, 0x03, 0x00)));

        // stroke 1: 0x35 then 0x36 (200 W)
        notify(mux, bytes(0x35, 0, 0, 0, 0, 0, 0, 140, 80, 0xA0, 0, 0xE8, 0x03, 0x80, 0x0D, 0xD0, 0x07, 1, 0, 0));
        // 0xC8 is 200, the power of stroke 1.
        notify(mux, bytes(0x36, 0, 0, 0, 0xC8, 0, 0x0A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // 10.00 s, 40.0 m
        notify(mux, generalStatus(0xE8, 0x03, 0x90, 0x01, 1, 1, 4));
        // recording asks for the force curve, and once it is answered for the drag factor
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(bytes(0xF1, 0x1A, 0x03, 0x6B, 0x01, 0x20, 0x53, 0xF2), ble.writes.get(ble.writes.size() - 1));
        notify(control.getCharacteristic(c2("ce060022")), Csafe.create(bytes(0x01, 0x1A, 0x07, 0x6B, 0x05, 0x04, 100, 0, 150, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        // The drag factor request shows up only after the force-curve answer has been fed, so the
        // two requests go one after the other.
        assertArrayEquals(bytes(0xF1, 0x7E, 0x01, 0xC1, 0xBE, 0xF2), ble.writes.get(ble.writes.size() - 1));
        // split: 10.0 s, 40 m; then rating 20, pace 125.0 s, 180 W, drag 120
        notify(mux, bytes(0x37, 0, 0, 0, 0, 0, 0, 0x64, 0, 0, 40, 0, 0, 0, 0, 0, 0, 1, 1, 0));
        // 0xE2, 0x04 is 1250 tenths of a second, the 125.0 s pace; 180 and 120 fit in their low
        // bytes.
        notify(mux, bytes(0x38, 0, 0, 0, 20, 0, 0, 0xE2, 0x04, 5, 0, 0, 0, 0xA0, 0x0F, 180, 0, 120, 0, 0));
        // 15.00 s, 60.0 m, stroke 2
        notify(mux, generalStatus(0xDC, 0x05, 0x58, 0x02, 1, 1, 2));
        // A second 0x36 brings the stroke total to two.
        notify(mux, bytes(0x36, 0, 0, 0, 0xC8, 0, 0x0A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // ended, then the three end-of-workout frames: 15.00 s, 60.0 m, rating 20, drag 120; 200 W; pace 125.0 s
        notify(mux, generalStatus(0xDC, 0x05, 0x58, 0x02, 10, 0, 0));
        notify(mux, bytes(0x39, 0, 0, 0, 0, 0xDC, 0x05, 0, 0x58, 0x02, 0, 20, 0, 0, 0, 0, 120, 0));
        notify(mux, bytes(0x3A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xC8, 0, 0));
        notify(mux, bytes(0x3C, 0, 0, 0, 0, 0xE2, 0x04, 0));

        // Every value of the row ends up in one session handed to the fixture.
        assertEquals(1, ble.sessions.size());
        RowingSession session = ble.sessions.get(0);
        assertTrue(session.getFilename(), session.getFilename().matches("pid3_wt1_\\d+-\\d+-\\d+-\\d+-\\d+-\\d+\\.brf"));
        // 0xDC, 0x05 is 1500 cs and 0x58, 0x02 is 600 dm, as sent in 0x39.
        assertEquals(15.0f, session.getEowElapsedTime(), 0.001f);
        assertEquals(60.0f, session.getEowDistance(), 0.001f);
        assertEquals(125.0f, session.getEowAvgPace(), 0.001f);
        assertEquals(200f, session.getEowAvgPower(), 0.001f);
        assertEquals(20, session.getEowAverageStrokeRate());
        assertEquals(120, session.getEowDragFactorAverage());
        assertEquals(2, session.calcTotalStrokes());
        assertEquals(3, session.getAllBrfDataSampleTimestampedList().size());

        // Two splits are expected although one 0x37/0x38 pair was sent; the first split holds that
        // pair's values.
        assertEquals(2, session.getRowingSplitIntervalData().size());
        RowingSplitIntervalData split = session.getRowingSplitIntervalData().get(0);
        assertEquals(10.0f, split.getElapsedTime(), 0.001f);
        assertEquals(40f, split.getElapsedDistance(), 0.001f);
        assertEquals(125.0f, split.getAveragePace(), 0.001f);
        assertEquals(180f, split.getAveragePower(), 0.001f);
        // The second stroke arrived after the split values, so it belongs to interval 1.
        assertEquals(1, session.getRowingStrokeDataList().get(1).getIntervalId());

        assertEquals(State.READY_FOR_NEXT, ble.states.get(ble.states.size() - 1));
        assertTrue(ble.states.contains(State.STARTED));
    }
}
