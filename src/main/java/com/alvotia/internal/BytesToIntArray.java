package com.alvotia.internal;

public abstract class BytesToIntArray {
    // Packs 16 big-endian groups of 4 bytes into ints
    public static final void unpackBigEndian(int[] words, byte[] bytes) {
        int i = 0;
        int offset = 0;
        for (int remaining = 16; remaining > 0; remaining--) {
            words[i] = (bytes[offset] << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
            i++;
            offset += 4;
        }
    }
}
