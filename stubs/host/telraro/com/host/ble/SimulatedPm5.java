// Simulated Concept2 PM5 rowing monitor (BLE): rowing service with the multiplexed data notifications, control service answering the program id request over CSAFE.
package telraro.com.host.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

public class SimulatedPm5 extends SimulatedBleDevice {
    private static final long STATUS_INTERVAL_MS = 500;
    private static final int PROGRAM_ID_REQUEST = 0xA4;

    private final BluetoothGattCharacteristic multiplexed = notifying(c2("ce060080"));
    private final BluetoothGattCharacteristic transmit = notifying(c2("ce060022"));
    private final int programId;
    private long nextFrameAt;

    public SimulatedPm5(String name, String address, int programId) {
        super(name, address);
        this.programId = programId;
        addService(service(c2("ce060020"), writable(c2("ce060021")), transmit));
        addService(service(c2("ce060030"), multiplexed));
    }

    /**
     * Rows a just row of 10 s and 40 m: status frames every half second (waiting, 1 s / 5 m with
     * one stroke of 200 W, 10 s / 40 m, ended), then the end-of-workout summary (rate 20, drag
     * 120, 200 W, pace 100.0 s). Each frame is its id, its fields and one pad byte.
     */
    public void rowShortWorkout() {
        send(bytes(0x31, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        send(bytes(0x31, 0x64, 0, 0, 0x32, 0, 0, 0, 1, 1, 1, 2, 0x32, 0, 0, 0, 0, 0, 0, 0));
        send(bytes(0x36, 0x64, 0, 0, 0xC8, 0, 0x0A, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0));
        send(bytes(0x31, 0xE8, 0x03, 0, 0x90, 0x01, 0, 0, 1, 1, 1, 4, 0x90, 0x01, 0, 0, 0, 0, 0, 0));
        send(bytes(0x31, 0xE8, 0x03, 0, 0x90, 0x01, 0, 0, 1, 10, 0, 0, 0x90, 0x01, 0, 0, 0, 0, 0, 0));
        send(bytes(0x39, 0, 0, 0, 0, 0xE8, 0x03, 0, 0x90, 0x01, 0, 20, 0, 0, 0, 0, 120, 0));
        send(bytes(0x3A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xC8, 0, 0));
        send(bytes(0x3C, 0, 0, 0, 0, 0xE8, 0x03, 0));
    }

    private void send(byte[] frame) {
        nextFrameAt += STATUS_INTERVAL_MS;
        later(nextFrameAt, () -> notifyApp(multiplexed, frame));
    }

    /** Answers a program id request with status 01, the command, two bytes: the id and 00. */
    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (Arrays.equals(csafeContents(value), bytes(PROGRAM_ID_REQUEST))) {
            sendCsafe(transmit, bytes(0x01, PROGRAM_ID_REQUEST, 0x02, programId, 0x00));
        }
    }
}
