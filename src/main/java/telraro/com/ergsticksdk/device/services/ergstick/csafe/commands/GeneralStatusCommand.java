/*
 * Polls rowing and workout state values in one request, parses the reply into a
 * GeneralStatusResponse, and can recognise its own reply by fixed byte positions. runCommand sends
 * three SETUSERCFG1_CMD groups. identifySelf checks a received frame for the expected identifiers.
 * parseData fills the response object created in the constructor.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.GeneralStatusResponse;

public class GeneralStatusCommand extends CsafeCommand {

  private static final String TAG = GeneralStatusCommand.class.getSimpleName();

  public static final byte WORKTIME                                   = (byte)0xA0;
  public static final byte WORKDISTANCE                               = (byte)0xA3;
  public static final byte TOTAL_WORKDISTANCE                         = (byte)0xA4;
  public static final byte GET_WORKOUTDURATION = (byte) 0xE8;
  public static final byte WORKOUTINTERVALCOUNT = (byte)0x9F;
  public static final byte INTERVAL_TYPE = (byte)0x8E;
  public static final byte WORKOUT_STATE = (byte)0x8D;
  public static final byte WORKOUT_TYPE = (byte)0x89;
  public static final byte ROWINGSTATE = (byte)0x93;
  public static final byte STROKE_STATE = (byte)0xBF;
  public static final byte DRAG_FACTOR = (byte) 0xC1;

  public GeneralStatusCommand() {
    super();
    response = new GeneralStatusResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // Groups of 5, 3 and 3 identifiers, each preceded by SETUSERCFG1_CMD and its count, give
    // 2+5+2+3+2+3 = 17 raw bytes.
    byte[] csafePacket = {Csafe.SETUSERCFG1_CMD, 5, ROWINGSTATE, WORKOUT_TYPE, WORKOUT_STATE, WORKOUTINTERVALCOUNT, GET_WORKOUTDURATION,
            Csafe.SETUSERCFG1_CMD, 3, WORKTIME, WORKDISTANCE, INTERVAL_TYPE,
            Csafe.SETUSERCFG1_CMD, 3, STROKE_STATE, DRAG_FACTOR, TOTAL_WORKDISTANCE};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));
    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // The cast relies on the constructor having stored a GeneralStatusResponse; setData updates
    // that object in place.
    GeneralStatusResponse asResponse = (GeneralStatusResponse)response;
    asResponse.setData(csafeFrame);
    return asResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    // The length test comes first so && short-circuits before any index is read: a 20-byte frame
    // returns false instead of throwing ArrayIndexOutOfBoundsException. The checked offsets 3, 6,
    // 9, 14, 21, 28, 33 and 36 expect identifiers in the order they were requested, skipping
    // WORKOUTINTERVALCOUNT, GET_WORKOUTDURATION and TOTAL_WORKDISTANCE.
    return csafeResponse.length >= 38 &&
            csafeResponse[3] == ROWINGSTATE &&
            csafeResponse[6] == WORKOUT_TYPE &&
            csafeResponse[9] == WORKOUT_STATE &&
            csafeResponse[14] == WORKTIME &&
            csafeResponse[21] == WORKDISTANCE &&
            csafeResponse[28] == INTERVAL_TYPE &&
            csafeResponse[33] == STROKE_STATE &&
            csafeResponse[36] == DRAG_FACTOR;
  }
}
