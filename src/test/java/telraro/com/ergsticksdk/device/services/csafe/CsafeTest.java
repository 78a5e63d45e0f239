/*
 * Checks CSAFE byte framing through Csafe and one PM5 command/response pair read from a framed
 * reply. The first test pins the exact stuffed frame and its round trip. The second feeds the
 * round-tripped reply to DragFactorCommand and DragFactorResponse.
 */
package telraro.com.ergsticksdk.device.services.csafe;

import org.junit.Test;

import telraro.com.ergsticksdk.device.services.pm5.commands.DragFactorCommand;
import telraro.com.ergsticksdk.device.services.pm5.response.DragFactorResponse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CsafeTest {

    /**
     * Casts each int to a byte, keeping its low 8 bits, so hex literals above 0x7F such as 0xF1
     * can be written as plain ints.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void frameStuffsFlagBytesAndChecksumAndRoundTrips() {
        // 0x01 ^ 0xF1 ^ 0x7E ^ 0xF3 ^ 0xF0 ^ 0x7F = 0xF2, so the checksum needs stuffing too
        byte[] contents = bytes(0x01, 0xF1, 0x7E, 0xF3, 0xF0, 0x7F);

        byte[] frame = Csafe.create(contents);

        // Expected frame, traced byte by byte: start flag 0xF1, then 0x01 unchanged, 0xF1 as F3
        // 01, 0x7E unchanged, 0xF3 as F3 03, 0xF0 as F3 00, 0x7F unchanged, checksum 0xF2 as F3
        // 02, then end flag 0xF2.
        assertArrayEquals(bytes(0xF1, 0x01, 0xF3, 0x01, 0x7E, 0xF3, 0x03, 0xF3, 0x00, 0x7F, 0xF3, 0x02, 0xF2), frame);
        // Extracting and destuffing gives back the contents with the raw checksum 0xF2 still
        // appended as the last byte.
        assertArrayEquals(bytes(0x01, 0xF1, 0x7E, 0xF3, 0xF0, 0x7F, 0xF2), Csafe.destuff(Csafe.extract(frame)));
    }

    @Test
    public void stuffedDragFactorReplyIsRecognisedAndRead() {
        // status, wrapper 0x7E, length 3, drag factor command 0xC1, length 1, value 241 (0xF1)
        byte[] reply = Csafe.destuff(Csafe.extract(Csafe.create(bytes(0x01, 0x7E, 0x03, 0xC1, 0x01, 0xF1))));

        assertTrue(new DragFactorCommand().identifySelf(reply));
        assertEquals(241, new DragFactorResponse(reply).getValue());
    }
}
