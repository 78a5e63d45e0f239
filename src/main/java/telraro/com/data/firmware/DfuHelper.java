/*
 * Starts a Nordic DFU firmware update for a device and reports its outcome over the shared RxBus.
 * onUpdateFirmware builds a DfuServiceInitiator from a FirmwareItemModel and a downloaded zip,
 * registers this object as the progress listener, and then starts DFUService; the library then
 * calls back the listener methods. Only progress, completion and error are published, each on its
 * own ACTION_ channel, and every other callback only logs.
 */
package telraro.com.data.firmware;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import telraro.com.data.bus.RxBus;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.firmware.DFUService;
import telraro.com.utils.IOUtils;
import telraro.com.utils.MacAdressUtils;

import java.io.File;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuHelper implements DfuProgressListener {
  public static final String TAG = DfuHelper.class.getName();

  /**
   * RxBus channel names: progress messages carry the percent as an Integer, and completed and
   * error messages carry an empty string.
   */
  public static final String ACTION_DFU_PROGRESS_CHANGE = "ACTION_DFU_PROGRESS_CHANGE";
  public static final String ACTION_DFU_COMPLETED = "ACTION_DFU_COMPLETED";
  public static final String ACTION_DFU_ERROR = "ACTION_DFU_ERROR";

  Context mContext;
  RxBus mRxBus;

  public DfuHelper(Context context, RxBus rxBus) {
    mContext = context;
    mRxBus = rxBus;
  }

  /**
   * documentId names the zip in the downloads location. The device is targeted by the value
   * MacAdressUtils.incrementMacAddress returns for the item's address, not by the address itself,
   * and the bond is kept.
   */
  public void onUpdateFirmware(String documentId, FirmwareItemModel fwItem) {
    // Android O and later need a notification channel for the DFU service
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      DfuServiceInitiator.createDfuNotificationChannel(mContext);
    }
    final DfuServiceInitiator starter = new DfuServiceInitiator(MacAdressUtils.incrementMacAddress(fwItem.getDeviceAddress()))
      .setDeviceName(fwItem.getDeviceName())
      .setKeepBond(true);
    File firmwareFile = new File(IOUtils.getDownloadsLocation(mContext), documentId);
    // This only logs whether the zip exists; the update is started either way.
    Log.d(TAG, "onUpdateCLick: " + firmwareFile.isFile());
    starter.setZip(firmwareFile.getPath());
    // The listener is registered before start so that early callbacks such as connecting reach
    // this object.
    DfuServiceListenerHelper.registerProgressListener(mContext, this);
    starter.start(mContext, DFUService.class);
  }

  @Override
  public void onDeviceConnecting(String deviceAddress) {
    Log.d(TAG, "onDeviceConnecting: ");
  }

  @Override
  public void onDeviceConnected(String deviceAddress) {
    Log.d(TAG, "onDeviceConnected: ");
  }

  @Override
  public void onDfuProcessStarting(String deviceAddress) {
    Log.d(TAG, "onDfuProcessStarting: ");
  }

  @Override
  public void onDfuProcessStarted(String deviceAddress) {
    Log.d(TAG, "onDfuProcessStarted: ");
  }

  @Override
  public void onEnablingDfuMode(String deviceAddress) {
    Log.d(TAG, "onEnablingDfuMode: ");
  }

  @Override
  public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
    Log.d(TAG, "onProgressChanged: ");
    // percent is autoboxed, so subscribers to this channel receive Integer values.
    mRxBus.sendMessage(ACTION_DFU_PROGRESS_CHANGE, percent);
  }

  @Override
  public void onFirmwareValidating(String deviceAddress) {
    Log.d(TAG, "onFirmwareValidating: ");
  }

  @Override
  public void onDeviceDisconnecting(String deviceAddress) {
    Log.d(TAG, "onDeviceDisconnecting: ");
  }

  @Override
  public void onDeviceDisconnected(String deviceAddress) {
    Log.d(TAG, "onDeviceDisconnected: ");
  }

  @Override
  public void onDfuCompleted(String deviceAddress) {
    Log.d(TAG, "onDfuCompleted: ");
    // Subscribers learn only that the update finished; the device address is not passed on.
    mRxBus.sendMessage(ACTION_DFU_COMPLETED, "");

  }

  @Override
  public void onDfuAborted(String deviceAddress) {
    Log.d(TAG, "onDfuAborted: ");
  }

  @Override
  public void onError(String deviceAddress, int error, int errorType, String message) {
    Log.d(TAG, "onError: " + String.format("%s, %d, %d, %s", deviceAddress, error, errorType, message));
    mRxBus.sendMessage(ACTION_DFU_ERROR, "");
  }
}
