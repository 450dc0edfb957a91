/*
 * Maps an index to a base URL: 1 and 2 return prefixes ending in '/', as Retrofit requires, and
 * any other index returns an empty string.
 */
package com.garrador.lkspecialty_android.network;

public class BaseUrls {

    /**
     * 返回对应的地址
     */
    public static String getBaseUrl(int index) {
        switch (index) {
            case 1:
                return "https://uac.service.example/uac/v1/";//地址栏前缀
            case 2:
                return "https://api.service.example/ihealth/v1/";
            default:
                return "";
        }
    }
}
