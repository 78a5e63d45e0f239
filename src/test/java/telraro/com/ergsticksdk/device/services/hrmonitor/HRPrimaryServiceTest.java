/*
 * Checks that HRDevice decodes standard Heart Rate Measurement notifications in both value widths.
 * Each decoded value goes to the RowingDataListener and into the sample held by a running
 * ErgstickSessionDataRecorder. setUp builds the service and measurement characteristic on the
 * Bluetooth SIG heart-rate UUIDs. The test then starts a recorder, sets the shared workout state,
 * and pushes raw values through onCharacterisctisChanged. The listener keeps the last models it
 * received, so the assertions read what the device delivered.
 */
package telraro.com.ergsticksdk.device.services.hrmonitor;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.services.device.HRDevice;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ergsticksdk.device.services.recorder.ErgstickSessionDataRecorder;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HRPrimaryServiceTest {
    /**
     * Passed to HRDevice as its list of body locations; the test selects "Other" and expects that
     * string back as the body position.
     */
    private static final String[] LOCATIONS = {"Other", "Chest", "Wrist", "Finger", "Hand", "Ear Lobe", "Foot"};

    private HeartRateValueModel value;
    private HeartRateBodyPositionDataModel bodyPosition;
    private final RowingDataListener listener = new RowingDataListener() {
        @Override public void onDataSample(BRFSampleAndStroke sample) { }
        @Override public void onWorkoutEnd(RowingSession session) { }
        @Override public void firmwareVersionRead(Integer firmwareVersion) { }
        @Override public void hardwareVersionRead(Integer hardwareVersion) { }
        // Keeps only the latest pair; each notification overwrites both fields.
        @Override public void onHeartRateData(HeartRateValueModel hrModel, HeartRateBodyPositionDataModel bodyPosModel) {
            value = hrModel;
            bodyPosition = bodyPosModel;
        }
    };

    private BluetoothGattCharacteristic measurement;

    @Before
    public void setUp() {
        // Restarts the shared WorkoutState singleton so the setCurrentState call in the test
        // starts from a known state.
        WorkoutState.getInsance().restart();
        // Standard Heart Rate service 0x180D; the characteristic below is Heart Rate Measurement
        // 0x2A37, notify-only with no permissions.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        measurement = new BluetoothGattCharacteristic(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // Attaches the characteristic to a parent service, as a notified characteristic would have
        // on a real connection.
        service.addCharacteristic(measurement);
    }

    @Test
    public void eightAndSixteenBitMeasurementsReachListenerAndRecordedSample() {
        ErgstickSessionDataRecorder recorder = new ErgstickSessionDataRecorder(listener, new RowerDeviceModel("ErgStick 1", "00:11:22:33:44:55", EDeviceType.ERGSTICK));
        RowingData sample = new RowingData();
        // The sample given to start is the object the recorder fills, so the later
        // getCurrentHeartRate checks read this same instance.
        sample.setRowingState(1);
        recorder.start(sample);
        // Puts the shared workout state at 1 before any measurement arrives, so readings come in
        // during an active workout.
        WorkoutState.getInsance().setCurrentState(1);
        HRDevice belt = new HRDevice(listener, recorder, LOCATIONS, "Other");

        // flags bit 0 clear: uint8 heart rate
        measurement.setValue(new byte[]{0x00, 72});
        // The GATT argument is null; only the characteristic's value is used by this path in the
        // test.
        belt.onCharacterisctisChanged(null, measurement);

        assertEquals(72, value.getHeartRateValue());
        // The same object is passed as both the value model and the body-position model, so one
        // instance carries both the rate and the location.
        assertSame(value, bodyPosition);
        assertEquals("Other", bodyPosition.getBodyPosition());
        // The rate also lands in the recorder's sample as a float.
        assertEquals(72f, sample.getCurrentHeartRate(), 0f);

        // flags bit 0 set: uint16 little-endian, 0x012C
        measurement.setValue(new byte[]{0x01, 0x2C, 0x01});
        belt.onCharacterisctisChanged(null, measurement);

        assertEquals(300, value.getHeartRateValue());
        assertEquals(300f, sample.getCurrentHeartRate(), 0f);
    }
}
