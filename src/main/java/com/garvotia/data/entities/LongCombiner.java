package com.garvotia.data.entities;

public abstract class LongCombiner {

    /**
     * Combines a {@code long} value with {@code prime} and {@code result}, one step of a hash code.
     */
    public static int combineLong(long val, int prime, int result) {
        // Arguments go in as prime, result, then the value; Java picks the overload of m from
        // these static types.
        return prime * result + Long.hashCode(val);
    }
}
