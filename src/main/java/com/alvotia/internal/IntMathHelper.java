package com.alvotia.internal;

public abstract class IntMathHelper {

    public static int combine(long value, int first, int second) {
        return first * second + Long.hashCode(value);
    }
}
