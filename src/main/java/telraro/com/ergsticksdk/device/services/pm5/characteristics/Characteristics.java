package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

import java.util.Arrays;

/**
 * Base for the PM5 notification decoders. parseData fills the fields, and the add methods copy
 * them into session models.
 */
abstract public class Characteristics {

    /**
     *  buffered data from the PM5
     */
    protected  byte buffer[];

    public Characteristics() {
        clearBuffer();
    }

    /**
     * Initialize the inner buffer with only the data needed for further processing
     * @param data Raw CSAFE command with the data needed for parsing
     */
    public void initializeBuffer(byte[] data) {
        // Drops the first and last byte of the command. The input needs at least 2 bytes, or
        // copyOfRange throws.
        buffer = Arrays.copyOfRange(data,1, data.length-1);
    }

    /**
     * Clear the internal buffer
     */
    public void clearBuffer() {
        // An empty array rather than null, so buffer.length is always safe to read.
        buffer = new byte[0];
    }

    /**
     * Parse the data from a raw CSAFE command
     */
    abstract public void parseData(byte cmd[]);

    /**
     * Pretty format the data parsed
     */
    abstract public String debugPrint();

    /**
     * Add the data parsed to the device data
     * @param rowingData Current RowingData object
     */
    abstract public void addToDeviceData(RowingData rowingData);


    abstract public void addStrokeData(RowingStrokeData strokeData);

}
