package telraro.com.ergsticksdk.device.services.csafe;

import java.io.ByteArrayOutputStream;

/**
 * CSAFE standard frame helpers: a frame is the start flag 0xF1, the contents followed by their XOR
 * checksum, and the stop flag 0xF2. Inside a frame the bytes 0xF0..0xF3 are stuffed as 0xF3 and
 * their offset from 0xF0.
 */
public class Csafe {

    public static final byte EXT_FRAME_START = (byte) 0xF0;
    public static final byte FRAME_START = (byte) 0xF1;
    public static final byte FRAME_END = (byte) 0xF2;
    public static final byte FRAME_STUFF = (byte) 0xF3;
    /** Wraps the monitor's own commands: the wrapper, the byte count, then the commands. */
    public static final byte SETUSERCFG1_CMD = (byte) 0x1A;

    private Csafe() {
    }

    /**
     * Wraps the contents in a standard frame, for example {0xA4} gives F1 A4 A4 F2.
     */
    public static byte[] create(byte[] contents) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(FRAME_START);
        byte checksum = 0;
        for (byte b : contents) {
            checksum ^= b;
            stuff(frame, b);
        }
        stuff(frame, checksum);
        frame.write(FRAME_END);
        return frame.toByteArray();
    }

    /**
     * Drops the start and stop flags and keeps everything between them, the status byte at index 0
     * and the still stuffed checksum last.
     */
    public static byte[] extract(byte[] frame) {
        int start = frame.length > 0 && frame[0] == FRAME_START ? 1 : 0;
        int end = frame.length > start && frame[frame.length - 1] == FRAME_END ? frame.length - 1 : frame.length;
        byte[] contents = new byte[end - start];
        System.arraycopy(frame, start, contents, 0, contents.length);
        return contents;
    }

    /**
     * Reverses the byte stuffing: F3 0n becomes F0 + n.
     */
    public static byte[] destuff(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == FRAME_STUFF && i + 1 < bytes.length) {
                out.write(EXT_FRAME_START + bytes[++i]);
            } else {
                out.write(bytes[i]);
            }
        }
        return out.toByteArray();
    }

    public static String toString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    private static void stuff(ByteArrayOutputStream out, byte b) {
        if ((b & 0xFF) >= 0xF0 && (b & 0xFF) <= 0xF3) {
            out.write(FRAME_STUFF);
            out.write((b & 0xFF) - 0xF0);
        } else {
            out.write(b);
        }
    }
}
