/*
 * Requests a batch of workout status values from the device and turns the reply into an
 * AdditionalStatusResponse. runCommand builds a raw request from two SETUSERCFG1_CMD groups of
 * identifier bytes, passes it through Csafe.create and writes the result to the given GATT
 * characteristic. parseData feeds a received frame into the response object made by the
 * constructor and returns that same object.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.AdditionalStatusResponse;

public class AdditionalStatusCommand extends CsafeCommand {

  private static final String TAG = AdditionalStatusCommand.class.getSimpleName();

  private static final byte HEART_RATE = (byte)0xB6;
  private static final byte STROKE_RATE = (byte)0xB3;
  private static final byte STROKE_500MPACE = (byte)0xA8;
  private static final byte LAST_SPLITDISTANCE = (byte)0xBC;
  private static final byte LAST_SPLITTIME = (byte)0xBA;
  private static final byte TOTAL_AVG_CALORIES = (byte)0xB2;
  private static final byte TOTAL_AVG_POWER = (byte)0xB0;
  private static final byte TOTAL_AVG_500MPACE = (byte)0xAF;
  private static final byte TOTAL_REST_DISTANCE = (byte)0xA7;

  public AdditionalStatusCommand() {

    super();
    response = new AdditionalStatusResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // With no characteristic there is nothing to write to, so the method returns before building
    // or sending anything.
    if(characteristic == null)
      return;

    // Each group is SETUSERCFG1_CMD, a count, then that many identifier bytes: 6 here and 3 in the
    // second group, so the raw request is 2+6+2+3 = 13 bytes, and each count must match the bytes
    // that follow it.
    byte[] csafePacket = {Csafe.SETUSERCFG1_CMD, 6, STROKE_RATE, HEART_RATE, STROKE_500MPACE, TOTAL_AVG_500MPACE, TOTAL_AVG_POWER, TOTAL_AVG_CALORIES,
            Csafe.SETUSERCFG1_CMD, 3, LAST_SPLITTIME, LAST_SPLITDISTANCE, TOTAL_REST_DISTANCE};
    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // The cast relies on the constructor having stored an AdditionalStatusResponse in the
    // inherited field; setData updates it in place.
    AdditionalStatusResponse asResponse = (AdditionalStatusResponse)response;
    asResponse.setData(csafeFrame);

    return asResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    throw new UnsupportedOperationException("Not implemented");
  }
}
