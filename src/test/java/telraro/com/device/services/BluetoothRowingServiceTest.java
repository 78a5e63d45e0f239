/*
 * Starts BluetoothRowingService against simulated Bluetooth devices, after storing the picked
 * rower and optional heart-rate belt in preferences as the Row tab does. The service's bus is
 * recorded on three channels: live samples, state changes and local-refresh messages. The Row
 * tab's view model is built on that same bus to check the values it shows. The workout tests row a
 * short piece and expect states, samples, one saved session file and a local record, and a sync
 * request. Other tests cover belt heart rate, a belt that shows up late and stops the scan, and a
 * disconnect broadcast that stops the service and clears both stored devices.
 */
package telraro.com.device.services;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.model.realm.LocalFile;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.services.device.State;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.host.ble.SimulatedErgstick;
import telraro.com.host.ble.SimulatedHeartRateBelt;
import telraro.com.host.ble.SimulatedPm5;
import telraro.com.ui.main.homepage.rowdata.RowViewModel;
import telraro.com.utils.ResourceProvider;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J8, J9, J10 and J24: the rowing service with simulated devices, as the Row tab starts it. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothRowingServiceTest {
    private static final String PREFS = "float_pref";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Everything the service posts runs on this paused main looper, so the tests advance it by
     * hand, by plain idling or by simulated time.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private ServiceController<BluetoothRowingService> controller;
    /**
     * These lists collect the bus messages; awaitSaved and the assertions read them.
     */
    private final List<Object> samples = new ArrayList<>();
    private final List<Object> states = new ArrayList<>();
    private final List<Object> refreshes = new ArrayList<>();

    @Before
    public void setUp() {
        // WorkoutState is a shared singleton, so it is restarted before each test so that no state
        // carries over from an earlier one.
        WorkoutState.getInsance().restart();
    }

    /** Stores the picked devices, starts the service and listens on the channels the Row tab reads. */
    @SuppressWarnings("unchecked")
    private BluetoothRowingService start(RowerDeviceModel rower, RowerDeviceModel belt) {
        // The service reads the rower from preferences when it starts, so the device must be
        // stored first; the belt is stored only when one is given.
        new RowingDevicePreferences(context, PREFS).devicePicked(rower);
        if (belt != null) {
            new HeartRateMonitorDevicePreferences(context, PREFS).devicePicked(belt);
        }
        // create() followed by startCommand(0, 1), with no flags and start id 1, is how the
        // service is started here.
        controller = Robolectric.buildService(BluetoothRowingService.class).create().startCommand(0, 1);
        BluetoothRowingService service = controller.get();
        // The subscriptions are made after start, so only messages posted from here on are
        // collected.
        service.rxBus.getMessages(BluetoothRowingService.ACTION_NOTIFY_PM5_DATA).subscribe(samples::add);
        service.rxBus.getMessages(BluetoothRowingService.ACTION_STATE_CHANGED).subscribe(states::add);
        service.rxBus.getMessages(BluetoothRowingService.REFRESH_DATA_LOCAL).subscribe(refreshes::add);
        return service;
    }

    /** Whether a live sample at that time and distance, with a pace, reached the bus. */
    private boolean hasSample(float elapsedTime, float distance) {
        for (Object message : samples) {
            // Each sample message is a Bundle carrying a BRFSampleAndStroke, and only its rowing
            // sample is compared.
            RowingData sample = ((BRFSampleAndStroke) ((Bundle) message).getParcelable(BluetoothRowingService.DEVICE_DATA)).getRowingDataSample();
            // The time and distance must match exactly, as floats, and a pace of zero does not
            // count as a live sample.
            if (sample != null && sample.getElapsedTime() == elapsedTime && sample.getDistance() == distance && sample.getCurrentPace() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean syncRequested() {
        ShadowContentResolver.Status sync = ShadowContentResolver.getStatus(GenericAccountService.getAccount(), "telraro.com");
        // Robolectric counts the sync requests made for the app's account and authority; a missing
        // status means none were made.
        return sync != null && sync.syncRequests > 0;
    }

    /** The session is saved on threads of their own; the list refresh and the sync request reach the main looper. */
    private void awaitSaved() throws InterruptedException {
        // This waits up to 500 × 10 ms = 5 s of real time. Each round sleeps so the saving threads
        // can work, then idles the looper so their posts are delivered.
        for (int i = 0; i < 500 && (refreshes.isEmpty() || !syncRequested()); i++) {
            Thread.sleep(10);
            mainLooper.idle();
        }
        // Exactly one refresh is allowed, so a session saved twice fails here.
        assertEquals(1, refreshes.size());
        assertTrue(syncRequested());
    }

    private File sessionFile(String prefix) {
        // There must be exactly one file with the given prefix in the json folder.
        File[] files = new File(context.getFilesDir(), "json").listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".json"));
        assertNotNull(files);
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void pm5WorkoutStreamsLiveDataAndIsRecorded() throws InterruptedException {
        SimulatedPm5 pm5 = new SimulatedPm5("PM5 430000001", "00:11:22:33:44:55", 0);
        pm5.advertise();
        BluetoothRowingService service = start(new RowerDeviceModel(pm5.getName(), pm5.getAddress(), EDeviceType.PM5), null);
        // The Row tab's model listens on the service's own bus and device preferences, without an
        // activity.
        RowViewModel rowTab = new RowViewModel(service.rxBus, null, service.mRowingDevicePreferences, new ResourceProvider(context));
        mainLooper.idle();
        // The workout starts only after the first idle has let the service connect to the
        // advertised PM5.
        pm5.rowShortWorkout();
        // the Row tab while the rower rows at 10 s / 40 m
        mainLooper.idleFor(Duration.ofMillis(2200));
        assertEquals("2:10", rowTab.getRowScreenViewModel().getValue().getViewCurrentPaceValue());
        assertEquals("20", rowTab.getRowScreenViewModel().getValue().getViewRatingValue());
        // Three more seconds let the piece finish, so the last state becomes READY_FOR_NEXT.
        mainLooper.idleFor(Duration.ofSeconds(3));

        assertTrue(states.contains(State.STARTED));
        assertTrue(hasSample(10f, 40f));
        assertEquals(State.READY_FOR_NEXT, states.get(states.size() - 1));

        awaitSaved();
        File file = sessionFile("pid0_wt0_");
        boolean recorded = false;
        for (LocalFile localFile : new LocalFilesHelper().findAll(service.mSessionPreferences.retrieveUserId())) {
            // The record is found when a local file has the saved file's path and is not uploaded
            // yet.
            recorded |= file.getAbsolutePath().equals(localFile.getFileName()) && !localFile.isUploaded();
        }
        assertTrue(recorded);
    }

    @Test
    public void ergstickWorkoutStreamsLiveDataAndIsRecorded() throws InterruptedException {
        SimulatedErgstick ergstick = new SimulatedErgstick("ErgStick 1", "00:11:22:33:44:66", 5, 2);
        ergstick.advertise();
        // Unlike the PM5, the ErgStick is advertised and rowing before the service starts, and it
        // is picked up as it is found.
        ergstick.rowShortWorkout();
        start(new RowerDeviceModel(ergstick.getName(), ergstick.getAddress(), EDeviceType.ERGSTICK), null);
        mainLooper.idleFor(Duration.ofSeconds(5));

        assertTrue(states.contains(State.STARTED));
        assertTrue(hasSample(10f, 40f));
        awaitSaved();
        // The call's own assertions check that exactly one file with this prefix exists.
        sessionFile("pid0_wt1_");
    }

    @Test
    public void heartRateBeltValuesReachTheRowTab() {
        SimulatedPm5 pm5 = new SimulatedPm5("PM5 430000001", "00:11:22:33:44:55", 0);
        SimulatedHeartRateBelt belt = new SimulatedHeartRateBelt("HRM Belt", "00:11:22:33:44:77");
        pm5.advertise();
        belt.advertise();
        BluetoothRowingService service = start(new RowerDeviceModel(pm5.getName(), pm5.getAddress(), EDeviceType.PM5),
                new RowerDeviceModel(belt.getName(), belt.getAddress(), EDeviceType.HR_MONITOR));
        // the Row tab's model on the app's bus; a PM5 reports no firmware version, so no firmware lookup is made
        RowViewModel rowTab = new RowViewModel(service.rxBus, null, service.mRowingDevicePreferences, new ResourceProvider(context));
        // Two seconds of looper time let the service connect to both the rower and the belt before
        // the beat is sent.
        mainLooper.idleFor(Duration.ofSeconds(2));
        belt.beat(72);
        mainLooper.idle();

        assertEquals("72", rowTab.getRowScreenViewModel().getValue().getViewHeartRateValue());
    }

    @Test
    public void aBeltSwitchedOnAfterTheRowerConnectsIsStillFoundThenTheScanStops() {
        SimulatedPm5 pm5 = new SimulatedPm5("PM5 430000001", "00:11:22:33:44:55", 0);
        SimulatedHeartRateBelt belt = new SimulatedHeartRateBelt("HRM Belt", "00:11:22:33:44:77");
        pm5.advertise();
        BluetoothRowingService service = start(new RowerDeviceModel(pm5.getName(), pm5.getAddress(), EDeviceType.PM5),
                new RowerDeviceModel(belt.getName(), belt.getAddress(), EDeviceType.HR_MONITOR));
        RowViewModel rowTab = new RowViewModel(service.rxBus, null, service.mRowingDevicePreferences, new ResourceProvider(context));
        // The belt is not advertising yet, so after these two seconds only the rower is connected.
        mainLooper.idleFor(Duration.ofSeconds(2));
        belt.advertise();
        // The belt starts advertising after the rower connected, and the scan is still running, so
        // the service finds and connects to it.
        mainLooper.idleFor(Duration.ofSeconds(2));
        belt.beat(72);
        mainLooper.idle();

        assertEquals("72", rowTab.getRowScreenViewModel().getValue().getViewHeartRateValue());
        // No scan callback is left registered, so the scan stopped once both devices were found.
        assertTrue(shadowOf(context.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void disconnectStopsTheServiceAndForgetsTheDevices() {
        SimulatedPm5 pm5 = new SimulatedPm5("PM5 430000001", "00:11:22:33:44:55", 0);
        pm5.advertise();
        BluetoothRowingService service = start(new RowerDeviceModel(pm5.getName(), pm5.getAddress(), EDeviceType.PM5),
                new RowerDeviceModel("HRM Belt", "00:11:22:33:44:77", EDeviceType.HR_MONITOR));
        mainLooper.idle();

        // The broadcast goes through the application context, which the service's receiver is
        // registered on.
        context.sendBroadcast(new Intent(BluetoothRowingService.ACTION_DISCONNECT));
        mainLooper.idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // the system destroys a service that stopped itself
        controller.destroy();
        mainLooper.idle();

        assertEquals(State.DISCONNECTED, states.get(states.size() - 1));
        // Disconnecting clears the stored address of both devices, leaving empty strings.
        assertEquals("", new RowingDevicePreferences(context, PREFS).retrieveDeviceAddress());
        assertEquals("", new HeartRateMonitorDevicePreferences(context, PREFS).retrieveDeviceAddress());
    }
}
