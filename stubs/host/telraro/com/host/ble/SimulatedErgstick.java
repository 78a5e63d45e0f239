// Simulated Ergstick (BLE rowing sensor): information service with its firmware and hardware version, control service answering each CSAFE poll with the status (pace and stroke rate among it) of a short workout.
package telraro.com.host.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayDeque;
import java.util.Queue;

public class SimulatedErgstick extends SimulatedBleDevice {
    private static final int JUST_ROW_WITH_SPLITS = 1;
    private static final int STATUS_OK = 0x01;

    private final BluetoothGattCharacteristic transmit = notifying(c2("ce060022"));
    /** Replies still to give, one a poll; the poll cycle is general status, additional status, stroke data, split/interval, force curve. */
    private final Queue<byte[]> replies = new ArrayDeque<>();

    public SimulatedErgstick(String name, String address, int firmwareVersion, int hardwareVersion) {
        super(name, address);
        addService(service(c2("ce060010"), readable(c2("ce060013"), bytes(hardwareVersion)), readable(c2("ce060014"), bytes(firmwareVersion))));
        addService(service(c2("ce060020"), writable(c2("ce060021")), transmit));
    }

    /**
     * Rows a just row with splits: waiting, then 5 s / 20 m (rate 22, pace 120.00 s),
     * 10 s / 40 m (stroke 1, rate 24, pace 128.00 s), 15 s / 60.7 m (stroke 2, rate 23, pace
     * 122.00 s), then terminated; the average pace follows time and distance; drag 120, 200 W,
     * force curve 100, 150.
     */
    public void rowShortWorkout() {
        cycle(0, 0, 0, 0, 0, 0, 0);
        cycle(1, 500, 200, 0, 1, 22, 12000);
        cycle(1, 1000, 400, 1, 1, 24, 12800);
        cycle(1, 1500, 607, 2, 1, 23, 12200);
        cycle(1, 1500, 607, 2, 11, 23, 12200);
    }

    /** Answers every poll with the next reply; once the workout is told it stays silent. */
    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        // Every write gets the next queued reply, whatever command it carries; the answer follows
        // the queue order, not the request.
        byte[] reply = replies.poll();
        if (reply != null) {
            sendCsafe(transmit, reply);
        }
    }

    private void cycle(int rowingState, int elapsedCs, int distanceDm, int strokeId, int workoutState, int strokeRate, int paceCs) {
        byte[] general = new byte[55];
        general[5] = (byte) rowingState;
        general[8] = JUST_ROW_WITH_SPLITS;
        putLittleEndian(general, 26, elapsedCs);
        putLittleEndian(general, 33, distanceDm);
        general[48] = 120;
        byte[] additional = new byte[51];
        additional[5] = (byte) strokeRate;
        putBigEndian(additional, 11, paceCs);
        putBigEndian(additional, 17, distanceDm > 0 ? elapsedCs * 5000 / distanceDm : 0);
        byte[] stroke = new byte[47];
        putLittleEndian(stroke, 11, strokeId);
        stroke[28] = (byte) 200;
        byte[] split = new byte[52];
        split[51] = (byte) workoutState;
        byte[] forceCurve = strokeId > 0 ? bytes(0, 0, 0, 0, 0, 4, 100, 0, 150, 0) : new byte[6];
        for (byte[] reply : new byte[][] {general, additional, stroke, split, forceCurve}) {
            reply[0] = STATUS_OK;
            replies.add(reply);
        }
    }

    private static void putLittleEndian(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
    }

    private static void putBigEndian(byte[] target, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            target[offset + i] = (byte) (value >> (24 - 8 * i));
        }
    }
}
