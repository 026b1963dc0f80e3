/*
 * Immutable pair of two longs with field-by-field equality and a hash code that matches it.
 */
package com.alvotia.internal;

public final class LongPair2 {
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LongPair2)) {
                return false;
            }

            LongPair2 rhs = (LongPair2)other;

            if (this.first != rhs.first) {
                return false;
            }

            if (this.second != rhs.second) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31*h(first)+h(second), so swapped pairs differ: (1,2) gives
        // 1*31+2=33, while (2,1) gives 2*31+1=63.
        int result = Long.hashCode(this.first);
        result = result * 31 + Long.hashCode(this.second);
        return result;
    }
}
