/*
 * Returns the next MAC address by reading the colon-separated hex groups as one number and adding
 * one.
 */
package telraro.com.utils;

public class MacAdressUtils {

	public static String incrementMacAddress(String macAddress) {
		String[] splitMac = macAddress.split(":");
		String bootStrapMacAddres = "0x";
		for (int j = 0; j < splitMac.length; j++) {
			bootStrapMacAddres += splitMac[j];
		}
		// Example: 00:1A:2B:3C:4D:FF decodes as 0x001A2B3C4DFF; adding one gives 1a2b3c4e00, which
		// is padded and regrouped to 00:1A:2B:3C:4E:00.
		Long code = Long.decode(bootStrapMacAddres);
		code = code + 1;
		String hex = Long.toHexString(code);
		// restore the leading zeros dropped by the hex conversion
		while (hex.length() < bootStrapMacAddres.length() - 2) {
			hex = "0" + hex;
		}
		StringBuilder stringBuilder = new StringBuilder();
		for (int a = 0; a < hex.length(); a = a + 2) {
			stringBuilder.append(hex.charAt(a));
			stringBuilder.append(hex.charAt(a + 1));
			stringBuilder.append(":");
		}
		stringBuilder.deleteCharAt(stringBuilder.length() - 1);
		return stringBuilder.toString().toUpperCase();
	}
}
