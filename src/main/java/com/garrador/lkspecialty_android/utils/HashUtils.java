package com.garrador.lkspecialty_android.utils;

import java.nio.charset.Charset;

public class HashUtils {

    /**
     * A database id from a text: the first 8 bytes of its MD5, so the same text always gives the
     * same id.
     */
    public static long toId(String text) {
        byte[] digest = Md5Utils.md5(text.getBytes(Charset.forName("UTF-8")));
        long id = 0;
        for (int i = 0; i < 8; i++) {
            id = (id << 8) | (digest[i] & 0xff);
        }
        return id;
    }
}
