/*
 * Requests the firmware revision with a single-identifier packet and parses the reply into a
 * FWRevisionResponse. The response object built in the constructor is reused for every parse.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.FWRevisionResponse;

public class FWRevisionCommand extends CsafeCommand {

  private static final String TAG = FWRevisionCommand.class.getSimpleName();

  /**
   * -128 is the byte 0x80, written as a signed literal because Java bytes range from -128 to 127.
   */
  private static final byte FW_REVISION = -128;

  public FWRevisionCommand() {
    super();
    response = new FWRevisionResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // The count 1 covers the single FW_REVISION identifier, so the raw request is 3 bytes.
    byte[] csafePacket = {Csafe.SETUSERCFG1_CMD, 1, FW_REVISION};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // setData updates the stored response in place, so each call returns the same object.
    FWRevisionResponse fwResponse = (FWRevisionResponse)response;
    fwResponse.setData(csafeFrame);

    return fwResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    throw new UnsupportedOperationException("Not implemented");
  }
}
