/*
 * Checks that RowingPrimaryService decodes PM5 notifications into a BRFSampleAndStroke snapshot.
 * Frames on the multiplexed characteristic are told apart by their first byte: 0x31 general
 * status, 0x35 stroke data and 0x36 stroke power. Force-plot frames arrive on their own
 * characteristic. The service keeps state between calls: later frames add to the stroke built by
 * earlier ones, the snapshot still holds the last general status, and force-plot packets build up
 * one curve. It also updates the shared WorkoutState singleton, which setUp restarts.
 */
package telraro.com.ergsticksdk.device.services.pm5;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;

import java.util.Arrays;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PM5FrameParsingTest {
    /**
     * The multiplexed characteristic; the first byte of each value chooses how the rest is parsed.
     */
    private static final UUID MUX = UUID.fromString("ce060080-43e5-11e4-916c-0800200c9a66");
    private static final UUID FORCE_PLOT = UUID.fromString("ce06003d-43e5-11e4-916c-0800200c9a66");

    private RowingPrimaryService service;

    @Before
    public void setUp() {
        WorkoutState.getInsance().restart();
        // Built with no listener and no second argument; these tests read only the snapshot each
        // notification returns.
        service = new RowingPrimaryService(null, null);
    }

    /**
     * Wraps the ints as a notify characteristic value (each cast to its low byte) and hands it to
     * the service with a null GATT, returning whatever snapshot the service builds.
     */
    private BRFSampleAndStroke notify(UUID uuid, int... frame) {
        byte[] value = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            value[i] = (byte) frame[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        return service.handleDataCharacteristics(null, characteristic);
    }

    @Test
    public void generalStatusAndStrokeFramesFillTheSnapshot() {
        // 0x31: 12.34 s, 56.7 m, just row with splits, distance interval, running, rowing, driving,
        // total 56.7 m, then the duration, its type and the drag factor
        RowingData sample = notify(MUX, 0x31, 0xD2, 0x04, 0x00, 0x37, 0x02, 0x00, 1, 1, 1, 1, 2,
                0x37, 0x02, 0x00, 0, 0, 0, 0, 0).getRowingDataSample();

        assertEquals(12.34f, sample.getElapsedTime(), 0.001f);
        assertEquals(56.7f, sample.getDistance(), 0.001f);
        assertEquals(1, sample.getWorkoutType());
        assertEquals(1, sample.getIntervalType());
        assertEquals(1, sample.getRowingState());
        assertEquals(2, sample.getStrokeState());
        assertEquals(56.7f, sample.getTotalWorkDistance(), 0.001f);
        // The workout-state byte 1 also reaches the shared WorkoutState, not just the sample.
        assertTrue(WorkoutState.getInsance().isRunning());

        // 0x35: drive length 1.40 m, drive time 0.80 s, recovery 1.60 s, distance 10.00 m,
        // peak force 345.6, average force 200.0, stroke count 1
        notify(MUX, 0x35, 0, 0, 0, 0, 0, 0, 140, 80, 0xA0, 0x00, 0xE8, 0x03, 0x80, 0x0D, 0xD0, 0x07, 1, 0);
        // 0x36: 200 W, 10 cal, projected distance 2000 m in its last three bytes
        BRFSampleAndStroke snapshot = notify(MUX, 0x36, 0, 0, 0, 0xC8, 0x00, 0x0A, 0x00, 0, 0, 0, 0, 0, 0xD0, 0x07, 0x00);
        // Fields come from both the 0x35 and the 0x36 frame, so the service must keep the stroke
        // between notifications.
        RowingStrokeData stroke = snapshot.getRowingStrokeData();

        // The stroke id comes from the stroke count in 0x35.
        assertEquals(1, stroke.getStrokeId());
        assertEquals(1.40f, stroke.getDriveLength(), 0.001f);
        assertEquals(0.80f, stroke.getDriveTime(), 0.001f);
        assertEquals(1.60f, stroke.getStrokeRecoveryTime(), 0.001f);
        assertEquals(10.0f, stroke.getStrokeDistance(), 0.001f);
        assertEquals(345.6f, stroke.getPeakDriveForce(), 0.001f);
        assertEquals(200.0f, stroke.getAverageDriveForce(), 0.001f);
        // From 0x36: C8 00 = 200 W and 0A 00 = 10 cal, read as whole units; D0 07 00 = 2000 m.
        assertEquals(200f, stroke.getStrokePower(), 0.001f);
        assertEquals(10f, stroke.getStrokeCalories(), 0.001f);
        assertEquals(2000f, stroke.getProjectedWorkDistance(), 0.001f);
        // the snapshot keeps the last general status
        assertEquals(12.34f, snapshot.getRowingDataSample().getElapsedTime(), 0.001f);
    }

    /**
     * Each packet's second byte runs 0 then 1. The first byte's low nibble matches the count of
     * little-endian 16-bit samples that follow (3, then 2).
     */
    @Test
    public void forcePlotPacketsJoinIntoOneCurve() {
        // 2 packets: 3 samples, then 2 samples
        notify(FORCE_PLOT, 0x23, 0, 10, 0, 20, 0, 30, 0);
        // Only the snapshot from the second packet is checked; by then it holds all five samples.
        RowingStrokeData stroke = notify(FORCE_PLOT, 0x22, 1, 40, 0, 0x2C, 0x01).getRowingStrokeData();

        assertTrue(stroke.isForcePlotDataUpdate());
        // 2C 01 = 300; the curve keeps packet order, and each sample becomes a float.
        assertEquals(Arrays.asList(10f, 20f, 30f, 40f, 300f), stroke.getForceCurvePlot());
    }
}
