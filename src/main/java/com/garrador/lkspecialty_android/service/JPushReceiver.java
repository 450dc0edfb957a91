/*
 * Receives JPush SDK broadcasts and dispatches on the intent action. Registration, custom
 * messages, rich-push callbacks and connection changes are only logged. A received notification is
 * logged and rebroadcast as a "get_recevier" intent, and an opened notification starts
 * MsgDeatilActivity. The registration ID is logged first for every broadcast.
 */
package com.garrador.lkspecialty_android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.garrador.lkspecialty_android.ui.activity.actmsg.MsgDeatilActivity;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.i("position", JPushInterface.getRegistrationID(context));
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("TAG", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
            Log.i("position", "极光推送  用户注册成功====" + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            bundle.getString(JPushInterface.EXTRA_MESSAGE);
            Log.e("TAG", "极光推送  接收到推送下来的自定义消息====");
            String title = bundle.getString(JPushInterface.EXTRA_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.i("position", "title===" + title + "." + JPushInterface.getRegistrationID(context));
            Log.i("position", "message===" + message);
            Log.i("position", "extras===" + extras);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.e("TAG", "极光推送  接收到推送下来的通知====");
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.i("position", "title===" + title);
            Log.i("position", "message===" + message);
            Log.i("position", "extras===" + extras);
            // A plain broadcast with no extras, so any receiver registered for "get_recevier"
            // learns that a notification arrived.
            context.sendBroadcast(new Intent("get_recevier"));


        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // The notification's alert text, not a separate id, is passed on as "message_id".
            String message_id = bundle.getString(JPushInterface.EXTRA_ALERT);
            //用户点击了通知
            Intent intent2 = new Intent(context, MsgDeatilActivity.class);
            intent2.putExtra("message_id", message_id);
            // Every opened notification carries the same fixed type 502.
            intent2.putExtra("message_type", 502);
            // A receiver's context has no activity task, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("TAG", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("TAG", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

        }

    }


}
