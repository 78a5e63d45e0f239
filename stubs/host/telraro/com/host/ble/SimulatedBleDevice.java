// Simulated Bluetooth LE peripheral on Robolectric's Bluetooth shadows: advertises its name until connected, serves its GATT services, hears the app's writes and sends notifications.
package telraro.com.host.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public abstract class SimulatedBleDevice {
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long ADVERTISING_INTERVAL_MS = 1000;
    /**
     * Notifications are cut at 20 bytes, the payload of the default 23-byte ATT MTU; a real link
     * may negotiate a larger MTU, which this device never does.
     */
    private static final int MAX_NOTIFICATION = 20;

    /** Radio traffic reaches the app on its main looper, as the framework delivers it there. */
    private final Handler air = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    protected SimulatedBleDevice(String name, String address) {
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
    }

    public String getName() {
        return device.getName();
    }

    public String getAddress() {
        return device.getAddress();
    }

    /** Starts advertising: scans started from now on find it, running scans hear it every second until the app connects. */
    public void advertise() {
        // The scan record is null and the RSSI fixed at -50, so the name comes only from the
        // device object, not from advertising data as in a real scan result.
        ScanResult result = new ScanResult(device, null, -50, 0);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        air.post(new Runnable() {
            @Override
            public void run() {
                if (gatt != null) {
                    return;
                }
                ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
                for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
                    callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
                air.postDelayed(this, ADVERTISING_INTERVAL_MS);
            }
        });
    }

    protected void addService(BluetoothGattService service) {
        services.add(service);
    }

    /** The app wrote value to characteristic. */
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    protected void later(long delayMs, Runnable action) {
        air.postDelayed(action, delayMs);
    }

    /** Sends one notification of characteristic carrying value. */
    protected void notifyApp(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        // The app's callback runs at once on the caller's thread, whether or not the app enabled
        // notifications through the CCCD descriptor, unlike a real peripheral, which notifies only
        // after that write.
        app.onCharacteristicChanged(gatt, characteristic);
    }

    /** Sends a CSAFE frame of contents, cut into notifications of at most 20 bytes. */
    protected void sendCsafe(BluetoothGattCharacteristic characteristic, byte[] contents) {
        byte[] frame = csafeFrame(contents);
        for (int start = 0; start < frame.length; start += MAX_NOTIFICATION) {
            notifyApp(characteristic, Arrays.copyOfRange(frame, start, Math.min(frame.length, start + MAX_NOTIFICATION)));
        }
    }

    /** CSAFE framing: F1, contents and their XOR checksum with F0..F3 stuffed as F3 0n, F2. */
    static byte[] csafeFrame(byte[] contents) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xF1);
        int checksum = 0;
        for (byte b : contents) {
            checksum ^= b & 0xFF;
            stuff(frame, b & 0xFF);
        }
        stuff(frame, checksum);
        frame.write(0xF2);
        return frame.toByteArray();
    }

    /** Contents of a CSAFE frame: unstuffed, without the flags and the checksum. */
    static byte[] csafeContents(byte[] frame) {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        for (int i = 1; i < frame.length - 1; i++) {
            int b = frame[i] & 0xFF;
            contents.write(b == 0xF3 ? 0xF0 + frame[++i] : b);
        }
        byte[] bytes = contents.toByteArray();
        // The last unstuffed byte, the checksum, is dropped without being checked against the
        // contents.
        return Arrays.copyOf(bytes, Math.max(0, bytes.length - 1));
    }

    private static void stuff(ByteArrayOutputStream out, int b) {
        if (b >= 0xF0 && b <= 0xF3) {
            out.write(0xF3);
            out.write(b - 0xF0);
        } else {
            out.write(b);
        }
    }

    public static UUID c2(String shortId) {
        return UUID.fromString(shortId + "-43e5-11e4-916c-0800200c9a66");
    }

    static UUID sig(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    public static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    public static BluetoothGattCharacteristic writable(UUID uuid) {
        return new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    static BluetoothGattCharacteristic readable(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        return characteristic;
    }

    public static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** The app called connectGatt: serve the services, listen to its writes, and accept the link a moment later. */
    private void onConnect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
        }
        gatt = newGatt;
        app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Link(app));
        air.post(() -> shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Hands the shadow's callbacks on to the app and lets the device hear the app's writes. */
    private class Link extends BluetoothGattCallback {
        /**
         * Only five callbacks are passed on; any other the shadow delivers, such as an MTU change,
         * ends in BluetoothGattCallback's empty defaults and never reaches the app.
         */
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback appCallback) {
            app = appCallback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // The app gets its write callback before the device hears the write, which arrives
            // later on the main looper, whereas a real peripheral receives a write before it
            // responds.
            app.onCharacteristicWrite(g, characteristic, status);
            byte[] value = characteristic.getValue().clone();
            air.post(() -> onWrite(characteristic, value));
        }
    }
}
