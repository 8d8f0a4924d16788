/*
 * Copies a stream to another through a 4096-byte buffer and counts the bytes. toByteArray feeds
 * copy, and copy calls copyLarge and narrows its long count. Neither stream is closed here.
 */
package com.ralsatra.qingxin.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class YueXiaIOUtils {


    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        long count = copyLarge(inputStream, outputStream);
        // counts beyond the int range are reported as -1
        if (count > Integer.MAX_VALUE) {
            return -1;
        } else {
            return (int) count;
        }
    }

    public static long copyLarge(InputStream inputStream, OutputStream outputStream) throws IOException {
        long count = 0;
        byte[] buffer = new byte[4096];

        // The loop stops only when read returns -1. A read of zero bytes writes nothing, adds
        // nothing to count and loops again.
        for(int n = 0; -1 != (n = inputStream.read(buffer)); count += n) {
            outputStream.write(buffer, 0, n);
        }

        return count;

    }
}
