/*
 * Appends lines to rong_sdk.log in the configured log directory. When the file passes the
 * configured size limit, it is gzipped into an archive named from a sequence number and timestamp.
 * An upload record for that archive is queued through LogConfig, and the log is then deleted and
 * reopened empty. One lazily created instance holds the writer and file that writeLine and
 * archiveLog share.
 */
package io.rong.common.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LogWriter {
    private FileWriter writer;
    private File logFile;

    /**
     * The holder class is initialized on the first getInstance call, so the JVM builds the single
     * instance exactly once.
     */
    private static class Holder {
        public static LogWriter instance = new LogWriter();
    }

    static LogWriter getInstance() {
        return Holder.instance;
    }

    private LogWriter() {
        openLogFile();
    }

    private void openLogFile() {
        logFile = new File(LogConfig.getInstance().getLogDir() + File.separator + "rong_sdk.log");
        try {
            // Append mode keeps earlier content; if opening fails, writer stays null and writeLine
            // skips the write but still checks the size.
            writer = new FileWriter(logFile, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void writeLine(String message) {
        try {
            if (null != writer) {
                writer.write(message + "\n");
                writer.flush();
            }
            // 日志文件超过大小上限时进行归档
            if (logFile.length() > LogConfig.getInstance().getMaxFileSize()) {
                this.rotateLog();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    synchronized void archiveLog(final String sdkVer, final String appKey, final String userId, final String token) {
        // The path is resolved again from the current config, and an absent or empty file is left
        // alone.
        logFile = new File(LogConfig.getInstance().getLogDir() + File.separator + "rong_sdk.log");
        if (logFile.exists() && 0 != logFile.length()) {
            this.closeWriter();

            //以序号和文件最后修改时间作为文件名字
            long sequencid = LogConfig.getInstance().getSequence();
            long ts = logFile.lastModified();
            // lastModified returns 0 when the time is unknown, so the current time is used;
            // sequence 3 with ts 1500 gives 3_1500.gz.
            if (0 == ts) {
                ts = System.currentTimeMillis();
            }

            final String fileName = sequencid + "_" + ts + ".gz";
            String filePath = LogConfig.getInstance().getLogDir() + File.separator + fileName;
            // On compression failure the writer is reopened on the unchanged file and nothing is
            // queued, so no log lines are lost.
            if (!LogCompressor.compressFile(logFile.getAbsolutePath(), filePath)) {
                openLogFile();
                return;
            }

            LogConfig.getInstance().addPending(new LogConfig.UploadCallback() {
                @Override
                public JSONArray apply(JSONArray fileList) {
                    // The callback builds a list when given null and appends one record with the
                    // archive name and identity fields.
                    if (null == fileList) {
                        fileList = new JSONArray();
                    }
                    JSONObject rec = new JSONObject();
                    try {
                        rec.put("filename", fileName);
                        rec.put("sdkVer", sdkVer);
                        rec.put("appKey", appKey);
                        rec.put("userId", userId);
                        rec.put("token", token);
                        fileList.put(rec);
                    } catch (JSONException e) {
                        LogHelper.record(1, 512, "G-crash-E", "stacks", LogHelper.formatStack(e));
                        e.printStackTrace();
                    }
                    return fileList;
                }
            });

            // The original is deleted only after its archive has been queued, then a fresh file is
            // opened and the upload time is stamped.
            logFile.delete();
            openLogFile();
            LogConfig.getInstance().setLastUploadTime(System.currentTimeMillis());
        }
    }

    void rotateLog() {
        // Rotation takes the current SDK version, app key, user and token from LogConfig for the
        // upload record.
        this.archiveLog(LogConfig.getInstance().getSdkVersion(),
                LogConfig.getInstance().getAppKey(),
                LogConfig.getInstance().getUserId(),
                LogConfig.getInstance().getToken());
    }
}
