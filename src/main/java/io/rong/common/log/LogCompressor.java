package io.rong.common.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

class LogCompressor {
    /**
     * Gzip文件压缩
     */
    static boolean compressFile(String src, String target) {
        try {
            File srcFile = new File(src);
            if (srcFile.exists()) {
                if(0 == srcFile.length()) {
                    return false;
                }

                byte[] buffer = new byte[1024];
                // The output file is created before the copy, so a failed read can leave a partial
                // target.
                GZIPOutputStream compressor = new GZIPOutputStream(new FileOutputStream(target));
                FileInputStream fis = new FileInputStream(srcFile);
                int len;
                while ((len = fis.read(buffer)) > 0) {
                    compressor.write(buffer, 0, len);
                }
                fis.close();
                // finish writes the gzip trailer; without it the archive is truncated.
                compressor.finish();

                compressor.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers treat false, meaning a missing or empty source or any exception, as nothing
        // archived.
        return false;
    }
}
