/*
 * Contract for objects that write themselves to an output file stream and read themselves back
 * from an input file stream.
 */
package telraro.com.ergsticksdk.device.services.recorder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface BRFSerializer {

    void serialize(FileOutputStream fileOutputStream) throws IOException;

    void deserialize(FileInputStream fileInputStream) throws IOException;
}
