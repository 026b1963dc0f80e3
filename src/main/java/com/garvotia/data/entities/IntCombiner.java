package com.garvotia.data.entities;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

public abstract class IntCombiner {

    /**
     * Combines an {@code int} value with {@code prime} and {@code result} through the shared outlined helper.
     */
    public static int combineInt(int val, int prime, int result) {
        // The value goes first here, unlike the other combiners; all three arguments are int, so a
        // swapped order still compiles.
        return Scale$$ExternalSyntheticOutline0.m(val, prime, result);
    }
}
