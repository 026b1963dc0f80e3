package com.alvotia.internal;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class StringHashing {
    public static int hashRange(String str, int i, int i2) {
        return Scale$$ExternalSyntheticOutline0.m(i, i2, str);
    }
}
