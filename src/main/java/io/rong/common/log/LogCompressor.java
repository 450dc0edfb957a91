/*
 * Gzip-compresses one source file into a target path. It returns true only after the whole source
 * has been copied and the gzip stream finished; a missing or empty source, or any exception, gives
 * false.
 */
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
                // An empty source returns before the target is opened, so no empty archive is
                // created.
                if(0 == srcFile.length()) {
                    return false;
                }

                byte[] buffer = new byte[1024];
                FileOutputStream fos = new FileOutputStream(target);
                GZIPOutputStream compressor = null;
                FileInputStream fis = null;
                try {
                    compressor = new GZIPOutputStream(fos);
                    fis = new FileInputStream(srcFile);
                    int len;
                    // read returns -1 at end of file, so the loop copies 1024-byte chunks until
                    // then; a 2500-byte file is written as 1024, 1024 and 452 bytes.
                    while ((len = fis.read(buffer)) > 0) {
                        compressor.write(buffer, 0, len);
                    }
                    fis.close();
                    // finish writes the gzip trailer; without it the archive would be truncated.
                    compressor.finish();

                    compressor.close();
                    return true;
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } finally {
                        // Closing the compressor also closes fos, so fos is closed directly only
                        // when the GZIPOutputStream constructor failed.
                        if (compressor != null) {
                            compressor.close();
                        } else {
                            fos.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any I/O failure is printed and falls through to return false.
            e.printStackTrace();
        }
        return false;
    }
}
