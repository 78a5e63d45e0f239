/*
 * Drives an ErgstickDevice through simulated poll cycles and checks the requests it writes and the
 * RowingSession it hands over. Each cycle answers five requests in a fixed order with frames built
 * by Csafe.create, cut into notifications on the transmit characteristic. The device, the
 * fixture's recorded writes, sessions and states, and the main looper are shared by every step, so
 * cycles must be fed in order: first an idle cycle, then three running ones with growing time,
 * distance and stroke id, and last one whose workout state ends the session.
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
import org.robolectric.shadows.ShadowLooper;

import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;
import telraro.com.ergsticksdk.device.services.csafe.Csafe;

import java.time.Duration;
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
public class ErgstickPollCycleTest {

    private BleFixture ble;
    private ErgstickDevice ergstick;
    private BluetoothGattCharacteristic transmit;
    /**
     * Robolectric's main looper; work queued on it runs only when the test idles or advances it.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        ble = new BleFixture();
        ergstick = new ErgstickDevice(ble.listener, ble.deviceState, new RowerDeviceModel("ErgStick 1", "00:11:22:33:44:55", EDeviceType.ERGSTICK));
        // The control service has the writable 0021 and the notifying 0022 characteristic; replies
        // are fed through 0022, which is why that one is kept as transmit.
        BluetoothGattService control = service(c2("ce060020"), writable(c2("ce060021")), notifying(c2("ce060022")));
        transmit = control.getCharacteristic(c2("ce060022"));
        // Services are registered before the test advances the looper, because the first poll is
        // expected as write 0.
        ergstick.registerServices(ble.gatt, Arrays.asList(control));
    }

    /** Answers the request in flight with one CSAFE frame, sent in notifications of at most 20 bytes. */
    private void reply(byte[] contents) {
        // The frame adds the start flag, the checksum and the stop flag, so a 55-byte general
        // status becomes at least 58 bytes.
        byte[] frame = Csafe.create(contents);
        // Chunks of 20 make the device rebuild one frame from several notifications; 58 bytes
        // arrive as 20, 20 and 18.
        for (int start = 0; start < frame.length; start += 20) {
            transmit.setValue(Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
            ergstick.onCharacterisctisChanged(ble.gatt, transmit);
        }
        // Idling after the last chunk lets queued work run, so the next request is written before
        // the next reply is sent.
        mainLooper.idle();
    }

    /** One poll cycle: general status, additional status, stroke data, split/interval, force curve. */
    private void cycle(int rowingState, int elapsedCs, int distanceDm, int strokeId, int workoutState) {
        byte[] general = new byte[55];
        general[5] = (byte) rowingState;
        general[8] = 1; // just row with splits
        // Elapsed time is in centiseconds, low byte first: 1500 gives 0xDC then 0x05, which is
        // asserted below as 15.0 s.
        general[26] = (byte) elapsedCs;
        general[27] = (byte) (elapsedCs >> 8);
        // Distance is in decimetres, low byte first: 607 gives 0x5F and 0x02, which the split
        // reports as 60.7 m.
        general[33] = (byte) distanceDm;
        general[34] = (byte) (distanceDm >> 8);
        general[48] = 120;
        byte[] additional = new byte[51];
        additional[5] = 22;
        byte[] stroke = new byte[47];
        stroke[11] = (byte) strokeId;
        // (byte) 200 is -56 as a signed byte, so the 200 W average asserted below needs it read
        // unsigned.
        stroke[28] = (byte) 200;
        byte[] split = new byte[52];
        split[51] = (byte) workoutState;
        // a curve of two samples (100, 150) with each stroke, none without one
        byte[] forceCurve = strokeId > 0 ? bytes(1, 0, 0, 0, 0, 4, 100, 0, 150, 0) : new byte[6];
        for (byte[] contents : Arrays.asList(general, additional, stroke, split, forceCurve)) {
            // Index 0 is the status byte that Csafe.extract keeps at the front; every reply sets
            // it to 1, which the curve with samples already has.
            contents[0] = 1;
            reply(contents);
        }
    }

    @Test
    public void justRowIsPolledRecordedAndEndedThroughItsResolvers() {
        // One second of looper time is enough for the first poll to be written as write 0.
        mainLooper.idleFor(Duration.ofSeconds(1));
        // the poll asks for the general status registers, in the order of the reply's fields
        assertArrayEquals(bytes(0xF1, 0x1A, 0x05, 0x93, 0x89, 0x8D, 0x9F, 0xE8, 0x1A, 0x03, 0xA0, 0xA3, 0x8E,
                0x1A, 0x03, 0xBF, 0xC1, 0xA4, 0xA8, 0xF2), ble.writes.get(0));

        // An idle cycle with rowing state 0; writes 1 and 2 are pinned byte for byte after it.
        cycle(0, 0, 0, 0, 0);
        assertArrayEquals(bytes(0xF1, 0x1A, 0x06, 0xB3, 0xB6, 0xA8, 0xAF, 0xB0, 0xB2, 0x1A, 0x03, 0xBA, 0xBC, 0xA7, 0xA4, 0xF2), ble.writes.get(1));
        assertArrayEquals(bytes(0xF1, 0x1A, 0x03, 0x6E, 0x01, 0x00, 0x1A, 0x04, 0xA9, 0xAA, 0xA1, 0xA5, 0x6F, 0xF2), ble.writes.get(2));
        // Running cycles at 5, 10 and 15 s; stroke ids 1 and 2 give the two strokes counted below,
        // each carrying the 100/150 curve.
        cycle(1, 500, 200, 0, 1);
        cycle(1, 1000, 400, 1, 1);
        cycle(1, 1500, 607, 2, 1);
        // terminated: the split and end-of-workout resolvers close the session
        cycle(1, 1500, 607, 2, 11);

        assertEquals(1, ble.sessions.size());
        RowingSession session = ble.sessions.get(0);
        assertTrue(session.getFilename(), session.getFilename().matches("pid0_wt1_\\d+-\\d+-\\d+-\\d+-\\d+-\\d+\\.brf"));
        assertEquals(15.0f, session.getEowElapsedTime(), 0.001f);
        assertEquals(60f, session.getEowDistance(), 0.001f);
        // 15 s over 60 m is 125 s per 500 m.
        assertEquals(125.0f, session.getEowAvgPace(), 0.001f);
        // 22 and 120 come from additional[5] and general[48], which hold the same values in every
        // cycle.
        assertEquals(22, session.getEowAverageStrokeRate());
        assertEquals(120, session.getEowDragFactorAverage());
        assertEquals(200f, session.getEowAvgPower(), 0.001f);
        assertEquals(2, session.calcTotalStrokes());
        assertEquals(Arrays.asList(100f, 150f), session.getRowingStrokeDataList().get(0).getForceCurvePlot());
        // samples from the second running cycle on
        assertEquals(3, session.getAllBrfDataSampleTimestampedList().size());

        assertEquals(1, session.getRowingSplitIntervalData().size());
        RowingSplitIntervalData split = session.getRowingSplitIntervalData().get(0);
        assertEquals(15.0f, split.getElapsedTime(), 0.001f);
        // The split keeps the last reported distance, 607 dm.
        assertEquals(60.7f, split.getElapsedDistance(), 0.001f);

        assertEquals(State.READY_FOR_NEXT, ble.states.get(ble.states.size() - 1));
        assertTrue(ble.states.contains(State.STARTED));
        // WorkoutState is read through a static accessor, so its state outlives this device; the
        // end of the workout must leave it at WAIT_TO_BEGIN.
        assertEquals(WorkoutState.State.WAIT_TO_BEGIN, WorkoutState.getInsance().getCurrentState());
    }
}
