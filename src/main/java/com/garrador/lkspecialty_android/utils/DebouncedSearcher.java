/*
 * Debounces search input. Each search call stores the latest query and restarts a 500 ms timer on
 * the handler. When the timer fires, SearchTask sends an empty message, and onMessage passes the
 * stored query to the listener on the looper's thread.
 */
package com.garrador.lkspecialty_android.utils;

import android.os.Looper;
import android.os.Message;

public class DebouncedSearcher implements SafeHandler.MessageListener {
    private String query;
    private ResultCallback listener;
    private SearchTask searchTask = new SearchTask();

    private SafeHandler handler;

    public DebouncedSearcher(Looper looper) {
        handler = new SafeHandler(looper, this);
    }

    @Override
    public void onMessage(Message msg) {
        if (listener != null) {
            // Reads the field at delivery time, so the listener gets the newest query, not the one
            // that started the timer.
            listener.onResult2(query);
        }
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void search(String query) {
        this.query = query;
        if (searchTask != null) {
            // Dropping the pending task means only the last call within 500 ms reaches the
            // listener.
            handler.removeCallbacks(searchTask);
        }
        handler.postDelayed(searchTask, 500);
    }

    private class SearchTask implements Runnable {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    }

}
