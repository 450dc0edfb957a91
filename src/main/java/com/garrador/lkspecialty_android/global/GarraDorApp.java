/*
 * Application subclass that sets up process-wide state in onCreate. It first publishes itself and
 * a main-thread Handler through static fields, then configures third-party SDKs: the logger, two
 * MobclickAgent calls, JPush with a custom notification style, the Album picker backed by Glide,
 * and LoadSir load-state callbacks. Because the static fields are set before any SDK setup, code
 * reached during initialisation can already read them.
 */
package com.garrador.lkspecialty_android.global;

import android.app.Application;
import android.app.Notification;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.kingja.loadsir.core.LoadSir;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.load.EmptyCallBack;
import com.garrador.lkspecialty_android.load.LoadingCallBack;
import com.garrador.lkspecialty_android.utils.GlideAlbumLoader;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.Locale;

public final class GarraDorApp extends Application {

    /**
     * Stays null until the framework calls onCreate, so nothing should read it earlier.
     */
    public static GarraDorApp instance;

    public static GarraDorApp getInstance() {
        return instance;
    }

    public static Handler mainHandler;

    private void initSdks() {
        LogUtils.initLogger();
        MobclickAgent.b(false);
        MobclickAgent.c(false);
        JPushInterface.init(this);        //  初始化 JPush
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // Notifications in this style use the logo icon, show lights, play the default sound and
        // vibration, and are dismissed when tapped.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.icon_logo;
        builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        // 声音、震动、呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // The style is registered under builder id 1, so pushes that ask for that id get it.
        JPushInterface.setPushNotificationBuilder(1, builder);
        LogUtils.logWithTagAndArgs("GarraDorApp", "jieshu");
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new GlideAlbumLoader())
                .setLocale(Locale.getDefault())
                .build());
        // Adds the loading and empty states and makes loading the default state that LoadSir shows
        // when a view is first registered.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallBack())
                .addCallback(new EmptyCallBack())
                .setDefaultCallback(LoadingCallBack.class)
                .commit();

        // From API 24 on, this replaces the VM policy with one that has no detections enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(policyBuilder.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that getInstance() returns non-null for anything that initSdks
        // triggers.
        instance = this;
        // The no-arg Handler binds to the calling thread's Looper, and onCreate runs on the main
        // thread, so anything posted to mainHandler runs on the UI thread.
        mainHandler = new Handler();
        initSdks();
    }

}
