/*
 * Requests per-stroke values in two SETUSERCFG1_CMD groups and parses the reply into a
 * StrokeDataResponse. The response is created once in the constructor and reused for every parse.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.StrokeDataResponse;

public class StrokeDataCommand extends CsafeCommand {
  private static final String TAG = StrokeDataCommand.class.getSimpleName();

  private static final byte STROKESTATS_PART1         = (byte)0x6e;
  /**
   * STROKESTATS_PART2 is zero; it sits inside the first group and is counted in that group's
   * length.
   */
  private static final byte STROKESTATS_PART2         = (byte)0x00;
  private static final byte PROJECTED_WORKTIME        = (byte)0xA1;
  private static final byte PROJECTED_WORKDISTANCE    = (byte)0xA5;
  private static final byte STROKE_CALORICBURNRA      = (byte)0xAA;
  private static final byte STROKE_POWER              = (byte)0xA9;

  public StrokeDataCommand() {
    super();
    response = new StrokeDataResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // The first count, 3, covers STROKESTATS_PART1, the literal 1 and STROKESTATS_PART2, so it
    // counts bytes rather than identifiers. The second group counts 4 identifiers, giving 2+3+2+4
    // = 11 raw bytes.
    byte[] csafePacket = {Csafe.SETUSERCFG1_CMD, 3, STROKESTATS_PART1, 1, STROKESTATS_PART2,
            Csafe.SETUSERCFG1_CMD, 4, STROKE_POWER, STROKE_CALORICBURNRA, PROJECTED_WORKTIME, PROJECTED_WORKDISTANCE};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: " + Csafe.toString(csafeFrame));

    // setData fills the stored response in place, so the returned object is the same instance on
    // every call.
    StrokeDataResponse asResponse = (StrokeDataResponse)response;
    asResponse.setData(csafeFrame);

    return asResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    throw new UnsupportedOperationException("Not implemented");
  }
}
