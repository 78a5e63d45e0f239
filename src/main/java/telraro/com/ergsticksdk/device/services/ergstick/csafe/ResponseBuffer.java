package telraro.com.ergsticksdk.device.services.ergstick.csafe;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;

public class ResponseBuffer {

  byte[] buff;

  public ResponseBuffer() {
    buff = new byte[0];
  }

  public void clear() {
    buff = new byte[0];
  }

  public void append(byte[] data) {
    byte[] newArray = new byte[buff.length + data.length];
    System.arraycopy(buff, 0, newArray, 0, buff.length);
    System.arraycopy(data, 0, newArray, buff.length, data.length);
    buff = newArray;
  }

  // A complete frame starts with the start flag 0xF1 and ends with the stop flag 0xF2
  public boolean isCSAFEFrame() {
    return (buff.length > 0 &&
            buff[0] == Csafe.FRAME_START &&
            buff[buff.length - 1] == Csafe.FRAME_END);
  }

  public byte[] getFrame() {
    return buff;
  }

}
