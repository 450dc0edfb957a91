/*
 * Reads the number, date and type of each call log row through the ContentResolver into a list of
 * beans. It returns null when READ_CALL_LOG is not granted and a possibly empty list otherwise.
 */
package com.garrador.lkspecialty_android.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;

import com.garrador.lkspecialty_android.bean.CallLogInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CallLogReader {
    public List<CallLogInfoBean> readCallLogs(Context context) {
        List<CallLogInfoBean> callLogs = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = CallLog.Calls.CONTENT_URI;
        // The column order here fixes the indexes 0, 1 and 2 read in the loop below.
        String[] projection = {
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE
        };

        // 检查权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // Returns null rather than an empty list, so callers must tell a denied permission
            // apart from an empty log.
            return null;
        }

        // No selection or sort order is given, so every row comes back in the provider's default
        // order.
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        while (cursor.moveToNext()) {
            String phoneNumber = cursor.getString(0);
            // CallLog.Calls.DATE holds epoch milliseconds.
            long callDate = cursor.getLong(1);
            int callType = cursor.getInt(2);

            CallLogInfoBean callLog = new CallLogInfoBean(phoneNumber, callDate, callType);
            callLogs.add(callLog);
        }

        cursor.close();
        return callLogs;
    }
}
