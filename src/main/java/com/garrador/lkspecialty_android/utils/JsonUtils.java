/*
 * Thin Gson and org.json wrappers that convert between JSON text and objects, printing errors and
 * returning null instead of throwing.
 */
package com.garrador.lkspecialty_android.utils;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clz) {
        Gson gson = new Gson();
        T obj = null;
        try {
            obj = gson.fromJson(json, clz);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return obj;
    }

    public static String toJson(Object object){
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            return json;
        } catch (Exception e){
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }


    /**
     * Three distinct results: null for empty input or a JSON error, "" when the key text appears
     * nowhere in the string, otherwise the value of that top-level key.
     */
    public static String getJsonString(String jsonString, String key) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        // This is a plain substring test, so a key found only inside a value still goes on to
        // parsing, where the missing name gives null.
        if (!jsonString.contains(key)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString(key);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }
}
