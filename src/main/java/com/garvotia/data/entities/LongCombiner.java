package com.garvotia.data.entities;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class LongCombiner {

    /**
     * Combines a {@code long} value with {@code prime} and {@code result} through the shared outlined helper.
     */
    public static int combineLong(long val, int prime, int result) {
        // Arguments go in as prime, result, then the value; Java picks the overload of m from
        // these static types.
        return Scale$$ExternalSyntheticOutline0.m(prime, result, val);
    }
}
