package com.garvotia.data.entities;

public abstract class StringCombiner {

    /**
     * Combines a {@code String} value with {@code prime} and {@code result}, one step of a hash code.
     */
    public static int combineString(String val, int prime, int result) {
        // Same order as the long and boolean combiners: prime, result, then the value last.
        return prime * result + val.hashCode();
    }
}
