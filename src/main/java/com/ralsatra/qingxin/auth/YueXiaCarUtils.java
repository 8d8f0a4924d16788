/*
 * Reads an input stream to its end in 1024-byte chunks, logs the collected text and returns it.
 * The stream is not closed here, and an empty stream yields an empty string.
 */
package com.ralsatra.qingxin.auth;

import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class YueXiaCarUtils {

    private static final String TAG="YueXiaCarUtils";

    public static String streamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int length;
        byte[] buffer = new byte[1024];
        while ((length = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, length);
        }
        // toString decodes the bytes with the platform default charset, both for the log and for
        // the returned value.
        YueXiaTLog.info(baos.toString());
        return baos.toString();
    }

}
