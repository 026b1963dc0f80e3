package com.garvotia.data.entities;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class StringCombiner {

    /**
     * Combines a {@code String} value with {@code prime} and {@code result} through the shared outlined helper.
     */
    public static int combineString(String val, int prime, int result) {
        // Same order as the long and boolean combiners: prime, result, then the value last.
        return Scale$$ExternalSyntheticOutline0.m(prime, result, val);
    }
}
