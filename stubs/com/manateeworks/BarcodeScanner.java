// Stand-in for Manatee Works' barcode scanner (com.manateeworks.BarcodeScanner, a native library that
// no registry serves). It decodes grayscale frames for real, handing on to ZXing (served). The
// active-codes mask bit 64 is PDF417 (as BarcodeAnalyzer sets it); any other bit lets every other
// ZXing format in. Level 3 decodes harder; direction 2 scans the frame turned a quarter. Minimum
// lengths are accepted but ZXing has no such setting. A result of type 2 is laid out as
// BarcodeAnalyzer reads it: "MWR", a version byte, the result count, then per result its field
// count and fields (type, name length, name, content length low byte first, content): 1 raw bytes,
// 2 text, 3 barcode type (ZXing's BarcodeFormat ordinal).
package com.manateeworks;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class BarcodeScanner {

    /** One decoded result: text, raw bytes, barcode type and (unused here) extra values. */
    public static final class b {
        public String a;
        public byte[] b;
        public int c;
        public int[] d;
    }

    private static final int PDF417_MASK = 64;

    private static int activeCodes;
    private static int direction = 1;
    private static int level = 2;
    private static int resultType = 1;
    private static int lastType = -1;

    private BarcodeScanner() {
    }

    public static void MWBregisterSDK(String key, Context context) {
    }

    public static synchronized void MWBsetActiveCodes(int codeMask) {
        activeCodes = codeMask;
    }

    public static synchronized void MWBsetDirection(int scanDirection) {
        direction = scanDirection;
    }

    public static synchronized void MWBsetLevel(int scanLevel) {
        level = scanLevel;
    }

    public static synchronized void MWBsetResultType(int type) {
        resultType = type;
    }

    public static void MWBsetMinLength(int codeMask, int minLength) {
    }

    public static synchronized int MWBgetResultType() {
        return resultType;
    }

    public static synchronized int MWBgetLastType() {
        return lastType;
    }

    public static synchronized void MWBcleanupLib() {
        activeCodes = 0;
        lastType = -1;
    }

    /** Returns the decoded result in the set result type, or null when no barcode is found. */
    public static synchronized byte[] MWBscanGrayscaleImage(byte[] gray, int width, int height) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((activeCodes & PDF417_MASK) != 0) {
            formats.add(BarcodeFormat.PDF_417);
        }
        if ((activeCodes & ~PDF417_MASK) != 0) {
            formats.addAll(EnumSet.complementOf(EnumSet.of(BarcodeFormat.PDF_417)));
        }
        if (formats.isEmpty() || gray == null || gray.length < width * height) {
            return null;
        }
        if (direction == 2) {
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = gray[y * width + x];
                }
            }
            gray = turned;
            int w = width;
            width = height;
            height = w;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (level >= 3) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        Result result;
        try {
            PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false);
            MultiFormatReader reader = new MultiFormatReader();
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
        lastType = result.getBarcodeFormat().ordinal();
        byte[] bytes = result.getText().getBytes(StandardCharsets.UTF_8);
        if (resultType != 2) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('M');
        out.write('W');
        out.write('R');
        out.write(1);
        out.write(1);
        out.write(3);
        writeField(out, 1, bytes);
        writeField(out, 2, bytes);
        writeField(out, 3, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(lastType).array());
        return out.toByteArray();
    }

    private static void writeField(ByteArrayOutputStream out, int type, byte[] content) {
        out.write(type);
        out.write(0);
        out.write(content.length & 0xff);
        out.write((content.length >> 8) & 0xff);
        out.write(content, 0, content.length);
    }
}
