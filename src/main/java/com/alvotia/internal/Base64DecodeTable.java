package com.alvotia.internal;

import java.util.Arrays;

// Base642's decoding table of the standard alphabet: a digit's value, -1 for a skipped character, -2 for '='.
public abstract class Base64DecodeTable {
    public static final int[] VALUES = new int[256];

    static {
        Arrays.fill(VALUES, -1);
        for (int i = 0; i < Base64Alphabet.STANDARD.length; i++) {
            VALUES[Base64Alphabet.STANDARD[i]] = i;
        }
        VALUES['='] = -2;
    }
}
