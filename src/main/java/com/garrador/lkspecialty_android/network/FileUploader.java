/*
 * Uploads one file as a multipart/form-data POST over HttpURLConnection and returns the first line
 * of the server's reply. uploadFile writes the opening boundary, a part header named file, the
 * file's bytes in 8192-byte chunks and the closing boundary. It then reads one reply line and
 * checks its statusCode, showing a toast through HttpUtils when the code is not "1" or when
 * anything throws. After an exception, the returned string is the exception message instead of the
 * reply. The streams opened along the way are closed in finally.
 */
package com.garrador.lkspecialty_android.network;

import android.content.Context;

import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FileUploader {

    /*
        采用io流写数据，网络上传单个文件
     */
    public String  uploadFile(Context context, String url, String img_path) {
        // Multipart lines must end in CRLF, so each header and delimiter below uses this.
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = "******";
        DataOutputStream ds = null;
        InputStream is = null;
        FileInputStream fStream = null;
        String result = "";

        try {
            URL url1 = new URL(url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();

            /* 允许Input、Output，不使用Cache */
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);

            /* 设置传送的method=POST */
            httpURLConnection.setRequestMethod("POST");
            /* setRequestProperty */
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary="
                    + boundary);
            // The same stored login token that ApiClient sends, read from SpUtils under the same
            // key.
            httpURLConnection.setRequestProperty("Token", SpUtils.getString(context, "login_token"));
            // Both connecting and reading give up after 10 seconds, and the resulting exception
            // goes to the catch below.
            httpURLConnection.setConnectTimeout(1000 * 10);
            httpURLConnection.setReadTimeout(1000 * 10);

            /* 设置DataOutputStream */
            ds = new DataOutputStream(httpURLConnection.getOutputStream());
            ds.writeBytes(twoHyphens + boundary + end);

            // The filename sent is the last two thirds of img_path by integer arithmetic: for a
            // 30-character path, 30 - 30/3*2 = 10, so substring(10) keeps the final 20 characters.
            String fileName = img_path.substring(img_path.length() - img_path.length() / 3 * 2);
            System.out.println(img_path);
            LogUtils.logWithTag(fileName, "FileUp");
            ds.writeBytes("Content-Disposition: form-data; " + "name=\"file\"; filename="
                    + fileName + end);
            // The blank line ends the part headers; the file bytes follow directly after it.
            ds.writeBytes(end);

            /* 取得文件的FileInputStream */
            fStream = new FileInputStream(img_path);
            /* 设置每次写入8192bytes */
            int bufferSize = 8192;
            byte[] buffer = new byte[bufferSize];

            int length = -1;
            /* 从文件读取数据至缓冲区 */
            while ((length = fStream.read(buffer)) != -1) {
                /* 将资料写入DataOutputStream中 */
                ds.write(buffer, 0, length);
            }

            System.out.println("file send to server............");

            ds.writeBytes(end);
            // The closing delimiter, the boundary wrapped in two hyphens on each side, ends the
            // multipart body.
            ds.writeBytes(twoHyphens + boundary + twoHyphens + end);

            ds.flush();

            /* 取得Response内容 */
            is = httpURLConnection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            // Only the first line of the reply is read and parsed, so a reply split over several
            // lines is judged by that line alone.
            result = br.readLine();
            LogUtils.logWithTag(result, "FileUp");
            // If the reply is empty or not JSON, this throws and the catch shows the toast and
            // returns the exception message.
            JSONObject object = new JSONObject(result);
            // A statusCode other than "1" only triggers the toast; the raw reply line is still
            // returned to the caller.
            if (!"1".equals(object.getString("statusCode"))){
                HttpUtils.getInstance().showToast("网络连接超时，请重新选择图片上传");
            }

        } catch (Exception e) {
            e.printStackTrace();
            HttpUtils.getInstance().showToast("网络连接超时，请重新选择图片上传");
            // The caller gets the exception message in place of the reply, which may be null for
            // some exceptions.
            result = e.getMessage();
        } finally {
            try {
                // Each stream is closed only if it was opened, since an early failure leaves the
                // later ones null.
                if (ds != null) ds.close();
                if (is != null) is.close();
                if (fStream != null) fStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
