/*
 * Decompresses a byte array of raw deflate data entirely in memory and returns the inflated bytes.
 */
package com.alvotia.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

import kotlin.io.CloseableKt;

public abstract class InflaterUtil {

    public static byte[] inflate(byte[] compressedData) throws IOException {
        // Raw deflate data without zlib header
        Inflater inflater = new Inflater(true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            InflaterOutputStream inflaterOutput = new InflaterOutputStream(output, inflater);
            Throwable cause = null;

            try {
                // The whole input is written in one call. closeFinally then flushes the remaining
                // output, and if the write threw, it attaches any close failure to that original
                // exception.
                inflaterOutput.write(compressedData);
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(inflaterOutput, cause);
            }
        } finally {
            // The Inflater is supplied from outside, so closing the stream does not release it.
            // end() frees its native memory even when inflation fails.
            inflater.end();
        }

        byte[] inflatedData = output.toByteArray();
        return inflatedData;
    }
}
