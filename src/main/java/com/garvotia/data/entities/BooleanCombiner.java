package com.garvotia.data.entities;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class BooleanCombiner {

    /**
     * Combines a {@code boolean} value with {@code prime} and {@code result} through the shared outlined helper.
     */
    public static int combineBoolean(boolean val, int prime, int result) {
        // Java picks the boolean overload of m from val's static type; the order matches the
        // string combiner.
        return Scale$$ExternalSyntheticOutline0.m(prime, result, val);
    }
}
