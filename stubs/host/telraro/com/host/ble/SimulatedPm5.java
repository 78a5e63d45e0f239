// Simulated Concept2 PM5 rowing monitor (BLE): rowing service with the multiplexed data notifications (status with pace and stroke rate), control service answering the program id request over CSAFE.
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
     * one stroke of 200 W, 10 s / 40 m, ended), the running ones led by the additional status (rate
     * 24, pace 100.00 s, then rate 20, pace 130.00 s and average pace 125.00 s), then the
     * end-of-workout summary (rate 20, drag 120, 200 W, pace 100.0 s). Each frame is its id, its
     * fields and one pad byte.
     */
    public void rowShortWorkout() {
        send(bytes(0x31, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        send(additionalStatus(100, 24, 10000, 10000),
                bytes(0x31, 0x64, 0, 0, 0x32, 0, 0, 0, 1, 1, 1, 2, 0x32, 0, 0, 0, 0, 0, 0, 0));
        send(bytes(0x36, 0x64, 0, 0, 0xC8, 0, 0x0A, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0));
        send(additionalStatus(1000, 20, 13000, 12500),
                bytes(0x31, 0xE8, 0x03, 0, 0x90, 0x01, 0, 0, 1, 1, 1, 4, 0x90, 0x01, 0, 0, 0, 0, 0, 0));
        send(bytes(0x31, 0xE8, 0x03, 0, 0x90, 0x01, 0, 0, 1, 10, 0, 0, 0x90, 0x01, 0, 0, 0, 0, 0, 0));
        send(bytes(0x39, 0, 0, 0, 0, 0xE8, 0x03, 0, 0x90, 0x01, 0, 20, 0, 0, 0, 0, 120, 0));
        send(bytes(0x3A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0xC8, 0, 0));
        send(bytes(0x3C, 0, 0, 0, 0, 0xE8, 0x03, 0));
    }

    /** Sends the frames one after the other, half a second after the last. */
    private void send(byte[]... frames) {
        nextFrameAt += STATUS_INTERVAL_MS;
        later(nextFrameAt, () -> {
            for (byte[] frame : frames) {
                notifyApp(multiplexed, frame);
            }
        });
    }

    /** 0x32: elapsed (0.01 s), speed (0.001 m/s), stroke rate, no heart rate, pace and average pace (0.01 s), no rest. */
    private static byte[] additionalStatus(int elapsedCs, int strokeRate, int paceCs, int averagePaceCs) {
        int speed = 50_000_000 / paceCs;
        return bytes(0x32, elapsedCs, elapsedCs >> 8, elapsedCs >> 16, speed, speed >> 8, strokeRate, 0,
                paceCs, paceCs >> 8, averagePaceCs, averagePaceCs >> 8, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /** Answers a program id request with status 01, the command, two bytes: the id and 00. */
    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        // Any other command gets no reply, while a PM5 answers every CSAFE frame it receives.
        if (Arrays.equals(csafeContents(value), bytes(PROGRAM_ID_REQUEST))) {
            sendCsafe(transmit, bytes(0x01, PROGRAM_ID_REQUEST, 0x02, programId, 0x00));
        }
    }
}
