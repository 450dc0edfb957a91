// Stand-in for BluetoothKit's BleConnectOptions (not served; a BLE device library). Its builder
// under the shrunk name a: a(int) = setConnectRetry, b(int) = setServiceDiscoverRetry,
// c(int) = setConnectTimeout (ms), d(int) = setServiceDiscoverTimeout (ms), a() = build().
// A simulated device lists its services at once, so the discovery settings change nothing.
package com.inuker.bluetooth.library.connect.options;

public class BleConnectOptions {
    private final int connectRetry;
    private final int connectTimeout;

    private BleConnectOptions(a builder) {
        connectRetry = builder.connectRetry;
        connectTimeout = builder.connectTimeout;
    }

    public int getConnectRetry() {
        return connectRetry;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class a {
        private int connectRetry;
        private int connectTimeout = 30000;

        public a a(int retry) {
            connectRetry = retry;
            return this;
        }

        public a b(int retry) {
            return this;
        }

        public a c(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public a d(int timeout) {
            return this;
        }

        public BleConnectOptions a() {
            return new BleConnectOptions(this);
        }
    }
}
