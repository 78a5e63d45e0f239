/*
 * Scans for Bluetooth LE devices and reports each new one to the listener, classed by its
 * advertised name. start checks that an adapter exists and is enabled, then starts an unfiltered
 * scan; each named result becomes a RowerDeviceModel that is reported once per address.
 * isHeartRate is read for each result, so setHeartRate changes how later results are classed. stop
 * ends the scan, and isStopped drops results still queued.
 */
package telraro.com.ergsticksdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

import java.util.ArrayList;

@SuppressWarnings("HardCodedStringLiteral")
public class DeviceDiscoveryService {

	/**
	 * Never cleared, so a device found before a stop is not reported again after a later start.
	 */
	private ArrayList<RowerDeviceModel> devices = new ArrayList<>();
	private final Context context;
	private final DeviceDiscoveryListener listener;
	private boolean isStopped;
	private BluetoothManager bluetoothManager;
	private boolean isHeartRate;
	private ScanCallback scanCallback;

	public DeviceDiscoveryService(Context context, DeviceDiscoveryListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setHeartRate(boolean isHeartRate) {
		this.isHeartRate = isHeartRate;
	}

	public void start() {
		isStopped = false;
		// getAdapter returns null on hardware without Bluetooth, which the next check reports as
		// disabled.
		bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
		BluetoothAdapter adapter = this.bluetoothManager.getAdapter();

		if (adapter == null || !adapter.isEnabled()) {
			this.listener.onBluetoothDisabled();
		} else {
			discover();
		}
	}

	public void stop() {
		isStopped = true;
		if (this.bluetoothManager != null) {
			if (bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().getBluetoothLeScanner() != null) {
				// The callback used in discover is passed, so the scan stops; isStopped still
				// filters results that are already queued.
				if (scanCallback != null) {
					this.bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
				}
				// Cleared only when a scanner was available, so a stop while Bluetooth is off
				// keeps the manager.
				this.bluetoothManager = null;
			}
		}
	}

	private void discover() {
		this.bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(scanCallback = new ScanCallback() {
			@Override
			public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
				if (!isStopped) {
					String address = result.getDevice().getAddress();
					String name = result.getDevice().getName();
					// Devices without a name, or with a blank one, are never reported.
					if (name != null && !name.trim().equals("")) {
						if (!isHeartRate) {
							// Matching ignores case, and "pm5" is checked first, so a name such as
							// "PM5 Erg" becomes PM5.
							if (name.toLowerCase().contains("pm5")) {
								addIfNotPresent(new RowerDeviceModel(name, address, EDeviceType.PM5));
							} else if (name.toLowerCase().contains("erg")) {
								addIfNotPresent(new RowerDeviceModel(name, address, EDeviceType.ERGSTICK));
							}
						} else {
							if (!name.toLowerCase().contains("pm5") && !name.toLowerCase().contains("erg")) {
								addIfNotPresent(new RowerDeviceModel(name, address, EDeviceType.HR_MONITOR));
							}
						}
					}
				}
			}
		});
	}

	private void addIfNotPresent(RowerDeviceModel device) {
		for (RowerDeviceModel iter : this.devices) {
			// Linear search by address, so only the first model seen for an address is kept.
			if (iter.getAddress().equals(device.getAddress())) return;
		}
		this.devices.add(device);
		listener.onDeviceDetected(device);
	}
}
