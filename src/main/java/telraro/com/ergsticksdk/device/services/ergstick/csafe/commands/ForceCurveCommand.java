/*
 * Sends a request with no identifier bytes and parses the reply frame into the ForceCurveResponse
 * created in the constructor, returning that same instance each time.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.ForceCurveResponse;

public class ForceCurveCommand extends CsafeCommand {

  private static final String TAG = GeneralStatusCommand.class.getSimpleName();

  public ForceCurveCommand() {
    super();
    response = new ForceCurveResponse();
  }

  @Override
  public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
    // Nothing goes into the raw packet; whatever Csafe.create yields for zero bytes is what gets
    // written.
    byte[] csafePacket = {};

    csafePacket = Csafe.create(csafePacket);
    Log.d(TAG, "runCommand: " + Csafe.toString(csafePacket));

    characteristic.setValue(csafePacket);

    gatt.writeCharacteristic(characteristic);
  }

  @Override
  public CsafeResponse parseData(byte[] csafeFrame) {
    Log.d(TAG, "parseData: ForceCurveResponse" + Csafe.toString(csafeFrame));

    // The cast relies on the constructor's ForceCurveResponse; setData updates it in place.
    ForceCurveResponse fcResponse = (ForceCurveResponse)response;
    fcResponse.setData(csafeFrame);

    return fcResponse;
  }

  @Override
  public boolean identifySelf(byte[] csafeResponse) {
    // Returns true for any array, so this command matches every response it is tested against.
    return true;
  }
}
