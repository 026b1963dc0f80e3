package com.alvotia.internal;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class IntMathHelper {

    public static int combine(long value, int first, int second) {
        return Scale$$ExternalSyntheticOutline0.m(first, second, value);
    }
}
