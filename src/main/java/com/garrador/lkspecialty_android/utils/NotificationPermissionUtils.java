/*
 * Checks whether this app may post notifications by asking AppOpsManager, through reflection,
 * about the hidden OP_POST_NOTIFICATION op for the app's uid and package. Reflection is needed
 * because neither checkOpNoThrow with an int op nor that field is public API. Any reflection
 * failure is printed and the method returns false.
 */
package com.garrador.lkspecialty_android.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionUtils {

    /**
     * 判断通知权限
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // Class.forName on the class's own name resolves the same class as
            // AppOpsManager.class.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is static, so Field.get ignores its argument and Integer.class
            // acts only as a placeholder.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED gives true; any other mode gives false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException |
                NoSuchMethodException |
                NoSuchFieldException |
                InvocationTargetException |
                IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

}
