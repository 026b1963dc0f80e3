package com.alvotia.internal;

// The two Base64 alphabets Base642 encodes with: the standard one and, with flag bit 8, the URL-safe one.
public abstract class Base64Alphabet {
    public static final boolean assertionsOff = true;

    public static final byte[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    public static final byte[] ALTERNATE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes();
}
