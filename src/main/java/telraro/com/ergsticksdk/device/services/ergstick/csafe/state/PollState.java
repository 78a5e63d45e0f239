/*
 * Base for the poll steps, where each subclass sets command in its constructor. runCommand passes
 * the characteristic and GATT connection to that command, and handleFrame appends incoming bytes
 * to the buffer. parseFrame unwraps the buffered frame and hands it to the command to parse. The
 * subclass's visit method then reads the result and picks the next step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.ResponseBuffer;

public abstract class PollState implements IStateManagerVisitor {
    private static final String TAG = PollState.class.getSimpleName();

    protected CsafeCommand command;
    protected ResponseBuffer responseBuffer = new ResponseBuffer();

    public void runCommand( BluetoothGattCharacteristic tx, BluetoothGatt bluetoothGatt) {
        command.runCommand(tx, bluetoothGatt);
    }

    public void handleFrame(byte[] bytes ) {
        responseBuffer.append(bytes);
    }

    public ResponseBuffer getResponseBuffer() {
        return responseBuffer;
    }

    public void clearBuffer() {
        responseBuffer.clear();
    }

    public CsafeResponse getCommandResponse() {
        return command.getResponse();
    }

    /**
     * Extraction runs before destuffing, and the command parses only the destuffed payload.
     */
    public void parseFrame( ) {
        Log.d(TAG,"parseFrame: PollState " + Csafe.toString(responseBuffer.getFrame()) + "(" + responseBuffer.getFrame().length + ")");
        byte[] reply = Csafe.destuff(Csafe.extract(responseBuffer.getFrame()));
        command.parseData( reply );
    }

    /**
     * Subclass overrides call this so the buffer is still cleared.
     */
    public void reset() {
        clearBuffer();
    }

 }
