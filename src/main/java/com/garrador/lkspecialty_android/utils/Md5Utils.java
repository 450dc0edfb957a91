/*
 * Computes MD5 digests of strings or byte arrays and renders them as uppercase hexadecimal.
 * md5HexOfString encodes with the platform default charset and hands the bytes to md5, and
 * toHexString formats the digest. Empty input yields null at both steps instead of a digest.
 */
package com.garrador.lkspecialty_android.utils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密
 */
public final class Md5Utils {

    public static String desTransformation = "DES/ECB/NoPadding";
    public static String desedeTransformation = "DESede/ECB/NoPadding";
    public static String aesTransformation = "AES/ECB/NoPadding";

    /**
     * MD5变换方法
     */
    public static String md5HexOfString(String input) {
        return md5HexOfBytes(input.getBytes());
    }

    public static String md5HexOfBytes(byte[] bytes) {
        return toHexString(md5(bytes));
    }

    private static final char[] hexDigits =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 计算摘要
     *
     * @param input 字节数组
     * @param algorithm 摘要算法
     * @return 摘要, 输入为空或出错时返回null
     */
    private static byte[] digest(byte[] input, String algorithm) {
        // Null or zero-length input returns null without hashing, and md5HexOfBytes then passes
        // that null through as its result.
        if (input == null || input.length <= 0) {
            return null;
        }
        MessageDigest mdTemp;
        try {
            mdTemp = MessageDigest.getInstance(algorithm);
            mdTemp.update(input);
            return mdTemp.digest();
        } catch (NoSuchAlgorithmException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    public static byte[] md5(byte[] input) {
        return digest(input, "MD5");
    }

    /**
     * 转换字节数组为16进制字串
     *
     * @param bytes 字节数组
     * @return 16进制字串
     */
    private static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int len = bytes.length;

        if (len <= 0) {
            return null;
        }
        // Each byte becomes two characters, high nibble first: the byte 0x3C gives "3C", and -1
        // gives "FF" because the shifted value is masked back to four bits.
        char[] buf = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            buf[j++] = hexDigits[(bytes[i] >>> 4) & 0x0f];
            buf[j++] = hexDigits[bytes[i] & 0x0f];
        }

        return new String(buf);
    }
}
