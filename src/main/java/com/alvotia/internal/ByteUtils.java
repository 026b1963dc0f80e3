package com.alvotia.internal;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ByteUtils {
    public static final byte[] xor(byte[] first, byte[] second) {
        int min = Math.min(first.length, second.length);
        byte[] result = new byte[min];
        for (int i = 0; i < min; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }

    // Adds the bytes in 7-bit steps and returns the narrowest boxed type that holds the sum
    public static final Number decodeNumber(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value += (bytes[i] & 0xffL) << (i * 7);
        }
        return -128 <= value && value < 128 ? Byte.valueOf((byte) value) : (-32768 > value || value >= 32768) ? (Integer.MIN_VALUE > value || value >= 2147483648L) ? Long.valueOf(value) : Integer.valueOf((int) value) : Short.valueOf((short) value);
    }

    public static final JSONObject toJson(byte[] bytes) throws JSONException {
        return new JSONObject(new String(bytes, Charsets.UTF_8));
    }
}
