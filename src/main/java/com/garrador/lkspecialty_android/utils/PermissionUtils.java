/*
 * Returns true only when every named permission is granted. It stops at the first one that is not,
 * and returns true when no permissions are passed.
 */
package com.garrador.lkspecialty_android.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {


    public static boolean areAllPermissionsGranted(Activity mActivity, String... permissions) {
        for (int j = 0; j < permissions.length; j++) {
            int isGranted = ContextCompat.checkSelfPermission(mActivity, permissions[j]);
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
