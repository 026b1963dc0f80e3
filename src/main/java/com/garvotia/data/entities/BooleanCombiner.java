package com.garvotia.data.entities;

public abstract class BooleanCombiner {

    /**
     * Combines a {@code boolean} value with {@code prime} and {@code result}, one step of a hash code.
     */
    public static int combineBoolean(boolean val, int prime, int result) {
        // Java picks the boolean overload of m from val's static type; the order matches the
        // string combiner.
        return prime * result + Boolean.hashCode(val);
    }
}
