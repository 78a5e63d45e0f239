/*
 * Sends a request with no identifier bytes and parses the reply into the SplitIntervalResponse
 * created in the constructor. Each parse updates and returns that same response object.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.SplitIntervalResponse;

public class SplitIntervalDataCommand extends CsafeCommand {

  private static final String TAG = SplitIntervalDataCommand.class.getSimpleName();

  /**
   * Holds the same value as GeneralStatusCommand.WORKOUT_STATE and is public, while the other
   * identifiers here are private.
   */
  public static final byte WORKOUT_STATE              = (byte)0x8D;
  private static final byte WORKOUTINTERVALCOUNT      = (byte)0x9F;
  private static final byte SPLIT_INTERVALTYPE        = (byte)0x8E;
  private static final byte RESTDISTANCE              = (byte)0xA6;
  private static final byte RESTTIME                  = (byte)0xCF;
  private static final byte SPLIT_AVG_POWER           = (byte)0xAC;
  private static final byte SPLIT_AVG_CALORIES        = (byte)0xAE;
  private static final byte SPLIT_AVG_CALORICBURN_RATE = (byte)0xAD;
  private static final byte SPLIT_AVG_STROKERATE      = (byte)0xB4;
  private static final byte SPLIT_DISTANCE            = (byte)0xBB;
  private static final byte SPLIT_AVG_500M_PACE       = (byte)0xAB;
  private static final byte SPLIT_TIME                = (byte)0xB9;

  public SplitIntervalDataCommand() {
    super();
    response = new SplitIntervalResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // The raw packet is empty, so the written value is only what Csafe.create produces for zero
    // input bytes.
    byte[] csafePacket = {};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    // setValue stores the bytes on the characteristic object and writeCharacteristic then sends
    // that stored value, so these two calls must stay in this order.
    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // The cast relies on the constructor having stored a SplitIntervalResponse; another type in
    // the inherited field would throw ClassCastException here. setData updates that one object, so
    // every call returns the same instance.
    SplitIntervalResponse asResponse = (SplitIntervalResponse)response;
    asResponse.setData(csafeFrame);

    return asResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    throw new UnsupportedOperationException("Not implemented");
  }
}
