package com.garvotia.data.entities;

public abstract class IntCombiner {

    /**
     * Combines an {@code int} value with {@code prime} and {@code result}, one step of a hash code.
     */
    public static int combineInt(int val, int prime, int result) {
        // Same order as the other combiners: prime, result, then the value last; all three arguments
        // are int, so a swapped order still compiles.
        return prime * result + val;
    }
}
