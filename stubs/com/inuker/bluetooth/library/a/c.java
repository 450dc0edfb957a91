// Stand-in for BluetoothKit's ByteUtils under its shrunk name (not served; a BLE device library):
// a(byte[]) = byteToString (upper-case hex, two digits a byte), a(String) = stringToBytes.
package com.inuker.bluetooth.library.a;

public final class c {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private c() {
    }

    public static String a(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return out.toString();
    }

    public static byte[] a(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
