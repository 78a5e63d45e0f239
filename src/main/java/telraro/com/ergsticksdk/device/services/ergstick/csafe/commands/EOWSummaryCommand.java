/*
 * Asks the device for six summary values in one request and parses the reply into an
 * EOWSummaryResponse. runCommand writes the packet to the characteristic it is given. parseData
 * hands a frame to the response object created in the constructor and returns that object.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.EOWSummaryResponse;

public class EOWSummaryCommand extends CsafeCommand {

  private static final String TAG = EOWSummaryCommand.class.getSimpleName();

  public static final byte CSAFE_PM_GET_PROJECTED_WORKTIME          = (byte)0xA1;
  public static final byte CSAFE_PM_GET_TOTAL_WORKDISTANCE          = (byte)0xA4;
  public static final byte CSAFE_PM_GET_ENDING_AVG_HEARTRATE        = (byte)0xB7;
  public static final byte CSAFE_PM_GET_TOTAL_AVG_500MPACE          = (byte)0xAF;
  public static final byte CSAFE_PM_GET_TOTAL_AVG_POWER = (byte)0xB0;
  public static final byte CSAFE_PM_GET_TOTAL_AVG_STROKERATE        = (byte)0xB5;

  public EOWSummaryCommand() {
    super();
    response = new EOWSummaryResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // A single SETUSERCFG1_CMD group whose count 6 matches the six identifiers after it, giving 8
    // raw bytes before Csafe.create.
    byte[] csafePacket = {Csafe.SETUSERCFG1_CMD, 6, CSAFE_PM_GET_TOTAL_WORKDISTANCE, CSAFE_PM_GET_PROJECTED_WORKTIME, CSAFE_PM_GET_TOTAL_AVG_STROKERATE,
            CSAFE_PM_GET_TOTAL_AVG_500MPACE, CSAFE_PM_GET_ENDING_AVG_HEARTRATE, CSAFE_PM_GET_TOTAL_AVG_POWER};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // The cast holds because the constructor stored an EOWSummaryResponse; setData updates that
    // one object on every call.
    EOWSummaryResponse asResponse = (EOWSummaryResponse)response;
    asResponse.setData(csafeFrame);

    return asResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    // Returns true for any array, empty included, so this command claims every response it is
    // tested against.
    return true;
  }
}
