package com.alvotia.internal;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class IntScaler {
    public static int scale(int a, int b, int v) { return Scale$$ExternalSyntheticOutline0.m(a, b, v); }
}
