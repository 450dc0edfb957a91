// Stand-in for RongCloud IM's LogConfig (not served; an IM service), for the in-tree LogWriter copy:
// where the SDK log lives, its size limit, the archive sequence and the pending upload list.
package io.rong.common.log;

import org.json.JSONArray;

class LogConfig {
    /** Archives larger than this are rotated. */
    private static final long MAX_FILE_SIZE = 1024 * 1024;

    interface UploadCallback {
        JSONArray apply(JSONArray fileList);
    }

    private static final LogConfig INSTANCE = new LogConfig();

    private final String logDir = System.getProperty("java.io.tmpdir");
    private long sequence;
    private JSONArray pending;
    private long lastUploadTime;

    static LogConfig getInstance() {
        return INSTANCE;
    }

    String getLogDir() {
        return logDir;
    }

    long getMaxFileSize() {
        return MAX_FILE_SIZE;
    }

    synchronized long getSequence() {
        return ++sequence;
    }

    synchronized void addPending(UploadCallback callback) {
        pending = callback.apply(pending);
    }

    synchronized void setLastUploadTime(long time) {
        lastUploadTime = time;
    }

    // No IM account is signed in here, so the identity fields are empty.
    String getSdkVersion() {
        return "";
    }

    String getAppKey() {
        return "";
    }

    String getUserId() {
        return "";
    }

    String getToken() {
        return "";
    }
}
