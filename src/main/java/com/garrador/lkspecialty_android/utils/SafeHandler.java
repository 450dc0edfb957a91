/*
 * A Handler that forwards each message to a listener held through a weak reference, so pending
 * messages do not keep the listener alive. Once the listener has been collected, messages are
 * silently dropped.
 */
package com.garrador.lkspecialty_android.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {
    private WeakReference<MessageListener> listenerRef;

    public SafeHandler(Looper looper, MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // null once the listener has been garbage collected.
        MessageListener listener = listenerRef.get();
        if (listener != null) {
            listener.onMessage(msg);
        }
    }

    public interface MessageListener {
        void onMessage(Message msg);
    }
}
