/*
 * Keeps a first-in, first-out queue of CSAFE commands and lets only one be in flight at a time.
 * The head of the queue becomes currentCommand and is run on the main thread. Only pop, called
 * once that command's reply has been handled, clears it and starts the next.
 */
package telraro.com.ergsticksdk.device.services.pm5;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PM5CommandManager {
    private BluetoothGattService gattService;
    private BluetoothGatt gatt;

    private List<CsafeCommand> commands;
    private CsafeCommand currentCommand;

    public PM5CommandManager() {
        commands = new ArrayList<>();
    }

    public void push(CsafeCommand command) {
        commands.add(command);
        runCurrent();
    }

    public void push(CsafeCommand... commands) {
        this.commands.addAll(Arrays.asList(commands));
        runCurrent();
    }

    /**
     * Assumes the head is the command whose reply just arrived; on an empty queue remove(0)
     * throws.
     */
    public void pop() {
        commands.remove(0);
        this.currentCommand = null;
        runCurrent();
    }

    private void runCurrent() {
        // Does nothing while a command is in flight, so pushes made in that time wait for pop.
        // setGattService must have been called first, because the receive characteristic is looked
        // up here.
        if (commands.size() > 0 && currentCommand == null) {
            this.currentCommand = commands.get(0);
            BluetoothGattCharacteristic receiveCharacteristic = gattService.getCharacteristic(ControlPrimaryService.C2_RECEIVE_CHARACTERSTICS);
            // Posted to the main looper, so the write happens after push or pop has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    currentCommand.runCommand(receiveCharacteristic, gatt);
                }
            });
        }
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setGattService(BluetoothGattService gattService) {
        this.gattService = gattService;
    }

    public CsafeCommand getCurrentCommand() {
        return currentCommand;
    }
}
