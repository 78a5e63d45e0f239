/*
 * Connects one rowing machine, and optionally one heart-rate monitor, over Bluetooth LE and hands
 * their GATT events to device objects. connectDevice builds a PM5Device or ErgstickDevice, marks
 * the state as connecting and starts an LE scan; each scan result is matched by address against
 * the rowing and heart-rate models, and a match opens its own GATT connection. connectHrDevice
 * starts no scan, so the monitor is found only by a scan that connectDevice started and that is
 * still running. The isConnected and isHRConnected flags stop repeated scan results from opening a
 * second connection. stopRecording tears down both connections, the scan and the state.
 */
package telraro.com.ergsticksdk.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import telraro.com.ergsticksdk.R;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.services.device.DeviceState;
import telraro.com.ergsticksdk.device.services.device.ErgstickDevice;
import telraro.com.ergsticksdk.device.services.device.HRDevice;
import telraro.com.ergsticksdk.device.services.device.IRowingDevice;
import telraro.com.ergsticksdk.device.services.device.PM5Device;
import telraro.com.ergsticksdk.device.services.ergstick.ErgstickInformationService;
import telraro.com.ergsticksdk.device.services.recorder.BaseSessionDataRecorder;
import telraro.com.ergsticksdk.utils.MathUtils;

import java.util.List;

public class DeviceController{
    public static final String TAG = DeviceController.class.getName();

    private Context context;
    private RowingDataListener rowingDataListener;

    private BluetoothManager bluetoothManager;
    /**
     * The callback of the latest scan, kept so stopScan can be given the same instance that
     * startScan received.
     */
    private ScanCallback scanCallback;
    private BluetoothGatt blueToothGatt;
    private BluetoothGatt hrBlueToothGatt;
    private IRowingDevice device;
    private HRDevice hrDevice;
    private RowerDeviceModel deviceModel;
    private RowerDeviceModel hrDeviceModel;

    /**
     * Set when a GATT connection to the rowing device is requested, not when the link is up;
     * connectDevice resets it to false.
     */
    private boolean isConnected;
    /**
     * Reset only by connectHrDevice, so after a disconnect the monitor is not reconnected until
     * connectHrDevice is called again.
     */
    private boolean isHRConnected;

    /**
     * Passes state changes to the DeviceStateListener; the rowing device objects also receive it.
     */
    DeviceState mDeviceState;

    @SuppressWarnings("WeakerAccess")
    public DeviceController(Context context, RowingDataListener rowingDataListener,
                            DeviceStateListener stateListener) {

        this.context = context;
        this.rowingDataListener = rowingDataListener;
        mDeviceState = new DeviceState(stateListener);
        // stopRecording sets this to null, and scanDevice fetches it again when a new connection
        // starts.
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Stores the heart-rate model and, when it has a non-empty address, creates an HRDevice that
     * shares the rowing device's session recorder if one exists. A null model clears
     * hrDeviceModel, so scan results no longer match any monitor. A null or empty address stores
     * the model but creates no HRDevice.
     */
    @SuppressWarnings("WeakerAccess")
    public void connectHrDevice(RowerDeviceModel deviceModel) {
        this.hrDeviceModel = deviceModel;
        if (this.hrDeviceModel != null) {
            if (hrDeviceModel.getAddress()!=null && !hrDeviceModel.getAddress().isEmpty()){
                BaseSessionDataRecorder sessionDataRecorder=null;
                if (device!=null)
                    sessionDataRecorder=device.returnDataSessionRecorer();
                hrDevice = new HRDevice(rowingDataListener,sessionDataRecorder,context.getResources().getStringArray(R.array.hrs_locations), context.getString(R.string.hrs_location_other));
                // Cleared so the next scan result with this address opens a GATT connection.
                isHRConnected = false;
            }
        }
    }
    /**
     * Chooses the device class from the model type and then scans for it. Any other type, such as
     * HR_MONITOR, throws UnknownDeviceException before a scan starts, although deviceModel has
     * already been replaced.
     */
    @SuppressWarnings("WeakerAccess")
    public void connectDevice(RowerDeviceModel deviceModel) throws UnknownDeviceException {
        this.deviceModel = deviceModel;
        if (deviceModel.getType().equals(EDeviceType.PM5)) {
            device = new PM5Device(rowingDataListener, mDeviceState, deviceModel);
            isConnected = false;
        } else if (deviceModel.getType().equals(EDeviceType.ERGSTICK)){
            device = new ErgstickDevice(rowingDataListener, mDeviceState, deviceModel);
            isConnected = false;
        } else {
            throw new UnknownDeviceException(deviceModel.toString());
        }
        // Covers connectHrDevice being called first: the HR device was built without a recorder,
        // so it takes the new rowing device's one and both write to the same session.
        if (hrDevice!=null){
            if (hrDevice.returnDataSessionRecorer()==null && device!=null){
                if (device.returnDataSessionRecorer()!=null)
                    hrDevice.setDataSessionRecorer(device.returnDataSessionRecorer());
            }
        }
        if (deviceModel.getType().equals(EDeviceType.PM5) || deviceModel.getType().equals(EDeviceType.ERGSTICK))
            mDeviceState.setConnecting();
        scanDevice();
    }

    /**
     * Connect a scanned BluetoothDevice as rowing or HR device, based on its address.
     * @param bluetoothDevice scanned device
     */
    private void connectDevice(BluetoothDevice bluetoothDevice) {
        // When both models have the same address, the rowing device wins. A result that matches
        // neither address is ignored.
        if (this.deviceModel != null && bluetoothDevice.getAddress().equals(this.deviceModel.getAddress())) {
            this.setRowingDevice(bluetoothDevice);
        } else if (this.hrDeviceModel != null && bluetoothDevice.getAddress().equals(this.hrDeviceModel.getAddress())) {
            this.setHRDevice(bluetoothDevice);
        }
    }

    /**
     * Connect GATT to the HR device.
     * @param bluetoothDevice HR device
     */
    private void setHRDevice(BluetoothDevice bluetoothDevice) {
        // The scan reports the same device many times, and without this guard each report would
        // open another GATT connection.
        if (this.isHRConnected) return;
        this.isHRConnected = true;
        this.hrBlueToothGatt=bluetoothDevice.
                connectGatt(context,false, new BluetoothGattCallback() {

                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                        // When discovery fails, no services are registered and no notifications
                        // follow.
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            List<BluetoothGattService> gattList = gatt.getServices();
                            Log.d(TAG, "ergstick onServicesDiscovered: " + status);
                            if (hrDevice != null) {
                                Log.d(TAG, "ergstick device != null");
                                hrDevice.registerServices(gatt, gattList);
                            }
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                        Log.d(TAG, "ergstick onCharacteristicChanged: UUID " + characteristic.getUuid());
                        hrDevice.onCharacterisctisChanged(gatt,characteristic);

                    }

                    @Override
                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                        characteristic.getValue();
                        super.onCharacteristicRead(gatt, characteristic, status);
                    }

                    @Override
                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                        Log.d(TAG, "ergstick onConnectionStateChange newState: " + newState);
                        switch (newState) {
                            case BluetoothProfile.STATE_CONNECTED:
                                Log.d(TAG, "ergstick gattCallback STATE_CONNECTED");
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(TAG, "ergstick gattCallback ScanStopped: run");
                                        // The scan is stopped once the rowing device is
                                        // connecting too; stopScan is given the callback passed
                                        // to startScan in scanDevice.
                                        if (bluetoothManager != null && isConnected) {
                                            bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                                        }
                                    }
                                });
                                // Discovery triggers onServicesDiscovered above, which lets the HR
                                // device register its services.
                                gatt.discoverServices();
                                break;
                            case BluetoothProfile.STATE_DISCONNECTED:
                                // Only the characteristics are closed here; the GATT object stays
                                // open until stopRecording.
                                hrDevice.closeCharacterstics(hrBlueToothGatt);
                                Log.e(TAG, "ergstick gattCallback STATE_DISCONNECTED");
                                break;
                            default:
                                Log.e(TAG, "ergstick gattCallback STATE_OTHER");
                                break;
                        }
                    }
                });
    }

    /**
     * Start a BLE scan; each result is passed to connectDevice.
     */
    private void scanDevice() {
        // Each call replaces the stored callback, so only the latest scan can later be stopped
        // through this field.
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result){
                super.onScanResult(callbackType, result);
                BluetoothDevice bluetoothDevice = result.getDevice();
                DeviceController.this.connectDevice(bluetoothDevice);
            }

            @Override
            public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int i) {
                super.onScanFailed(i);

            }
        };
        // stopRecording sets bluetoothManager to null, so it is fetched again here.
        if (bluetoothManager == null)
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The scan has no filter, so every nearby advertiser is checked against both model
        // addresses in connectDevice.
        bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(scanCallback);
    }

    /**
     * Connect GATT to the rowing device.
     * @param bluetoothDevice rowing device
     */
    private void setRowingDevice(BluetoothDevice bluetoothDevice) {
        // Same guard as in setHRDevice; connectDevice clears isConnected for a new device.
        if (this.isConnected) return;
        this.isConnected = true;
        this.blueToothGatt = bluetoothDevice.connectGatt(this.context, false, new BluetoothGattCallback() {
                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                        if (status == BluetoothGatt.GATT_SUCCESS){
                            List<BluetoothGattService> gattList = gatt.getServices();
                            Log.d(TAG, "ergstick onServicesDiscovered: " + status);
                            if (device != null) {
                                Log.d(TAG, "ergstick device != null");
                                device.registerServices(gatt, gattList);
                            }
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                        Log.d(TAG, "ergstick onCharacteristicChanged: UUID " + characteristic.getUuid());
                        if (device != null) {
                            device.onCharacterisctisChanged(gatt, characteristic);
                        }
                    }

                    @Override
                    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                        Log.d(TAG, "ergstick onCharacteristicRead " + characteristic.getUuid());
                        // The first byte is formatted as two hex digits, for example 0x1A gives
                        // "1A", and is only logged.
                        String identifier = String.format("%02X", characteristic.getValue()[0]);
                        Log.i(TAG, "ergstick identifier " + identifier);
                        // The first byte is read as unsigned, so a raw byte of -56 gives firmware
                        // version 200. The listener is called on the main thread.
                        if (characteristic.getUuid().equals(ErgstickInformationService.C2_FIRMWARE_VERSION_CHARACTERSTICS)) {
                            Log.d(TAG, "ergstick onCharacteristicRead equals");
                            byte[] firmwareData = characteristic.getValue();
                            if (firmwareData!=null) {
                                final int firmwareVersion = MathUtils.unsignedByteToInt(firmwareData[0]);
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> rowingDataListener.firmwareVersionRead(firmwareVersion));
                            }
                        }
                        // Handled like the firmware read, with the first byte read as 0–255 and
                        // delivered on the main thread.
                        if (characteristic.getUuid().equals(ErgstickInformationService.C2_HARDWARE_VERSION_CHARACTERSTICS)) {
                            Log.d(TAG, "ergstick onCharacteristicRead equals");
                            byte[] hardwareData = characteristic.getValue();
                            if (hardwareData!=null) {
                                final int hardwareVersion = MathUtils.unsignedByteToInt(hardwareData[0]);
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> rowingDataListener.hardwareVersionRead(hardwareVersion));
                            }
                        }

                        super.onCharacteristicRead(gatt, characteristic, status);
                    }

                    @Override
                    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                        Log.d(TAG, "ergstick onConnectionStateChange newState: " + newState);
                        switch (newState) {
                            case BluetoothProfile.STATE_CONNECTED:
                                Log.d(TAG, "ergstick gattCallback STATE_CONNECTED");
                                // Reported before service discovery, so the listener sees
                                // "connected" before any notification is registered.
                                mDeviceState.setConnected();
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(TAG, "ergstick gattCallback ScanStopped: run");
                                        // A heart-rate monitor still to be found keeps the scan
                                        // running.
                                        if (bluetoothManager != null && (hrDeviceModel == null || isHRConnected)) {
                                            bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                                        }
                                    }
                                });
                                gatt.discoverServices();
                                break;
                            case BluetoothProfile.STATE_DISCONNECTED:
                                // Cleared before stopRecording, so stopRecording skips
                                // closeCharacterstics for this device. It still closes the GATT
                                // connection, the heart-rate connection and the scan, and it sets
                                // the state to disconnected.
                                device = null;
                                stopRecording();
                                Log.e(TAG, "ergstick gattCallback STATE_DISCONNECTED");
                                break;
                            default:
                                Log.e(TAG, "ergstick gattCallback STATE_OTHER");
                                break;
                        }
                    }
                });
    }

    /**
     * Ends a session. It closes characteristics before disconnecting, closes both GATT
     * connections, stops the scan and sets the state to disconnected. device and hrDevice are set
     * to null but the models are kept, so a new session needs connectDevice, and connectHrDevice
     * for a monitor, to build new device objects.
     */
    @SuppressWarnings("WeakerAccess")
    public void stopRecording(){
        if (this.blueToothGatt != null) {
            if (this.device != null) {
                this.device.closeCharacterstics(blueToothGatt);
            }
            if (this.blueToothGatt != null) {
                this.blueToothGatt.disconnect();
                this.blueToothGatt.close();
            }
            this.blueToothGatt = null;
        }
        if (this.hrBlueToothGatt != null) {
            this.hrDevice.closeCharacterstics(hrBlueToothGatt);
            this.hrBlueToothGatt.disconnect();
            this.hrBlueToothGatt.close();
            this.hrBlueToothGatt = null;
        }
        this.mDeviceState.setDisconnected();
        this.device=null;
        this.hrDevice=null;
        // The scanner can be null while Bluetooth is off, and this check avoids calling stopScan
        // on it.
        if (this.bluetoothManager != null && this.bluetoothManager.getAdapter().getBluetoothLeScanner() != null)
            this.bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        this.bluetoothManager=null;

    }
}
