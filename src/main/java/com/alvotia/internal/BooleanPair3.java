/*
 * Immutable pair of two boolean flags with value equality: two instances are equal exactly when
 * both flags match.
 */
package com.alvotia.internal;

public final class BooleanPair3 {
    public final boolean first;
    public final boolean second;

    public BooleanPair3(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanPair3)) {
            return false;
        }
        BooleanPair3 booleanPair3 = (BooleanPair3) obj;
        if (this.first != booleanPair3.first) {
            return false;
        }
        return this.second == booleanPair3.second;
    }

    public final int hashCode() {
        // The hash works out to first*31 + second, so (true,false) gives 31, (false,true) gives 1
        // and (true,true) gives 32, which keeps equal pairs on equal codes.
        int i = this.first ? 1 : 0;
        int i2 = (i != 0 ? 1 : 0) * 31;
        int i3 = this.second ? 1 : 0;
        return i2 + (i3 != 0 ? 1 : 0);
    }
}
